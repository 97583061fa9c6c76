/*
 * Collects an optional recommender number for a user who is registering by phone. It then sends
 * that number, the phone and the code passed in through the intent to the view model's register
 * call. When that call succeeds, it saves the login and posts LOGIN_SUCCESS. This activity
 * receives the same event through handleEvent and closes itself. The noRecommender toggle lets the
 * user skip the field: it clears and disables the field and bypasses both input checks.
 */
package com.branoro.login.ui.sms.recommender

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import app.event.EventMessage
import app.event.EventType
import app.util.ViewVisibility
import app.util.debounceClick as onSingleClick
import app.util.showToast
import app.melvovik.util.UserStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.login.R
import com.branoro.login.databinding.LoginActivityRecommenderBinding
import org.greenrobot.eventbus.EventBus

@Route(path = "/login/RecommenderActivity")
class RecommenderActivity :
    BaseViewBindingActivity<RecommenderViewModel, LoginActivityRecommenderBinding>() {


    companion object {

        const val PHONE = "PHONE"
        const val CODE = "CODE"

        /**
         * Launches from whatever activity is on top, so callers need no Context, and puts phone
         * and code into the intent extras.
         */
        fun start(phone: String, code: String) {

            val context = getTopActivity()
            val bundle = bundleOf(PHONE to phone, CODE to code)
            val intent = Intent(context, RecommenderActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    val phone: String by lazy {
        // Falls back to an empty string when the extra is missing or is not a String; the code
        // getter below does the same.
        intent.extras?.get(PHONE) as? String ?: ""
    }

    val code: String by lazy {
        intent.extras?.get(CODE) as? String ?: ""
    }

    var noRecommender = false

    override fun getNetworkData() {
        statusLayoutManager.showContent()
    }

    override fun handleEvent(msg: EventMessage) {
        if (msg.type == EventType.LOGIN_SUCCESS) {
            finish()
        }
    }

    override fun initListener() {

        binding.ivClear.onSingleClick {
            binding.retRecommender.setText("")
        }

        binding.retRecommender.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if (binding.retRecommender.text.isNullOrEmpty()) {
                    ViewVisibility.hide(binding.ivClear)
                } else {
                    ViewVisibility.show(binding.ivClear)
                }

                binding.flBtn.isSelected =
                    !binding.retRecommender.text.isNullOrEmpty() && binding.retRecommender.text!!.length >= 11 || noRecommender
            }
        })

        binding.tvCheck.onSingleClick {
            noRecommender = !noRecommender

            binding.retRecommender.isEnabled = !noRecommender

            if (noRecommender) {
                // Clearing the field also runs the watcher, which hides the clear icon and,
                // because noRecommender is now true, keeps the button selected.
                binding.retRecommender.setText("")
            }

            binding.tvCheck.isSelected = noRecommender
        }

        binding.flBtn.onSingleClick {
            if (binding.retRecommender.text.isNullOrEmpty() && !noRecommender) {
                showToast(R.string.login_recommender_empty)
                return@onSingleClick
            }

            // The click requires exactly 11 characters, though the button already looks selected
            // at 11 or more.
            if (binding.retRecommender.text!!.length != 11 && !noRecommender) {
                showToast(R.string.login_recommender_invalid)
                return@onSingleClick
            }

            viewModel.phoneCodeRegister(
                phone, code, "${binding.retRecommender.text}"
            )
        }
    }

    override fun getTitleText(): String = getString(R.string.login_recommender_title)

    override fun initView() {
        binding.tvPhone.text = phone
    }

    override fun observe() {

        with(viewModel) {
            registerResult.observeState(this@RecommenderActivity) {
                onSuccess {
                    // The login is saved before the event is posted, so anything that reacts to
                    // LOGIN_SUCCESS can read the stored login.
                    UserStore.saveLogin(it)
                    EventBus.getDefault().post(EventMessage(EventType.LOGIN_SUCCESS))
                }
            }
        }
    }
}
