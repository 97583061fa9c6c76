/*
 * Shows either a remote page or an HTML fragment in a Tencent WebView, and exposes a bridge object
 * named jsi through which the page drives native UI, navigation, logout and payment. ARouter
 * injection in initView fills url, title and isLoadUrl, which getNetworkData uses to choose
 * between loading an address and loading HTML data. The WebView and chrome clients keep the status
 * layout, title bar and file-chooser callbacks in step with the page. Native code calls back into
 * the page by loading javascript: URLs such as headerRefresh or payCallback. File-chooser
 * callbacks wait in two fields until the picker result reaches onFileChooserResult, which answers
 * and clears them.
 */
package com.branoro.mine.ui.web

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.comm.widget.radius.RadiusTextView
import com.branoro.mine.R
import com.branoro.mine.bean.PayResult
import com.branoro.mine.databinding.MineActivityWebviewBinding
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.core.common.html.HtmlTemplate
import app.route.home.HomeRouter
import app.route.mine.LogoutHelper
import app.route.mine.MineRouter
import app.util.ViewVisibility
import app.util.debounceClick
import app.util.isNetworkAvailable
import app.util.isOwnSiteUrl
import app.util.isValidUrl
import app.util.showToast
import app.image.ImagePicker
import app.ui.image.ImageSelector
import app.melvovik.util.Logger
import app.status.layout.DialogUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/mine/WebViewActivity")
class WebViewActivity : BaseViewBindingActivity<WebViewViewModel, MineActivityWebviewBinding>() {


    /**
     * Holds a page address when isLoadUrl is true; otherwise it holds the HTML body appended to
     * the template.
     */
    @Autowired
    @JvmField
    var url: String? = ""

    @Autowired
    @JvmField
    var title: String? = ""

    /**
     * Selects which getNetworkData branch runs and whether initView installs the jsi bridge
     * without checking the site.
     */
    @Autowired
    @JvmField
    var isLoadUrl: Boolean = false

    /**
     * Single-Uri callback from openFileChooser; it is set only after permissions are granted and
     * is cleared in onFileChooserResult.
     */
    var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Multi-Uri callback from onShowFileChooser, with the same set-and-clear lifetime as
     * uploadMessage.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Set by logoutInfo so that onBackPressed stops walking the WebView history and leaves the
     * activity.
     */
    var loggingOut = false
    /**
     * Without this JvmName, the getter would compile to getTitleText() and clash with the
     * String-returning override below.
     */
    @get:JvmName("getTitleTextView")
    val titleText: AppCompatTextView by lazy {
        // Throws if titleBinding is still null the first time the view is read.
        titleBinding!!.baseTitleText
    }
    val rightTextBtn: RadiusTextView by lazy {
        titleBinding!!.rightBtn
    }

    /**
     * Returns an empty string; onReceivedTitle later fills titleText with the page title or the
     * injected title.
     */
    override fun getTitleText() = ""

    /**
     * 调用文件上传控件回传路径，并释放引用
     */
    private fun onFileChooserResult(result: ActivityResult) {

        // The branches below answer every pending callback exactly once and then null it, so no
        // stale callback is left for the next chooser.
        if (result.resultCode == RESULT_OK) {
            val selectList = d.p.a.a.g(result.data)
            // An OK result with no selection is treated like a cancel: both callbacks receive
            // null.
            if (selectList.isNullOrEmpty()) {
                uploadMessageAboveL?.onReceiveValue(null)
                uploadMessageAboveL = null
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
                return
            }
            if (uploadMessageAboveL != null) {
                // The multi-file callback receives every selected Uri, while the single-file
                // callback below receives only the first.
                uploadMessageAboveL!!.onReceiveValue(selectList.toTypedArray())
            }
            uploadMessageAboveL = null
            if (uploadMessage != null) {
                uploadMessage?.onReceiveValue(selectList[0])
            }
            uploadMessage = null
            return
        }
        // For a cancelled or failed result, each callback that is still pending receives null.
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL!!.onReceiveValue(null)
            uploadMessageAboveL = null
        }
        if (uploadMessage != null) {
            uploadMessage!!.onReceiveValue(null)
            uploadMessage = null
        }
    }

    override fun observe() {


    }

    override fun getNetworkData() {

        // For example, if url is "<p>Hi</p>" and isLoadUrl is false, the WebView renders the
        // template followed by "<p>Hi</p>" as UTF-8 HTML.
        if (isLoadUrl) {
            binding.loadWebview.loadUrl(url)
        } else {
            binding.loadWebview.loadData(HtmlTemplate.getTemplate() + url, "text/html;charset=utf-8", "utf-8")
        }

    }


    //注册结果回调
    private val fileChooserLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) {
        // It is registered as a field initializer because activity-result registration must happen
        // before the activity is started. Every picker result, OK or not, is passed to
        // onFileChooserResult.
        onFileChooserResult(it)
    }

    override fun initListener() {
        titleBinding?.baseBackImg?.let {
            it.debounceClick {
                onBackPressed()
            }
        }
        // The page sets this button's label and visibility through setRightTextBtn, and a tap
        // calls the page's onRightBtnClick.
        rightTextBtn.debounceClick {
            val url = "javascript:onRightBtnClick()"
            binding.loadWebview.loadUrl(url)
        }
        // Both gestures are only forwarded to page functions; the indicators keep spinning until
        // the page calls finishRefreshAndLoadMore.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                val url = "javascript:headerRefresh()"
                binding.loadWebview.loadUrl(url)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                val url = "javascript:footerRefresh()"
                binding.loadWebview.loadUrl(url)
            }
        })
        binding.loadWebview.webViewClient = object : WebViewClient() {
            // Starting a new load restores the content view and the WebView, undoing the error
            // state left by an earlier main-frame failure.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                statusLayoutManager.showContent()
                ViewVisibility.show(binding.loadWebview)

            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                Logger.debug("errorCode = $errorCode  description = $description  failingUrl = $failingUrl")
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    // 6.0及以上由另一个 onReceivedError 处理
                    return
                }
                DialogUtils.showError(statusLayoutManager)
                ViewVisibility.hide(binding.loadWebview)
            }

            // Only main-frame failures replace the page with the error view; failed images or
            // scripts leave the page visible.
            override fun onReceivedError(view: WebView?, webResourceRequest: WebResourceRequest, error: WebResourceError?) {
                super.onReceivedError(view, webResourceRequest, error)
                if (webResourceRequest.isForMainFrame) {
                    DialogUtils.showError(statusLayoutManager)
                    ViewVisibility.hide(binding.loadWebview)
                }
            }

            // A valid URL turns the jsi bridge on or off by its site before it is loaded here, and
            // returning true stops the WebView from loading it a second time. A null or invalid
            // URL returns false, so the WebView handles it itself.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String?): Boolean {
                if (url != null && url.isValidUrl()) {
                    Logger.debug("shouldOverrideUrlLoading url = $url")
                    // 只有本应用自己站点的网页能用 jsi 接口
                    if (url.isOwnSiteUrl()) {
                        webView.addJavascriptInterface(JsInterface(this@WebViewActivity), "jsi")
                    } else {
                        webView.removeJavascriptInterface("jsi")
                    }
                    webView.loadUrl(url)
                    return true
                }
                return false
            }
        }
        binding.loadWebview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                Logger.error("webView 打开进度 Progress = $newProgress")
                super.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
                super.onReceivedTitle(view, receivedTitle)
                // If the page has no title or an empty one, the title passed in through the intent
                // is shown instead.
                titleText.text = if (!receivedTitle.isNullOrEmpty()) receivedTitle else title
                ViewVisibility.show(titleText)
                Logger.debug("获取网页title = $receivedTitle")
            }

            override fun onShowFileChooser(
                    webView: WebView?,
                    callback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
            ): Boolean {
                // Camera and storage permissions are requested before the picker opens. On denial
                // the callback gets null at once and a toast is shown.
                PermissionX.init(this@WebViewActivity)
                        .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request { granted, doNotAskAgainList, deniedList ->
                            if (granted) {
                                // The callback is kept until fileChooserLauncher delivers the
                                // picker result to onFileChooserResult.
                                uploadMessageAboveL = callback
                                ImagePicker.launchPicker(getTopActivity(), fileChooserLauncher)
                            } else {
                                callback?.onReceiveValue(null)
                                this@WebViewActivity.showToast(R.string.d)
                            }
                        }
                // Returning true tells the WebView that this client will answer the callback,
                // which happens later in the permission or picker flow.
                return true
            }

            // Older single-file entry point with the same permission and picker flow, except that
            // the callback is stored in uploadMessage.
            override fun openFileChooser(callback: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
                PermissionX.init(this@WebViewActivity)
                        .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .request { granted, doNotAskAgainList, deniedList ->
                            if (granted) {
                                uploadMessage = callback
                                ImagePicker.launchPicker(getTopActivity(), fileChooserLauncher)
                            } else {
                                callback?.onReceiveValue(null)
                                this@WebViewActivity.showToast(R.string.d)
                            }
                        }
            }


        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Injection must run before url and isLoadUrl are read, both here and in getNetworkData.
        ARouter.getInstance().inject(this)

        // Converts 10dp to pixels with rounding: a density of 3.0 gives 30.5, which truncates to
        // 30px, and a density of 1.5 gives 15px.
        val buttonPadding = (10 * AppComm.appContext().resources.displayMetrics.density + 0.5f).toInt()
        rightTextBtn.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
        val webSettings = binding.loadWebview.settings

        webSettings.apply {

            setAppCacheEnabled(true)
            setAppCachePath(applicationContext.cacheDir.absolutePath) //设置缓存
            domStorageEnabled = true
            databaseEnabled = true

            // 设置自适应屏幕，两者合用
            useWideViewPort = true // 视图将采用网页中定义的视图宽度。如果网页的视图宽度小于窗口视图，则不生效。
            loadWithOverviewMode = true // 设置 WebView 是否缩小以适应屏幕。

            //其他
            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW // 不加载混合内容
            // When offline, the WebView uses a cached copy where one exists and falls back to the
            // network only otherwise.
            if (isNetworkAvailable()) {
                cacheMode = WebSettings.LOAD_DEFAULT
            } else {
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
        }
        // Inline HTML always gets the bridge, and a URL gets it only when it belongs to the app's
        // own site. shouldOverrideUrlLoading then adds or removes the bridge on later navigations.
        if (!isLoadUrl || url.orEmpty().isOwnSiteUrl()) binding.loadWebview.addJavascriptInterface(JsInterface(this), "jsi")
    }

    /**
     *原生方法，用于js与原生交互
     *
     *
     */
     class JsInterface(activity: WebViewActivity) {
        /**
         * The weak reference keeps page calls from holding the activity alive. The methods are
         * invoked on a WebView bridge thread, so UI work is sent through lifecycleScope, which
         * runs on the main thread and is cancelled when the activity is destroyed.
         */
        private val activityRef = WeakReference<WebViewActivity>(activity)

        @JavascriptInterface
        fun customerService() {
            MineRouter.openChat()
        }


        /**
         * A non-empty text sets the label and shows the button; a null or empty text removes it
         * from the layout.
         */
        @JavascriptInterface
        fun setRightTextBtn(text: String?) {
            activityRef.get()?.apply {
                lifecycleScope.launch {
                    if (!text.isNullOrEmpty()) {
                        rightTextBtn.text = text
                        ViewVisibility.show(rightTextBtn)
                    } else {
                        ViewVisibility.gone(rightTextBtn)
                    }

                }
            }

        }

        /**
         * The refresh header always finishes. With isNoMoreData true, the footer moves to its
         * no-more-data state; otherwise load-more simply finishes.
         */
        @JavascriptInterface
        fun finishRefreshAndLoadMore(isNoMoreData: Boolean) {
            activityRef.get()?.apply {
                lifecycleScope.launch {
                    binding.refreshLayout.finishRefresh()
                    if (isNoMoreData) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }

        }

        @JavascriptInterface
        fun finishPage(text: String) {
            activityRef.get()?.apply {
                lifecycleScope.launch {
                    finish()
                }
            }
        }

        /**
         * It expects JSON such as {"isRefresh":1,"isLoadMore":0}: a value of 1 enables a gesture,
         * any other integer disables it, and a missing key leaves that gesture unchanged.
         */
        @JavascriptInterface
        fun isEnableRefreshAndLoadMore(jsonTxt: String?) {

            if (jsonTxt.isNullOrEmpty()) {
                return
            }
            activityRef.get()?.apply {
                lifecycleScope.launch {
                    val obj = JsonParser().parse(jsonTxt).asJsonObject
                    if (obj.has("isRefresh")) {
                        binding.refreshLayout.setEnableRefresh(obj["isRefresh"].asInt == 1)
                    }
                    if (obj.has("isLoadMore")) {
                        binding.refreshLayout.setEnableLoadMore(obj["isLoadMore"].asInt == 1)
                        // Any change to load-more also clears an earlier no-more-data state, so
                        // the footer can load again.
                        binding.refreshLayout.resetNoMoreData()
                    }
                }
            }
        }

        @JavascriptInterface
        fun pushProductDetail(goodsId: String) {
            // The goods id is passed to HomeRouter as given, on the main thread.
            activityRef.get()?.lifecycleScope?.launch {
                HomeRouter.openGoodsDetails(goodsId)
            }
        }

        @JavascriptInterface
        fun startGoodsListPage(categoryId: String) {
            activityRef.get()?.lifecycleScope?.launch {
                HomeRouter.openGoodsList(categoryId)
            }
        }

        @JavascriptInterface
        fun viewImg(json: String) {
            // For example, {"imgs":["a.jpg","b.jpg"],"index":1} opens the viewer on b.jpg. A
            // missing or empty imgs array does nothing, and a missing index defaults to 0.
            activityRef.get()?.lifecycleScope?.launch {
                val obj = JsonParser().parse(json).asJsonObject
                if (obj.has("imgs") && obj.getAsJsonArray("imgs").size() != 0) {
                    val imgs: ArrayList<String> = ArrayList()
                    val array = obj.getAsJsonArray("imgs")
                    for (img in array) {
                        imgs.add(img.asString)
                    }
                    val index = obj["index"]?.asInt ?: 0
                    ImageSelector.selectImages(imgs, index)
                }
            }
        }


        @JavascriptInterface
        fun startPage(page: String) {
            activityRef.get()?.lifecycleScope?.launch {
                MineRouter.openPage(page)
            }
        }

        @JavascriptInterface
        fun logoutInfo(info: String) {
            // loggingOut is set before logout starts so that a back press during logout leaves the
            // activity instead of going back through the page history.
            activityRef.get()?.apply {
                lifecycleScope.launch {
                    loggingOut = true
                    LogoutHelper.logout()
                }
            }

        }

        @JavascriptInterface
        fun aliPay(data: String) {
            activityRef.get()?.apply {
                lifecycleScope.launch {
                    // payV2 blocks until payment ends, so it runs on the IO dispatcher; the result
                    // is then handled back on the main thread.
                    val payResult = withContext(Dispatchers.IO) {
                        val alipay = PayTask(activityRef.get())
                        //执行 支付请求 获取支付结果码
                        val result: Map<String, String> = alipay.payV2(data, true)
                        PayResult(result)
                    }
                    // A resultStatus of "9000" shows the O1 toast and calls payCallback(success)
                    // in the page; any other status shows N1 and calls payCallback(fail).
                    if (payResult.resultStatus == "9000") {
                        this@apply.showToast(R.string.O1)
                        val url = "javascript:payCallback(success)"
                        binding.loadWebview.loadUrl(url)
                    } else {
                        this@apply.showToast(R.string.N1)
                        val url = "javascript:payCallback(fail)"
                        binding.loadWebview.loadUrl(url)
                    }
                    Logger.debug("支付宝 result = ${Gson().toJson(payResult)}")
                }
            }

        }
    }

    override fun onBackPressed() {
        // For example, if the WebView opened page A and the user moved to B, back returns to A; at
        // A, which matches url, back leaves the activity.
        if (binding.loadWebview.canGoBack() && !loggingOut) {
            if (binding.loadWebview.url == url) {
                super.onBackPressed()
            } else {
                binding.loadWebview.goBack()
            }
        } else {
            super.onBackPressed()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is detached from its clients, emptied and removed from its parent before
        // destroy(), so no callbacks reach the finishing activity and the view is no longer
        // attached when it is destroyed.
        loggingOut = false
        binding.loadWebview.webViewClient = null
        binding.loadWebview.webChromeClient = null
        binding.loadWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.loadWebview.clearHistory()
        (binding.loadWebview.parent as ViewGroup).removeView(binding.loadWebview)
        binding.loadWebview.destroy()
    }
}
