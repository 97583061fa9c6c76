/*
 * Collects a phone number for password recovery, checks it, and opens PhoneVerificationActivity
 * with it and the flag true. Typing in the phone field toggles the clear icon and the button's
 * selected look. The click re-validates with isPhoneInvalid instead of reading that look, so the
 * selected state is only visual. A LOGIN_SET_PASSWORD_SUCCESS event sets passwordSet, and the next
 * onResume pops this fragment, so the user returns past it once the flow finishes. Back presses,
 * from the system or the header image, also pop the back stack.
 */
package com.branoro.login.ui.forget

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import app.util.ViewVisibility
import app.util.debounceClick as click
import app.util.showToast
import app.event.EventMessage
import app.event.EventType
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.login.R
import com.branoro.login.databinding.LoginFragmentForgetBinding
import com.branoro.login.ui.sms.verification.PhoneVerificationActivity
import java.util.regex.Pattern

class ForgetPasswordFragment : BaseViewBindingFragment<BaseViewModel, LoginFragmentForgetBinding>() {

    /**
     * Set only from onEventMessage and read in onResume, so this screen closes after the password
     * was changed on another screen.
     */
    private var passwordSet = false

    override fun isRootTouchHideKeyboardEnabled(): Boolean {
        return true
    }

    /**
     * Lazy so that requireActivity() first runs in onCreate, when the fragment is attached, not at
     * construction.
     */
    private val backPressedDispatcherLazy = lazy {
        requireActivity().onBackPressedDispatcher
    }

    private val backPressedDispatcher: OnBackPressedDispatcher
        get() = backPressedDispatcherLazy.value

    /**
     * Returns true after showing a toast when the field is empty or fails the pattern; false means
     * the number may be used. The pattern needs 11 digits with an allowed prefix: "13812345678"
     * passes ("138" then 8 digits), while "12812345678" fails.
     */
    private fun isPhoneInvalid(): Boolean {
        if (binding.retPhone.text.isNullOrEmpty()) {
            showToast(R.string.login_phone_empty)
            return true
        }
        val phone = binding.retPhone.text.toString()
        val pattern =
            Pattern.compile("^((13[0-9])|(14[5-9])|(15([0-3]|[5-9]))|(16[6-7])|(17[1-8])|(18[0-9])|(19[1|3])|(19[5|6])|(19[8|9]))\\d{8}$")
        if (!pattern.matcher(phone).matches()) {
            showToast(R.string.login_phone_invalid)
            return true
        }
        return false
    }

    override fun onEventMessage(msg: EventMessage) {
        when (msg.type) {
            EventType.LOGIN_SET_PASSWORD_SUCCESS -> {
                passwordSet = true
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this fragment's lifecycle, so the callback intercepts back only while the
        // fragment is started, and it is removed when the fragment is destroyed.
        backPressedDispatcher.addCallback(this) {
            isEnabled = true
            popBackStack()
        }
    }

    override fun onResume() {
        super.onResume()
        // The event arrives while the verification screens are in front, and popping here acts
        // once this fragment resumes.
        if (passwordSet) {
            popBackStack()
        }
    }

    override fun initData() {
    }

    override fun inflateTitleBinding(): ViewBinding? {
        return null
    }


    override fun initListeners() {
        binding.baseBackImg.click {
            popBackStack()
        }
        binding.flBtn.click {
            // Validation runs on click rather than relying on flBtn.isSelected, so a malformed
            // number still gets a toast.
            if (isPhoneInvalid()) {
                return@click
            }
            val phone = binding.retPhone.text.toString()
            PhoneVerificationActivity.start(phone, true)
        }
        binding.ivClear.click {
            binding.retPhone.setText("")
        }
        binding.retPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.retPhone.text.isNullOrEmpty()) {
                    ViewVisibility.hide(binding.ivClear)
                } else {
                    ViewVisibility.show(binding.ivClear)
                }
                // Only the length is checked here. Any 11 characters, e.g. "12345678901", select
                // the button even though isPhoneInvalid would reject them.
                val enabled =
                    !binding.retPhone.text.isNullOrEmpty() && binding.retPhone.text!!.length >= 11
                binding.flBtn.isSelected = enabled
            }
        })
    }

    /**
     * Sets clTop's top margin to the status bar height; reassigning layoutParams applies the
     * change.
     */
    override fun initView() {
        (binding.clTop.layoutParams as ConstraintLayout.LayoutParams).let { layoutParams ->
            layoutParams.setMargins(
                0,
                ImmersionBar.getStatusBarHeight(this),
                0,
                0
            )
            binding.clTop.layoutParams = layoutParams
        }
    }

    override fun loadData() {
        // There is no data to load, so the status layout goes straight to content.
        statusLayoutManager.showContent()
    }
}
