/*
 * Lets the user edit their nickname and save it. The title bar's right button checks that the
 * field is not empty, wraps its text in a JSON body and asks the view model to update the member
 * info. When that state completes, observe() stores the field's text in UserStore, returns it to
 * the caller as the "nickName" extra, posts an update event and closes the screen. The field is
 * pre-filled from UserStore, and the keyboard is raised shortly after every resume.
 */
package com.branoro.mine.ui.settings.user_data.change_name

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.setPadding
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.branoro.app.common.TextLengthFilter
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import app.event.EventMessage
import app.event.EventType
import app.util.debounceClick as click
import app.util.showToast
import app.melvovik.util.UserStore
import com.branoro.mine.R
import com.branoro.mine.databinding.MineActivityChangeNameBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@Route(path = "/mine/ChangeNameActivity")
class ChangeNameActivity : BaseViewBindingActivity<ChangeNameViewModel, MineActivityChangeNameBinding>() {

    /**
     * Resolved on first use; the !! throws a NullPointerException if titleBinding is null at that
     * moment.
     */
    val rightTxt by lazy { titleBinding?.rightBtn!! }

    fun showKeyboard(edt: EditText) {
        // Focus is requested first because the input method shows the keyboard for the view that
        // holds focus.
        edt.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun getNetworkData() {
        statusLayoutManager.load()
    }

    override fun initListener() {
        rightTxt.click {
            // Only a zero-length field is rejected; a name made only of spaces passes this check.
            if (v.etName.text.isNullOrEmpty()) {
                showToast(R.string.mine_name_not_empty)
                return@click
            }
            val nickName = v.etName.text.toString()
            val jsonObject = JsonObject()
            // The body is sent as a string, e.g. {"nickname":"Tom"}.
            jsonObject.addProperty("nickname", nickName)
            vm.updateMemberInfo(jsonObject.toString())
        }
        v.ivClear.click { v.etName.setText("") }
        v.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the clear icon visible only while the field has text, including after the
            // clear button empties it.
            override fun afterTextChanged(s: Editable?) {
                if (v.etName.text.isNullOrEmpty()) {
                    v.ivClear.visibility = View.GONE
                } else {
                    v.ivClear.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun getTitleText(): String {
        return getString(R.string.mine_change_nickname_title)
    }


    override fun initView() {
        rightTxt.text = getString(R.string.mine_save)
        // Converts 10dp to pixels, rounding to nearest: density 2.0 gives 10*2+0.5=20.5, which
        // truncates to 20px.
        rightTxt.setPadding((10 * AppComm.application.resources.displayMetrics.density + 0.5f).toInt())
        rightTxt.visibility = View.VISIBLE
        if (UserStore.getUserNickname().isNotEmpty()) {
            v.etName.setText(UserStore.getUserNickname())
            // Places the cursor after the pre-filled name.
            v.etName.setSelection(UserStore.getUserNickname().length)
        }
        // Set after the pre-fill, so the stored nickname is not passed through this filter.
        v.etName.filters = arrayOf(TextLengthFilter(15, 3))
    }

    override fun observe() {
        vm.getUserInfoState().observeState(this) {
            onComplete {
                // Uses the field's current text, not the string that was sent.
                val nickName = v.etName.text.toString()
                UserStore.setUserNickname(nickName)
                val intent = Intent()
                intent.putExtra("nickName", nickName)
                setResult(Activity.RESULT_OK, intent)
                EventBus.getDefault().post(EventMessage(EventType.MINE_UPDATE_USERINFO))
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The coroutine is tied to the activity lifecycle, and each resume starts a new one.
        lifecycleScope.launch {
            delay(300)
            showKeyboard(v.etName)
        }
    }

}
