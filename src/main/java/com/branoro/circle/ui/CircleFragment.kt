/*
 * Shows one remote web page in the Tencent X5 WebView and connects it to native pull-to-refresh
 * and app navigation. initView places the title below the status bar, sets caching and JavaScript
 * options, and registers JSInterface as "jsi". afterInit then loads CIRCLE_URL. Refresh and
 * load-more gestures call JavaScript functions in the page, and the page answers through jsi to
 * stop the spinners or turn the gestures on or off. The two client objects share pageLoadFailed: a
 * main-frame error sets it and shows the error state, and reaching 100% progress restores the page
 * only while the flag is clear.
 */
package com.branoro.circle.ui

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.JavascriptInterface
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.image.ImageSelector
import app.util.ViewVisibility
import app.util.isNetworkAvailable
import app.util.isValidUrl as isHttpUrl
import app.melvovik.util.Logger
import app.route.home.HomeRouter
import app.route.mine.MineRouter
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.JsonParser
import com.branoro.circle.databinding.CircleFragmentCircleBinding
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.tencent.bugly.Bugly
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@Route(path = "/circle/CircleFragment")
class CircleFragment : BaseViewBindingFragment<CircleViewModel, CircleFragmentCircleBinding>() {
    override fun initView() {
        //设置状态栏高度
        val layoutParams = binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        // The top margin equals the status bar height, so the title sits just below the immersive
        // status bar instead of under it.
        layoutParams.setMargins(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )
        binding.tvTitle.layoutParams = layoutParams
        ViewVisibility.show(titleLayoutBinding?.baseBackImg)
        //webView参数初始化
        val webSettings = binding.loadWebview.settings
        webSettings.setAppCacheEnabled(true) // 开启缓存机制
        // App cache files go in the application's cache directory, which is reached through the
        // application context held by Bugly.
        webSettings.setAppCachePath(Bugly.applicationContext.cacheDir.absolutePath)
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.useWideViewPort = true//将图片调整到适合webView的大小
        webSettings.loadWithOverviewMode = true//适应内容大小
        webSettings.javaScriptEnabled = true // 允许javascript
        // Compatibility mode lets the HTTPS page load some HTTP subresources, following the
        // WebView's own rules.
        webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        //根据网络状态设置缓存加载方式
        if (isNetworkAvailable()) {
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        //JavascriptInterface
        binding.loadWebview.addJavascriptInterface(JSInterface(this), "jsi")
    }

    override fun initData() {
    }


    override fun afterInit() {
        // The page load starts only after initView and initListeners have installed the settings,
        // the bridge and both clients.
        binding.loadWebview.loadUrl(CIRCLE_URL)
        statusLayoutManager.refreshState()
    }

    override fun loadData() {

    }

    override fun inflateTitleBinding(): ViewBinding? {
        return null
    }

    override fun initListeners() {
        //下拉刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            /**
             * 顶部刷新
             */
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The header spinner keeps running until the page calls
                // jsi.finishRefreshAndLoadMore.
                binding.loadWebview.loadUrl("javascript:headerRefresh()")
            }

            //加载更多
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding.loadWebview.loadUrl("javascript:footerRefresh()")
            }
        })
        binding.loadWebview.webViewClient = object : WebViewClient() {
            /**
             * 页面开始加载完成的方法回调
             * @param view WebView
             * @param url String
             * @param favicon Bitmap?
             */
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The flag is cleared at the start of each load, so a failure on an earlier page
                // cannot stop the progress handler from showing the new one.
                pageLoadFailed = false
            }

            /**
             * 错误监听
             * @param view WebView?
             * @param errorCode Int
             * @param description String?
             * @param failingUrl String?
             */
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                Logger.debug("errorCode = $errorCode  description = $description  failingUrl = $failingUrl")
                // On API 23 and later this older callback is ignored. Failures there are handled
                // by the WebResourceRequest overload below, which reacts only to main-frame
                // errors.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //do nothing
                } else {
                    //失败
                    pageLoadFailed = true
                    statusLayoutManager.showErrorState()
                    ViewVisibility.hide(binding.loadWebview)
                }
            }


            /**
             * 拦截请求
             * @param webView WebView
             * @param url String?
             * @return Boolean
             */
            override fun shouldOverrideUrlLoading(webView: WebView, url: String?): Boolean {
                //判断请求url是否是http网络请求，如果是则做拦截 书写网络请求
                if (url?.isHttpUrl() == true) {
                    Logger.debug("shouldOverrideUrlLoading url = $url")
                    // A URL with the same scheme and host as CIRCLE_URL loads in place. Any other
                    // http(s) URL opens in a separate web page screen through MineRouter. Because
                    // true is returned for every http(s) URL, the WebView never navigates to one
                    // on its own; other schemes return false and are left to the WebView.
                    if (isCirclePage(url)) {
                        webView.loadUrl(url)
                    } else {
                        MineRouter.openWebView(url)
                    }
                    return true
                }
                return false
            }

            override fun onReceivedError(
                view: WebView?,
                webResourceRequest: WebResourceRequest,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, webResourceRequest, error)
                // Failed subresources such as images or scripts are ignored; only a failed page
                // document switches to the error state.
                if (webResourceRequest.isForMainFrame) {
                    pageLoadFailed = true
                    statusLayoutManager.showErrorState()
                    ViewVisibility.hide(binding.loadWebview)
                }
            }

        }
        binding.loadWebview.webChromeClient = object : WebChromeClient() {
            /**
             * webView打开进度
             * @param view WebView
             * @param newProgress Int
             */
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                Logger.error("webView 打开进度 Progress = $newProgress")
                super.onProgressChanged(view, newProgress)
                // Reaching 100 without a failed page load restores the normal state and makes the
                // WebView visible again after an earlier hide.
                if (newProgress >= 100 && !pageLoadFailed) {
                    statusLayoutManager.refreshState()
                    ViewVisibility.visible(binding.loadWebview)
                }
            }

            //接收网页标题  
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                Logger.debug("获取网页title = $title")
            }
        }

    }

    /**
     * This flag is written by the WebViewClient callbacks and read by onProgressChanged.
     */
    private var pageLoadFailed = false

    private fun isCirclePage(url: String): Boolean {
        val uri = Uri.parse(url)
        val home = Uri.parse(CIRCLE_URL)
        return home.scheme.equals(uri.scheme, ignoreCase = true) &&
                home.host.equals(uri.host, ignoreCase = true)
    }

    companion object {
        private const val CIRCLE_URL = "https://nativeh5.branoro.com/kyCircle/kyCircle"
    }

    /**
     * JavaScript接口
     * @property activityRef WeakReference<CircleFragment>
     */
    class JSInterface(activity: CircleFragment) {
        /**
         * A weak reference keeps the bridge, which the WebView holds, from keeping the fragment
         * alive. Calls that arrive after the fragment has been collected are dropped.
         */
        val activityRef: WeakReference<CircleFragment> = WeakReference(activity)

        /**
         * 停止刷新和加载
         * @param isNoMoreData
         */
        @JavascriptInterface
        fun finishRefreshAndLoadMore(isNoMoreData: Boolean) {
            activityRef.get()?.run {
                // Bridge methods run on a WebView background thread. lifecycleScope moves the
                // refresh-layout calls to the main thread, and the launched work is cancelled once
                // the fragment's lifecycle is destroyed.
                this.lifecycleScope.launch {
                    binding.refreshLayout.finishRefresh() //停止刷新和加载
                    // After finishLoadMoreWithNoMoreData the footer stays in its end state until
                    // resetNoMoreData is called in isEnableRefreshAndLoadMore.
                    if (isNoMoreData) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData() //向下拉加载是否还有更多数据，从而设置是否加载
                    } else {
                        binding.refreshLayout.finishLoadMore() //设置可以加载更多
                    }
                }
            }
        }

        /**
         * 是否可以刷新和加载
         * @param jsonTxt
         */
        @JavascriptInterface
        fun isEnableRefreshAndLoadMore(jsonTxt: String?) {
            // Null or empty text is ignored without touching the refresh layout.
            if (jsonTxt == null || jsonTxt.isEmpty()) return
            activityRef.get()?.run {
                this.lifecycleScope.launch {
                    // Example input {"isRefresh":1,"isLoadMore":0} enables pull-down refresh and
                    // disables load-more. Any value other than 1 disables the gesture, and a
                    // missing key leaves that setting unchanged. Text that is not a JSON object
                    // throws inside the coroutine.
                    val jDynamicDetail = JsonParser().parse(jsonTxt).asJsonObject
                    if (jDynamicDetail.has("isRefresh")) {
                        binding.refreshLayout.setEnableRefresh(jDynamicDetail["isRefresh"].asInt == 1) //设置是否启用下拉刷新功能
                    }
                    if (jDynamicDetail.has("isLoadMore")) {
                        binding.refreshLayout.setEnableLoadMore(jDynamicDetail["isLoadMore"].asInt == 1)//设置是否启用上拉加载功能
                        // Each time isLoadMore is sent, the no-more-data state is cleared, so
                        // load-more can fire again once it is enabled.
                        binding.refreshLayout.resetNoMoreData() //重置没有更多数据
                    }
                }
            }
        }

        /**
         * 跳转到商品详情页
         * @param goodsId
         */
        @JavascriptInterface
        fun pushProductDetail(goodsId: String) {
            activityRef.get()?.run {
                this.lifecycleScope.launch {
                    // The navigation call is launched on the main thread and only while the
                    // fragment is still reachable.
                    HomeRouter.openGoodsDetails(goodsId)
                }
            }
        }

        /**
         * 跳转到商品列表页
         */
        @JavascriptInterface
        fun startGoodsListPage(categoryId: String) {
            activityRef.get()?.run {
                this.lifecycleScope.launch {
                    HomeRouter.openGoodsList(categoryId)
                }
            }
        }

        /**
         * 跳转到WebView网页
         */
        @JavascriptInterface
        fun startPage(page: String) {
            activityRef.get()?.run {
                this.lifecycleScope.launch {
                    // The page URL is passed to MineRouter unchanged.
                    MineRouter.openWebView(page)
                }
            }
        }

        /**
         * 动态图片查看
         */
        @JavascriptInterface
        fun viewImg(json: String) {
            activityRef.get()?.run {
                this.lifecycleScope.launch {
                    val jsonObject = JsonParser().parse(json).asJsonObject
                    // Example input {"imgs":["a.jpg","b.jpg"],"index":1} opens the viewer on the
                    // second image. A missing index starts at 0, and a missing or empty imgs array
                    // opens nothing.
                    if (jsonObject.has("imgs") && jsonObject.getAsJsonArray("imgs").size() != 0) {
                        val images = ArrayList<String>()
                        for (j in jsonObject.getAsJsonArray("imgs")) {
                            images.add(j.asString)
                        }
                        val index = jsonObject.get("index")?.asInt ?: 0
                        ImageSelector.selectImages(images, index)
                    }
                }
            }
        }

    }
}
