/*
 * Drives a phone-and-password login screen. Listeners collect the input and keep the clear icons
 * and the login button's selected look in step with the text. The submit tap is gated on
 * agreement, phone format and a non-empty password before both strings go to
 * PasswordViewModel.login. initData observes the view model's loginState, and on success stores
 * the result through UserStore and posts a LOGIN_SUCCESS event on the default EventBus. The back
 * image, the right button and the system back press all end in finishAc.
 */
package com.branoro.login.ui.password

import android.os.Bundle
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.login.R
import com.branoro.login.databinding.LoginFragmentPasswordBinding
import com.branoro.login.ui.forget.ForgetPasswordFragment
import app.util.showToast as showArmyToast
import app.util.debounceClick as click
import app.util.hide
import app.util.show
import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.UserStore
import app.route.mine.MineRouter
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

/**
 * @Description:    密码登录
 *
 */
@Route(path = "/login/PasswordFragment")
class PasswordFragment : BaseViewBindingFragment<PasswordViewModel, LoginFragmentPasswordBinding>() {

    /**
     * Flipped only by tapping clAgreement; it starts false, so login taps show a toast until the
     * user opts in.
     */
    private var agreed = false
    /**
     * Lazy so requireActivity is not called until onCreate first asks for the dispatcher, when the
     * fragment is attached.
     */
    private val dispatcherLazy by lazy { requireActivity().onBackPressedDispatcher }
    override fun initView() {
        (binding.clTop.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(
                0,
                ImmersionBar.getStatusBarHeight(this@PasswordFragment), 0, 0
            )
            binding.clTop.layoutParams = this
        }
    }

    override fun loadData() {
        statusLayoutManager.showContent()
    }

    override fun initListeners() {
        binding.baseBackImg.click {
            finishAc()
        }

        // Checks run in order (agreement, phone, password), and the first failure shows its toast
        // and stops; this runs whether or not flBtn currently looks selected.
        binding.flBtn.click {
            if (!agreed) {
                showArmyToast(R.string.c)
                return@click
            }
            // validatePhone returns true when the phone is rejected, so true here means abort.
            if(validatePhone()) return@click
            if (binding.retPassword.text.isNullOrEmpty()) {
                showArmyToast(R.string.f)
                return@click
            }
            viewModel.login(binding.retPhone.text.toString(),binding.retPassword.text.toString())
        }
        binding.rightBtn.click {
            finishAc()
        }
        binding.tvForget.click {
            switchFragment(ForgetPasswordFragment(),true)
        }
        binding.clAgreement.click {
            agreed = !agreed
            binding.ivAgreement.isSelected = agreed
        }
        binding.tvAgreement.click {
            MineRouter.openWebView(
                "http://shop.example/mall/h5/agreement/user-agreement.html",
                "",
                true
            )
        }
        binding.tvPrivacy.click {
            MineRouter.openWebView(
                "http://shop.example/mall/document/privacy-policy.html",
                "",
                true
            )
        }
        binding.ivClear.click {
            binding.retPhone.setText("")
        }
        binding.ivClear2.click {
            binding.retPassword.setText("")
        }
        binding.retPhone.addTextChangedListener(object : android.text.TextWatcher {
            // Shows the clear icon only while the phone field has text, then recomputes the button
            // state from both fields.
            override fun afterTextChanged(s: android.text.Editable?) {
                if (binding.retPhone.text.isNullOrEmpty()) {
                    binding.ivClear.hide()

                } else {
                    binding.ivClear.show()
                }
                updateLoginButton()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        binding.retPassword.addTextChangedListener(object : android.text.TextWatcher {
            // Same pattern for the password field and its own clear icon.
            override fun afterTextChanged(s: android.text.Editable?) {
                if (binding.retPassword.text.isNullOrEmpty()) {
                    binding.ivClear2.hide()

                } else {
                    binding.ivClear2.show()
                }
                updateLoginButton()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun updateLoginButton() {
        // Only a length check: 10 digits leaves the button unselected and 11 or more selects it;
        // the stricter pattern runs only on tap.
        val isPhoneValid = !binding.retPhone.text.isNullOrEmpty() && binding.retPhone.text!!.length >= 11
        val isPasswordValid = !binding.retPassword.text.isNullOrEmpty()
        binding.flBtn.isSelected = isPhoneValid && isPasswordValid
    }

    private fun validatePhone(): Boolean {
        // An empty field and a non-matching number show different toasts, but both return true.
        return if (binding.retPhone.text.isNullOrEmpty()) {
            showArmyToast(R.string.h)
            true
        } else {
            val pattern =
                Pattern.compile("^((13[0-9])|(14[5-9])|(15([0-3]|[5-9]))|(16[6-7])|(17[1-8])|(18[0-9])|(19[1|3])|(19[5|6])|(19[8|9]))\\d{8}$")
            val matcher = pattern.matcher(binding.retPhone.text.toString())
            if (!matcher.matches()) {
                showArmyToast(R.string.g)
                true
            }else{
               false
            }
        }
    }

    override fun initData() {
        // Only the success branch is handled here, so failed logins get no reaction from this
        // observer.
        viewModel.loginState.observeState(this){
            onSuccess {
                UserStore.saveLogin(it)
                EventBus.getDefault().post(EventMessage(EventType.LOGIN_SUCCESS))
            }
        }
    }
    override fun inflateTitleBinding(): ViewBinding? = null
    override fun isRootTouchHideKeyboardEnabled(): Boolean = true
    private fun getBackPressedDispatcher() = dispatcherLazy
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val backPressedDispatcher = getBackPressedDispatcher()
        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed; while it is active, system back calls finishAc.
        backPressedDispatcher.addCallback(this) {
            isEnabled = true
            finishAc()
        }
    }
}
