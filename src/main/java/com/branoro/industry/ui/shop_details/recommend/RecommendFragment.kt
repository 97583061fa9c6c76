/*
 * Shows a remote recommendation page in a WebView and passes recommendation data to it over a
 * JavaScript bridge. initView sets up the WebView and registers JSInterface as "jsi",
 * initListeners maps page load events onto the status layout, and loadData starts the load. The
 * data and the page can be ready in either order: updateRecommend stores the bean, the page calls
 * getIndustryImg once it is ready, and whichever comes second sends the bean as JSON to the page's
 * setIndustryImg. Both bridge calls act only while the WebView is on the recommendation host.
 */
package com.branoro.industry.ui.shop_details.recommend

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.View
import android.webkit.JavascriptInterface
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.route.home.HomeRouter
import app.util.ViewVisibility
import app.util.isNetworkAvailable
import app.melvovik.util.Logger
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.industry.bean.IndustryRecommendBean
import com.branoro.industry.databinding.IndustryFragmentRecommendBinding
import com.tencent.bugly.Bugly
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@Route(path = "/industry/RecommendFragment")
class RecommendFragment : BaseViewBindingFragment<RecommendViewModel, IndustryFragmentRecommendBinding>() {

    /**
     * Set by the page's getIndustryImg call and never cleared; until it is true, updateRecommend
     * only stores the bean.
     */
    private var ready: Boolean = false
    private var recommend: IndustryRecommendBean? = null

    override fun initView() {
        val settings = binding.web.settings
        settings.setAppCacheEnabled(true)
        settings.setAppCachePath(Bugly.applicationContext.cacheDir.absolutePath)
        settings.setDomStorageEnabled(true)
        settings.setDatabaseEnabled(true)
        //设置此属性，可任意比例缩放
        settings.setUseWideViewPort(true)
        settings.setLoadWithOverviewMode(true)
        settings.setJavaScriptEnabled(true)
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)

        // 有网络时按 cache-control 取数据，无网络时优先使用缓存
        if (isNetworkAvailable())
            // The cache mode is picked once, in initView; a later change in connectivity does not
            // switch it.
            settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        else
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)

        binding.web.isHorizontalScrollBarEnabled = false //水平不显示小方块
        binding.web.isVerticalScrollBarEnabled = false //垂直不显示小方块

        // The interface holds the fragment only through a weak reference, so the page does not
        // keep the fragment alive.
        binding.web.addJavascriptInterface(JSInterface(this), "jsi")//添加JS调用

    }

    override fun initListeners() {
        binding.web.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // On API 23 and up the WebResourceRequest overload below handles errors, so this
                // older callback returns early there and only acts on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }

                statusLayoutManager.showError()
                ViewVisibility.hide(binding.web)
            }

            // Every non-null URL is loaded in this same WebView and reported as handled; a null
            // URL returns false to leave the default handling.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String?): Boolean {
                url ?: return false
                webView.loadUrl(url)
                return true
            }

            override fun onReceivedError(view: WebView?, webResourceRequest: WebResourceRequest, error: WebResourceError?) {
                super.onReceivedError(view, webResourceRequest, error)
                // Only a failing main frame swaps to the error view; failing subresources such as
                // images leave the page shown.
                if (webResourceRequest.isForMainFrame) {
                    statusLayoutManager.showError()
                    ViewVisibility.hide(binding.web)
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Showing the WebView again undoes the hide from an earlier error, so a new load
                // can replace the error view.
                statusLayoutManager.showLoading()
                ViewVisibility.show(binding.web)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The loaded page replaces the loading view, unless its main frame failed and the
                // error view hid the WebView.
                if (binding.web.visibility == View.VISIBLE) statusLayoutManager.showContent()
            }
        }
        binding.web.webChromeClient = RecommendChromeClient()
    }

    override fun initData() {

    }

    override fun inflateTitleBinding(): ViewBinding? {
        return null
    }

    override fun loadData() {
        Logger.debug("AppConfig.INDUSTRY_DETAILS = https://nativeh5.shop.example/industry/industry")
        binding.web.loadUrl(RECOMMEND_URL)
    }

    /**
     * True when the current URL has the same scheme and host as RECOMMEND_URL; the path is not
     * compared, and it is false before any URL is loaded.
     */
    private fun isRecommendPage(): Boolean {
        val current = Uri.parse(binding.web.url ?: return false)
        val expected = Uri.parse(RECOMMEND_URL)
        return current.scheme == expected.scheme && current.host == expected.host
    }

    /**
     * Stores the bean so a later getIndustryImg can send it; if the page has already signalled
     * readiness, the bean is sent now as Gson JSON inside a quoted string argument.
     */
    fun updateRecommend(it: IndustryRecommendBean) {
        recommend = it
        if (ready) {
            binding.web.loadUrl("javascript:setIndustryImg('${Gson().toJson(recommend)}')")
        }

    }

    companion object {
        private const val RECOMMEND_URL = "https://nativeh5.shop.example/industry/industry"
    }

    class RecommendChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, progress: Int) {
            Logger.info("webView 打开进度 Progress = $progress")
            super.onProgressChanged(view, progress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            Logger.debug("获取网页title = $title")
        }
    }

    class JSInterface(fragment: RecommendFragment) {

        private val fragmentRef: WeakReference<RecommendFragment> = WeakReference(fragment)

        /**
         * Called from page script; lifecycleScope runs the block on the main thread, where the
         * WebView must be used, and nothing happens once the fragment has been collected. The
         * argument is not read.
         */
        @JavascriptInterface
        fun getIndustryImg(any: String) {
            fragmentRef.get()?.apply {
                lifecycleScope.launch {
                    if (!isRecommendPage()) return@launch
                    ready = true
                    // Sends a bean that updateRecommend stored before the page was ready.
                    if (recommend != null) {
                        binding.web.loadUrl("javascript:setIndustryImg('${Gson().toJson(recommend)}')")
                    }
                }
            }
        }

        @JavascriptInterface
        fun pushProductDetail(goodsId: String) {
            // Opens the goods detail screen for the id from the page, but only while the WebView
            // is still on the recommendation host.
            fragmentRef.get()?.apply {
                lifecycleScope.launch {
                    if (isRecommendPage()) {
                        HomeRouter.openGoodsDetails(goodsId)
                    }
                }
            }
        }
    }
}
