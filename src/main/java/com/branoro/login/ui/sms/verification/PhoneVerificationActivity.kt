/*
 * Runs the SMS verification step for login or password recovery. A WebView captcha page must be
 * passed before an SMS code can be requested, and then a six-character code is entered. The page
 * hands its result to captchaResult through the JS bridge, and the get-code click parses that
 * result into the SMS request. A successful request starts a 60-second countdown on the button.
 * Submitting the code either passes the phone number and code to SetPasswordActivity when isForget
 * is set, or checks whether the user exists and then logs in or opens RecommenderActivity.
 */
package com.branoro.login.ui.sms.verification

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.webkit.JavascriptInterface
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParser
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.login.R
import com.branoro.login.databinding.LoginActivityPhoneVerificationBinding
import com.branoro.login.ui.forget.set_password.SetPasswordActivity
import com.branoro.login.ui.sms.recommender.RecommenderActivity
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.util.ViewVisibility
import app.util.countDownCoroutines
import app.util.debounceClick as onClick
import app.util.isNetworkAvailable
import app.util.showToast
import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.Logger
import java.lang.ref.WeakReference

@Route(path = "/login/PhoneVerificationActivity")
class PhoneVerificationActivity :
    BaseViewBindingActivity<PhoneVerificationViewModel, LoginActivityPhoneVerificationBinding>() {

    @JvmField
    @Autowired
    var phone: String? = ""

    @JvmField
    @Autowired
    var isForget: Boolean = false

    // JSON result handed over by the captcha page through the JS bridge
    private var captchaResult: String? = null

    /**
     * This flag is cleared at each page start and set by a main-frame load error. The progress
     * callback reads it, so reaching 100% does not replace the error layout with the content.
     */
    private var pageLoadFailed = false

    /**
     * Falls back to false when the extra is missing or is not a Boolean.
     */
    private val stateExtra: Boolean by lazy {
        (intent.extras?.get(STATE) as? Boolean) ?: false
    }

    private val phoneExtra: String by lazy {
        (intent.extras?.get(PHONE) as? String) ?: ""
    }

    override fun getTitleText(): String = getString(R.string.login_phone_verification_title)

    override fun getNetworkData() {
        // Only loads the captcha page here; the content layout is revealed later by
        // onProgressChanged.
        binding.web.loadUrl(VERIFICATION_URL)
    }

    override fun handleEvent(msg: EventMessage) {
        // LoginResultObserver posts LOGIN_SUCCESS after a phone-code login, so this screen closes
        // once that login or a password reset succeeds.
        if (msg.type === EventType.LOGIN_SUCCESS || msg.type === EventType.LOGIN_SET_PASSWORD_SUCCESS) {
            finish()
        }
    }

    override fun initListener() {
        binding.web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                // The content layout stays hidden until the captcha page has fully loaded, and a
                // failed page keeps its error layout.
                if (newProgress >= 100 && !pageLoadFailed) {
                    statusLayoutManager.showContent()
                }
            }
        }

        binding.web.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                pageLoadFailed = false
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?,
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // From API 23 on, the request-based overload below also fires, so this older
                // callback does nothing there to avoid handling the same error twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }
                pageLoadFailed = true
                statusLayoutManager.showError()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                // Failed subresources such as images are ignored; only a failure of the page
                // itself shows the error layout.
                if (request.isForMainFrame) {
                    pageLoadFailed = true
                    statusLayoutManager.showError()
                }
            }
        }

        binding.tvGetCode.onClick {
            if (captchaResult.isNullOrEmpty()) {
                showToast(R.string.login_verification_required)
                return@onClick
            }
            // The button stays disabled while the request runs. It is re-enabled by the error
            // handler or when the countdown finishes.
            binding.tvGetCode.isClickable = false
            val jsonObject = JsonParser().parse(captchaResult).asJsonObject
            // Captcha fields joined into the comma separated form the SMS request takes
            val csytDescription =
                jsonObject["csessionid"].asString + "," + jsonObject["sig"].asString + "," + jsonObject["nc_token"].asString + ",nc_message_h5"

            // observe() reacts to the result through smsLiveData.
            viewModel.requestSMS(csytDescription, phone!!)
        }

        binding.ivClear.onClick {
            binding.retCode.setText("")
        }

        binding.retCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (binding.retCode.text.isNullOrEmpty()) {
                    ViewVisibility.hide(binding.ivClear)
                } else {
                    ViewVisibility.show(binding.ivClear)
                }
                // The submit button only looks active from six characters up, while the click
                // handler below accepts exactly six.
                binding.flBtn.isSelected =
                    !binding.retCode.text.isNullOrEmpty() && binding.retCode.text!!.length >= 6
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })

        binding.flBtn.onClick {
            if (binding.retCode.text.isNullOrEmpty()) {
                showToast(R.string.login_code_empty)
                return@onClick
            }
            if (binding.retCode.text!!.length != 6) {
                showToast(R.string.login_code_invalid)
                return@onClick
            }
            // In the recovery flow the code is not checked here; it goes straight to
            // SetPasswordActivity with the phone number.
            if (isForget) {
                SetPasswordActivity.start(phone!!, binding.retCode.text.toString())
                return@onClick
            }
            showLoading()
            // The loading indicator stays up through the user check and, for an existing user, the
            // login that follows. It is dismissed here only on the not-registered path.
            viewModel.checkUserExist(phone!!)
        }
    }

    override fun initView() {
        ARouter.getInstance().inject(this)
        // If injection left phone empty, as when the screen is launched through start(), both
        // values are read from the PHONE and STATE extras instead.
        if (phone.isNullOrEmpty()) {
            phone = phoneExtra
            isForget = stateExtra
        }
        // Shows the number in 3-4-4 groups
        binding.tvPhone.text = Regex("(1\\w{2})(\\w{4})(\\w{4})").replace(phone!!, "$1 $2 $3")

        val webSettings = binding.web.settings
        webSettings.apply {
            setAppCacheEnabled(true)
            setAppCachePath(applicationContext.cacheDir.absolutePath)
            domStorageEnabled = true
            databaseEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            mixedContentMode = 0
            // When offline, cached resources are used even if stale, so the captcha page can still
            // render from cache.
            cacheMode =
                if (isNetworkAvailable()) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        // The captcha page calls jsi.verificationCheck(result) to deliver its JSON result.
        binding.web.addJavascriptInterface(VerificationJsBridge(this), "jsi")
    }

    override fun observe() {
        viewModel.smsLiveData.observeState(this) {
            onComplete {
                binding.tvGetCode.setTextColor(getColor(R.color.login_code_counting))
                // Counts down from 60, updating the label through onTick and restoring it in
                // onFinish. Because the countdown runs in lifecycleScope, it ends when the
                // activity is destroyed.
                countDownCoroutines(60, this@PhoneVerificationActivity::onTick, this@PhoneVerificationActivity::onFinish, lifecycleScope)
            }
            onErrorWithCode { _, _, _ ->
                binding.tvGetCode.isClickable = true
            }
        }
        viewModel.userExistLiveData.observeState(this) {
            onSuccess { isExist ->
                val code = binding.retCode.text.toString()
                if (isExist) {
                    // For an existing user, a login is sent with the entered code, and
                    // loginLiveData handles the result.
                    viewModel.phoneCodeLogin(phone!!, code)
                } else {
                    dismissLoading()
                    // Unregistered numbers go on to RecommenderActivity with the phone number and
                    // code, where the account flow continues.
                    RecommenderActivity.start(phone!!, code)
                }
            }
        }
        viewModel.loginLiveData.observeState(this, LoginResultObserver)
    }

    class VerificationJsBridge(activity: PhoneVerificationActivity) {
        /**
         * The bridge stays attached to the WebView, so it holds the activity only weakly. Once the
         * activity has been collected, results are dropped.
         */
        private val activityRef = WeakReference(activity)

        @JavascriptInterface
        fun verificationCheck(result: String) {
            Logger.debug("verificationCheck: $result")
            // Overwrites any earlier result, so the latest captcha pass is the one sent with the
            // SMS request.
            activityRef.get()?.captchaResult = result
        }
    }

    /**
     * Runs when the countdown ends and restores the button's text, color and clickability. The
     * throwable is not used.
     */
    private fun onFinish(e: Throwable?) {
        binding.tvGetCode.isClickable = true
        binding.tvGetCode.text = getString(R.string.login_get_code)
        binding.tvGetCode.setTextColor(getColor(R.color.login_code_normal))
    }

    private fun onTick(i: Int) {
        binding.tvGetCode.text = getString(R.string.login_code_countdown, i.toString())
    }

    companion object {
        private const val PHONE = "PHONE"
        private const val STATE = "STATE"

        private const val VERIFICATION_URL =
            "https://ossmall.example/verification/verificationNew.html"

        /**
         * Launches from whatever activity is currently on top, passing the values under the PHONE
         * and STATE keys that the lazy fallbacks read.
         */
        fun start(phone: String, isForget: Boolean = false) {
            val bundle = bundleOf(PHONE to phone, STATE to isForget)
            val context = getTopActivity()
            val intent = Intent(context, PhoneVerificationActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }
}
