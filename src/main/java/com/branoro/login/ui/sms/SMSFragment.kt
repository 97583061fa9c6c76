/*
 * A phone-number login screen that requires the agreement box to be ticked and a valid mobile
 * number before it opens SMS verification for that number. The Boolean agreed is flipped only by
 * the agreement row and is read by the submit click. The phone field's watcher controls both the
 * clear icon and the submit button's selected look. Back navigation, in both the title bar and the
 * system back action, finishes the host activity instead of staying in the fragment stack.
 */
package com.branoro.login.ui.sms

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.util.ViewVisibility
import app.util.debounceClick as onSingleClick
import app.util.showToast
import app.route.mine.MineRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.login.R
import com.branoro.login.databinding.LoginFragmentSmsBinding
import com.branoro.login.ui.password.PasswordFragment
import com.branoro.login.ui.sms.verification.PhoneVerificationActivity
import java.util.regex.Pattern

@Route(path = "/login/SMSFragment")
class SMSFragment: BaseViewBindingFragment<SMSViewModel,LoginFragmentSmsBinding>() {

    /**
     * Starts unticked on every new fragment instance, so each visit needs a fresh tap on the
     * agreement row.
     */
    private var agreed = false

    private val backPressedDispatcher by lazy { requireActivity().onBackPressedDispatcher }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so system back finishes the whole
        // activity only while this fragment is at least started.
        backPressedDispatcher.addCallback(this){
            isEnabled = true
            requireActivity().finish()
        }
    }

    override fun isRootTouchHideKeyboardEnabled(): Boolean = true

    override fun inflateTitleBinding(): ViewBinding? = null

    override fun loadData() {
        statusLayoutManager.showContent()
    }

    override fun initData() {

    }

    override fun initListeners() {

        binding.baseBackImg.onSingleClick {
            requireActivity().finish()
        }

        binding.flBtn.onSingleClick {
            // The agreement check runs before phone validation, so an unticked box gives only the
            // agreement toast, even when the number is empty.
            agreed.takeIf { it } ?: let {
                showToast(R.string.login_agreement_unchecked)
                return@onSingleClick
            }

            // validatePhone shows its own toast, so this handler only returns.
            if (validatePhone()){
                return@onSingleClick
            }

            // The raw field text is passed as is, which matches the number just checked by the
            // regex.
            PhoneVerificationActivity.start("${binding.retPhone.text}")
        }

        binding.rightBtn.onSingleClick {
            switchFragment(PasswordFragment(),true)
        }

        binding.clAgreement.onSingleClick {

            // The icon's selected state mirrors the flag so the checkbox image follows each
            // toggle.
            agreed = !agreed
            binding.ivAgreement.isSelected = agreed
        }

        binding.tvAgreement.onSingleClick {
            // The other two arguments are passed through to the router unchanged; the privacy link
            // below uses the same form.
            MineRouter.openWebView("http://mall.example/mall/h5/user-agreement.html", "", true)
        }

        binding.tvPrivacy.onSingleClick {
            MineRouter.openWebView("http://mall.example/mall/document/privacy-policy.html", "", true)
        }

        binding.ivClear.onSingleClick {
            binding.retPhone.setText("")
        }

        binding.retPhone.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                if (binding.retPhone.text.isNullOrEmpty()){
                    ViewVisibility.hide(binding.ivClear)
                }else{
                    ViewVisibility.show(binding.ivClear)
                }

                // This only changes how the button looks. A click still runs the full checks, so a
                // 12-digit entry looks selected but fails the regex.
                binding.flBtn.isSelected = !binding.retPhone.text.isNullOrEmpty() && binding.retPhone.text!!.length >= 11
            }
        })
    }

    // Returns true when the entered phone number is missing or invalid
    private fun validatePhone():Boolean{

        if (binding.retPhone.text.isNullOrEmpty()){
            showToast(R.string.login_phone_empty)
            return true
        }

        // The number must be exactly 11 digits: one of the listed three-digit prefixes, then 8
        // more digits. For example, 13812345678 matches 13[0-9] followed by 12345678, while
        // 12012345678 fails.
        val pattern = Pattern.compile("^((13[0-9])|(14[5-9])|(15([0-3]|[5-9]))|(16[6-7])|(17[1-8])|(18[0-9])|(19[1|3])|(19[5|6])|(19[8|9]))\\d{8}$")
        val matcher = pattern.matcher("${binding.retPhone.text}")

        if (!matcher.matches()){
            showToast(R.string.login_phone_invalid)
            return true
        }

        return false
    }

    override fun initView() {
        val layoutParams = binding.clTop.layoutParams as ConstraintLayout.LayoutParams
        // A top margin equal to the status bar height pushes the header below the status bar.
        layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0,0)
        binding.clTop.layoutParams = layoutParams
    }
}
