/*
 * Lets the user choose a new password for the phone number and SMS code passed in through start.
 * Every edit to either field re-runs updateSubmitButton, and the submit button calls
 * SetPasswordViewModel.updatePassword only while that check has it selected. When the view model's
 * state reports success, the activity posts LOGIN_SET_PASSWORD_SUCCESS on EventBus and finishes.
 * That event lets the forget-password fragment close itself when it resumes.
 */
package com.branoro.login.ui.forget.set_password

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.debounceClick as click
import app.event.EventMessage
import app.event.EventType
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.login.R
import com.branoro.login.databinding.LoginActivitySetPasswordBinding
import org.greenrobot.eventbus.EventBus

@Route(path = "/login/SetPasswordActivity")
class SetPasswordActivity :
    BaseViewBindingActivity<SetPasswordViewModel, LoginActivitySetPasswordBinding>() {
    /**
     * Read from the extras that start writes under the same key; a missing or non-string value
     * becomes an empty string.
     */
    val phone:String by lazy {
        intent.extras?.get("PHONE") as? String ?: ""
    }

    /**
     * Same lookup as phone, under "CODE"; it falls back to an empty string.
     */
    val code:String by lazy {
        intent.extras?.get("CODE") as? String ?: ""
    }

    override fun initListener() {
        binding.ivClear.click {
            binding.retPassword.setText("")
        }
        binding.ivClear2.click {
            binding.retPassword2.setText("")
        }
        binding.flBtn.click {
            // isSelected serves as the enabled flag. It is true only when every rule in
            // updateSubmitButton holds, so a click on invalid input does nothing and shows no
            // message.
            if (binding.flBtn.isSelected.not()) {
                return@click
            }
            // Only the first field is sent, because the selected state already requires the second
            // to equal it.
            val password = binding.retPassword.text.toString()
            mViewModel.updatePassword(phone, password, code)
        }
        binding.retPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        binding.retPassword2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
    }

    /**
     * 更新提交按钮的状态
     * 1. 两个密码都不能为空
     * 2. 两个密码的长度都不能小于8，且不能大于16
     * 3. 两个密码一致，才能点击提交
     */
    fun updateSubmitButton() {
        // The !! reads run only after the isNullOrEmpty checks pass, because && short-circuits.
        // For example, "abcd1234" in both fields (8 chars, equal) selects the button, while
        // "abcd123" (7 chars) or "abcd1234" against "abcd1235" clears it.
        binding.flBtn.isSelected = !binding.retPassword.text.isNullOrEmpty()
                && !binding.retPassword2.text.isNullOrEmpty()
                && binding.retPassword.text!!.length >= 8
                && binding.retPassword.text!!.length <= 16
                && binding.retPassword2.text!!.length >= 8
                && binding.retPassword2.text!!.length <= 16
                && binding.retPassword.text.toString() == binding.retPassword2.text.toString()
    }

    /**
     * An 11-digit number such as "13812345678" is shown as "138 1234 5678"; with an empty phone
     * nothing matches and the view shows an empty string.
     */
    override fun initView() {
        // (1\w{2})(\w{4})(\w{4})  第一个括号，取前三个，第二个括号，取中间四个，第三个括号，取最后4个
        // $1 $2 $3  拼接就是 前3 中间4 后4
        binding.tvPhone.text =
            phone.replace(Regex("(1\\w{2})(\\w{4})(\\w{4})"), "$1 $2 $3")
    }

    override fun observe() {
        mViewModel.state.observeState(this) {
            onSuccess {
                // This is the event ForgetPasswordFragment.onEventMessage handles to set
                // passwordSet.
                EventBus.getDefault().post(EventMessage(EventType.LOGIN_SET_PASSWORD_SUCCESS))
                finish()
            }
        }
    }

    override fun getNetworkData() {
        statusLayoutManager.showContent()
    }

    override fun getTitleText(): String {
        return getString(R.string.login_set_password_title)
    }

    companion object {
        /**
         * phone 手机号
         * code 短信验证码
         */
        fun start(phone: String, code: String) {
            // The current top activity serves as the context, so callers need no Context of their
            // own.
            getTopActivity().let { context ->
                val bundle = bundleOf("PHONE" to phone, "CODE" to code)
                val intent = Intent(context, SetPasswordActivity::class.java).apply {
                    putExtras(bundle)
                }
                context.startActivity(intent)
            }
        }
    }
}
