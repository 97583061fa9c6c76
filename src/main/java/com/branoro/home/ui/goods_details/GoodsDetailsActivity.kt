/*
 * Shows one product's detail page. The router injects goodsId, then the view model is asked for
 * the detail, the reviews and, for a logged-in user, the saved addresses, and each observer fills
 * its part of the screen. The detail result is kept in goodsBean and then turned, on a background
 * coroutine, into a spec-name-to-options map and a joined-option-values-to-SkuStock map. The
 * purchase dialog opens only once goodsBean and both maps are present, and its cart or buy-now
 * JSON is enriched with product fields before it reaches the view model. Scrolling fades the title
 * bar in over the first 180 dp.
 */
package com.branoro.home.ui.goods_details

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.gyf.immersionbar.ImmersionBar
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.UserStore
import app.ui.image.ImageSelector
import app.util.TextStyler
import app.util.debounceClick as onClick
import app.util.debounceClick as onClickEach
import app.util.hide as gone
import app.util.isNetworkAvailable
import app.util.show as visible
import app.util.showToast
import app.util.withDialogArguments as withArgs
import app.route.login.LoginChecker
import app.route.mine.MineRouter
import app.route.home.UrlDispatcher
import app.status.layout.DialogUtils
import cn.jzvd.Jzvd
import com.branoro.home.R
import com.branoro.home.adapter.BannerMultipleAdapter
import com.branoro.home.adapter.EvaluateItemAdapter
import com.branoro.home.bean.AddressBean
import com.branoro.home.bean.BannerDataBean
import com.branoro.home.bean.CommentBean
import com.branoro.home.bean.GoodsDetailsBean
import com.branoro.home.bean.ProductAttribute
import com.branoro.home.bean.ProductAttributeValue
import com.branoro.home.bean.PurchaseTypeBean
import com.branoro.home.bean.SkuStock
import com.branoro.home.databinding.HomeActivityGoodsDetailsBinding
import com.branoro.home.dialog.AddressDialog
import com.branoro.home.dialog.BuyTypeDialog
import com.branoro.home.dialog.PosterDialog
import com.branoro.home.dialog.ProductParamDialog
import com.branoro.home.dialog.ShareDialog
import com.branoro.home.ui.MainActivity
import com.branoro.home.ui.goods_details.all_evaluate.AllEvaluateActivity
import com.branoro.home.ui.goods_details.video.VideoPlayActivity
import com.branoro.home.ui.goods_list.GoodsListActivity
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.youth.banner.indicator.CircleIndicator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.text.NumberFormat
import kotlin.math.abs

/**
 * The router fills the Autowired field below from this route's extras when inject is called in
 * initView.
 */
@Route(path = "/home/GoodsDetailsActivity")
class GoodsDetailsActivity :
    BaseViewBindingActivity<GoodsDetailsViewModel, HomeActivityGoodsDetailsBinding>() {

    companion object

    /**
     * Stays empty until ARouter inject runs, so anything reading it (getNetworkData, the review
     * links) must run after initView.
     */
    @Autowired
    @JvmField
    var goodsId: String = ""
    /**
     * Null until the first detail request succeeds; click handlers check it before use, and
     * fillOrderParams relies on showBuyTypeDialog having done so.
     */
    private var goodsBean: GoodsDetailsBean? = null
    /**
     * Keyed by spec attribute name, each value being that attribute's comma-separated value string
     * split into options, e.g. "a,b" gives [a, b]; set by bindGoodsDetails after initSpecMap
     * returns.
     */
    private var attributeSpecMap: HashMap<String, List<String>>? = null
    /**
     * Keyed by a SKU's spData values joined with "_"; built by buildSkuMap and passed to the
     * purchase dialog.
     */
    private var skuStockMap: HashMap<String, SkuStock>? = null

    /** 滚动距离 */
    private val scrollDistance: Int =
        (180 * AppComm.Companion.instance.resources.displayMetrics.density + 0.5f).toInt()
    /**
     * Shared with bannerAdapter, which is built lazily from this same list, and read again on
     * image taps to collect every slide's image URL.
     */
    private var bannerList: MutableList<BannerDataBean> = mutableListOf()
    private val bannerAdapter: BannerMultipleAdapter by lazy { BannerMultipleAdapter(bannerList) }
    private val evaluateAdapter: EvaluateItemAdapter by lazy { EvaluateItemAdapter() }
    private val comments: MutableList<CommentBean> = mutableListOf()
    private val addressList: MutableList<AddressBean> = mutableListOf()
    /**
     * Id of the address currently shown in tvSendTo; starts empty and is replaced by showAddress.
     */
    private var addressId: String? = ""
    /**
     * Holds attributes of type 1 from initSpecMap; when empty, the parameter row is hidden and
     * tapping it does nothing.
     */
    private val productParamList: MutableList<ProductAttribute> = mutableListOf()

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // Must run first so goodsId holds the routed value before any request uses it.
        ARouter.getInstance().inject(this)
        // Because hasCustomStatusBar returns true, the title bar is drawn under the status bar, so
        // its top padding is set to the status bar height.
        v.clTitle.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        v.banner.apply {
            addBannerLifecycleObserver(this@GoodsDetailsActivity)
            setIndicator(CircleIndicator(this@GoodsDetailsActivity))
            // set once: the banner registers itself with its adapter each time it is given one
            adapter = bannerAdapter
        }
        v.rvListEvaluate.adapter = evaluateAdapter
        evaluateAdapter.submitList(comments)
        TextStyler.applyStyle(v.tvGoodsName)
        // Assigning flags replaces every existing paint flag, so anti-aliasing is set again
        // alongside the strike-through for the original price.
        v.tvOldPrice.paint.flags =
            (Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        TextStyler.applyStyle(v.tvSubtitlePurchaseType)
        TextStyler.applyStyle(v.tvSubtitleServiceType)
        v.tvServiceType.text = getString(R.string.home_service_type)
        TextStyler.applyStyle(v.tvSubtitleProductParam)
        TextStyler.applyStyle(v.tvSubtitleSendTo)
        v.tvSendTo.text = getString(R.string.home_send_to_default)
        TextStyler.applyStyle(v.tvSubtitleEvaluate)
        // Starts at a count of 0 with the list hidden until the review request succeeds.
        v.tvEvaluateNum.text = getString(R.string.home_evaluate_num, 0)
        v.rvListEvaluate.gone()
        TextStyler.applyStyle(v.tvDetails)

        //配置
        val webSettings = v.webview.settings.apply {
            setAppCacheEnabled(true)
            setAppCachePath(applicationContext.cacheDir.absolutePath)
            domStorageEnabled = true
            databaseEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
        }
        //支持http和https
        webSettings.setMixedContentMode(0)
        //没网使用缓存
        if (isNetworkAvailable()) {
            // The network state is checked only once, here; with a connection, normal cache rules
            // apply.
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            // Offline, cached pages are used whenever present, falling back to the network only on
            // a miss.
            webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        v.webview.isHorizontalScrollBarEnabled = false
        v.webview.isVerticalScrollBarEnabled = false
    }

    override fun initListener() {
        // Every link is loaded in this same WebView, and returning true tells it the load was
        // handled here.
        v.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                view.loadUrl(url);
                return true
            }
        }
        // Every scroll change is forwarded to onScrollChanged, which recomputes the title bar
        // colours.
        v.scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        v.ivBack.onClick {
            finish()
        }
        bannerAdapter.setOnPlayVideoClick {
            // Does nothing until the detail has loaded, because the whole bean is handed to the
            // video screen.
            goodsBean?.let { VideoPlayActivity.start(it) }
        }
        bannerAdapter.setOnItemClick {
            // Collects the image URLs of all slides, including a video slide, so the viewer
            // receives the full list along with the click argument.
            val imageUrls = ArrayList<String>().apply {
                bannerList.forEach {
                    add(it.imageUrl)
                }
            }
            ImageSelector.selectImages(imageUrls, it)
        }
        v.ivShare.onClick {
            goodsBean?.let {
                ShareDialog()
                    .withArgs("KEY_BEAN" to it)
                    .show(supportFragmentManager, "ShareDialog")
            }
        }
        v.tvPoster.onClick {
            goodsBean?.let {
                PosterDialog()
                    .withArgs("KEY_BEAN" to it)
                    .show(supportFragmentManager, "PosterDialog")
            }
        }
        v.tvCollect.onClick {
            goodsBean?.let {
                val product = it.product
                // isFavorite 1 means already collected; the collection observers flip this flag
                // after each request, so the next tap sends the opposite call.
                if (it.isFavorite == 1) {
                    vm.deleteCollection(product.id)
                } else {
                    vm.addCollection(
                        product.id,
                        product.name,
                        product.price,
                        product.pic
                    )
                }
            }
        }
        v.llOpenVip.onClick {
            // Opens a fixed page through UrlDispatcher with the numeric arguments as given.
            UrlDispatcher.dispatchUrl(
                1,
                0,
                "http://mall.example/mall/h5/vip/vip.html"
            )
        }
        v.clPurchaseType.onClick {
            // Uses the default buy type 0; the bottom buttons pass 2 for the cart and 1 for buy
            // now.
            showBuyTypeDialog()
        }
        //商品规格参数
        v.clProductParam.onClick {
            // No parameters were found for this product, so there is no dialog to show.
            if (productParamList.isEmpty()) return@onClick
            ProductParamDialog()
                .withArgs("KEY_LIST" to productParamList)
                .show(supportFragmentManager, "ProductParamDialog")
        }
        //送至
        v.clSendTo.onClick {
            // When the user is not logged in the checker redirects and returns true, so no dialog
            // opens.
            if (LoginChecker.redirectIfNotLoggedIn()) return@onClick
            AddressDialog()
                .withArgs("KEY_LIST" to addressList, "KEY_ADDRESS_ID" to addressId)
                .also {
                    // The tag must be a String; "CHECK_ADDRESS_NEW" opens the address screen,
                    // otherwise the third "_" part is read as an index into addressList, e.g.
                    // "a_b_2" shows addressList[2].
                    it.setOnClickListener { tag ->
                        if (tag as String == "CHECK_ADDRESS_NEW") {
                            MineRouter.openAddress()
                        } else {
                            val split = tag.split("_")
                            if (split.size >= 3) {
                                showAddress(addressList[split[2].toInt()])
                            }
                        }
                    }
                }
                .show(supportFragmentManager, "AddressDialog")
        }
        //品牌排行榜
        v.rclRankingList.onClick {
            // An empty string is passed as the list argument.
            GoodsListActivity.launch("")
        }
        //全部评价
        listOf(v.tvEvaluateMore, v.rtvAllEvaluate).onClickEach {
            // Both the header link and the bottom button open the full review list for the same
            // goodsId.
            AllEvaluateActivity.launch(goodsId)
        }
        //首页
        v.tvHome.onClick {
            // MainActivity is started first, then GO_TO_HOME is posted on the default EventBus;
            // whichever subscriber receives it decides the page.
            MainActivity.start()
            EventBus.getDefault().post(EventMessage(EventType.GO_TO_HOME))
        }
        //客服
        v.tvService.onClick {
            MineRouter.openChat()
        }
        //购物车
        v.tvShoppingCart.onClick {
            // Same order as the home button, but posting GO_TO_SHOPPING_CART.
            MainActivity.start()
            EventBus.getDefault().post(EventMessage(EventType.GO_TO_SHOPPING_CART))
        }
        //加入购物车
        v.tvJoinShoppingCart.onClick {
            showBuyTypeDialog(2)
        }
        //立即购买
        v.tvNowBuy.onClick {
            showBuyTypeDialog(1)
        }
    }

    override fun getOrCreateTitleBinding(): ViewBinding? = null

    override fun hasCustomStatusBar(): Boolean = true

    override fun getNetworkData() {
        // Detail and reviews are always requested; addresses only for a logged-in user, so a guest
        // keeps the default "send to" text.
        vm.getDetail(goodsId)
        vm.getComment(goodsId)
        if (UserStore.isLoggedIn)
            vm.getAddress()
    }

    override fun observe() {
        vm.let {
            // The bean is stored before binding because bindGoodsDetails and every click handler
            // read goodsBean; the content layout is shown only after binding.
            it.getGoodsDetailLiveData().observeState(this) {
                // 请求成功：更新UI并显示内容
                onSuccess { goodsDetailsBean ->
                    goodsBean = goodsDetailsBean
                    bindGoodsDetails(goodsDetailsBean)
                    statusLayoutManager.showContent()
                }

                // 请求异常
                onErrorWithCode { code, message, e ->
                    if (message != null)
                        // Message and exception are checked separately, so when both are present
                        // showError is called twice.
                        DialogUtils.showError(statusLayoutManager, message = message)
                    if (e != null) {
                        DialogUtils.showError(statusLayoutManager, e = e)
                    }
                }
            }
            // The total count is shown even when the list is empty, in which case the list is
            // hidden and left unchanged.
            it.getCommentLiveData().observeState(this) {
                // 请求成功：更新UI并显示内容
                onSuccess { collectionListBean ->
                    v.tvEvaluateNum.text =
                        getString(R.string.home_evaluate_num, collectionListBean.total)
                    if (collectionListBean.list.isNullOrEmpty()) {
                        v.rvListEvaluate.gone()
                        return@onSuccess
                    }
                    v.rvListEvaluate.visible()
                    comments.clear()
                    comments.addAll(collectionListBean.list)
                    // A fresh copy is submitted, so the adapter receives a different list object
                    // from the one it was given in initView.
                    evaluateAdapter.submitList(comments.toList())
                }
            }
            // An empty or null response leaves the earlier list and text; otherwise the first
            // address is shown and remembered.
            it.getAddressLiveData().observeState(this) {
                // 请求成功：更新UI并显示内容
                onSuccess { addressListBean ->
                    if (addressListBean.isNullOrEmpty()) return@onSuccess
                    addressList.clear()
                    addressList.addAll(addressListBean)
                    showAddress(addressListBean[0])
                }
            }
            // Shows a toast and posts GOODS_ADD_CART_SUCCESS on the default EventBus.
            it.getAddCartLiveData().observeState(this) {
                // 请求完成：提示并通知购物车
                onComplete {
                    showToast(R.string.home_add_cart_success)
                    EventBus.getDefault().post(EventMessage(EventType.GOODS_ADD_CART_SUCCESS))
                }
            }
            // The single order id is wrapped in a list for the order screen.
            it.getBuyNowLiveData().observeState(this) {
                // 请求成功：跳转确认订单
                onSuccess { orderId ->
                    MineRouter.openCreateOrder(
                        arrayListOf(orderId)
                    )
                }
            }
            it.getAddCollectionLiveData().observeState(this) {
                // 请求完成：更新收藏状态
                onComplete {
                    // Updating the cached flag makes the next tap on tvCollect send a delete
                    // instead of another add.
                    goodsBean?.isFavorite = 1
                    v.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.mipmap.home_ic_collected,
                        0,
                        0
                    )
                    showToast(R.string.home_collect_success)
                }
            }
            it.getDeleteCollectionLiveData().observeState(this) {
                // 请求完成：更新收藏状态
                onComplete {
                    // Resetting the flag makes the next tap send an add again.
                    goodsBean?.isFavorite = 0
                    v.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.mipmap.home_ic_uncollected,
                        0,
                        0
                    )
                    showToast(R.string.home_cancel_collect_success)
                }
            }
        }
    }

    /**
     * 处理事件逻辑
     */
    override fun handleEvent(msg: EventMessage) {
        when (msg.type) {
            // Either address event refetches the list; its observer then shows the first address,
            // replacing the current selection.
            EventType.MINE_ADDRESS_REFRESH,
            EventType.MINE_ADDRESS_DELETE,
                -> vm.getAddress()
            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Every video player is released when the page leaves the foreground, so playback does not
        // continue in the background.
        Jzvd.releaseAllVideos()
    }

    override fun onBackPressed() {
        // When the video player handles back itself, nothing else happens; otherwise the activity
        // handles it normally.
        if (Jzvd.backPress()) {

        } else {
            super.onBackPressed()
        }
    }

    private fun onScrollChanged(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Alpha grows linearly up to scrollDistance; on a density of 3, scrollDistance is 540 px,
        // so scrollY 270 gives alpha (270/540*255).toInt() = 127.
        val abs = abs(scrollY)
        // 滚动距离 <= scrollDistance 时，标题栏透明度随滚动距离从 0 渐变到 255
        if (abs <= scrollDistance) {
            val alpha = (abs.toFloat() / scrollDistance * 255).toInt()
            // One alpha drives the background, both icon pairs and the title, so all of them reach
            // full opacity together at scrollDistance.
            v.clTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
            v.ivBack.setColorFilter(Color.argb(alpha, 255, 255, 255))
            v.ivBack2.setColorFilter(Color.argb(alpha, 0, 0, 0))
            v.ivShare.setColorFilter(Color.argb(alpha, 255, 255, 255))
            v.ivShare2.setColorFilter(Color.argb(alpha, 0, 0, 0))
            v.tvTitle.setTextColor(Color.argb(alpha, 0, 0, 0))
        } else { // 滚动距离超过 scrollDistance 时，保持标题栏完全不透明
            // Beyond the threshold every colour is pinned at alpha 255, so fast flings past the
            // threshold still end fully opaque.
            v.clTitle.setBackgroundColor(Color.argb(255, 255, 255, 255))
            v.ivBack.setColorFilter(Color.argb(255, 255, 255, 255))
            v.ivBack2.setColorFilter(Color.argb(255, 0, 0, 0))
            v.ivShare.setColorFilter(Color.argb(255, 255, 255, 255))
            v.ivShare2.setColorFilter(Color.argb(255, 0, 0, 0))
            v.tvTitle.setTextColor(Color.argb(255, 0, 0, 0))
        }
    }

    /**
     * Fills every detail view from the bean; the spec and SKU maps are built afterwards in a
     * coroutine, so the purchase dialog may refetch if it is tapped before they exist.
     */
    private fun bindGoodsDetails(goodsDetails: GoodsDetailsBean) {
        //banner
        bannerList.clear()
        // Only the first slide is flagged as video, and only when videoStatus is 1; each slide
        // carries the video URL. A null slideList leaves the banner empty.
        goodsDetails.product.slideList?.forEachIndexed { index, it ->
            bannerList.add(
                BannerDataBean(
                    if (index == 0 && goodsDetails.product.videoStatus == 1) true else false,
                    it,
                    goodsDetails.product.video
                )
            )
        }
        // The banner adapter keeps a copy of the list it is given, so it is handed the new list.
        v.banner.setDatas(bannerList)

        // The price is formatted without grouping, so 12345.5 gives "12345.5"; then only the first
        // character of the resulting string is set to 20 dp.
        v.tvPrice.text = SpannableString(
            getString(
                R.string.home_goods_price, NumberFormat.getInstance().apply {
                    isGroupingUsed = false
                }.format(goodsDetails.product.price)
            )
        ).apply {
            setSpan(
                AbsoluteSizeSpan(20, true),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        // Uses the same ungrouped format as the current price.
        v.tvOldPrice.text = getString(
            R.string.home_goods_original_price, NumberFormat.getInstance().apply {
                isGroupingUsed = false
            }.format(goodsDetails.product.originalPrice)
        )
        v.tvGoodsDigitalAssets.text =
            getString(R.string.home_goods_digital_assets, goodsDetails.product.presentDigitalAsset)
        // Product type 1 uses the name-with-level string and shows the level badge; any other type
        // shows the plain name and hides it.
        if (goodsDetails.product.productType == 1) {
            v.tvGoodsName.text = getString(R.string.home_goods_name_with_level, goodsDetails.product.name)
            v.tvLevel.visible()
        } else {
            v.tvGoodsName.text = goodsDetails.product.name
            v.tvLevel.gone()
        }
        v.tvSales.text = getString(R.string.home_goods_sales, goodsDetails.product.sale)
        v.tvBrowse.text = getString(R.string.home_goods_browse, goodsDetails.product.pageView)

        if (goodsDetails.isFavorite == 1) {
            v.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.mipmap.home_ic_collected,
                0,
                0
            )
        } else {
            v.tvCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                R.mipmap.home_ic_uncollected,
                0,
                0
            )
        }

        //加载详情html
        v.webview.loadDataWithBaseURL(
            null,
            """
            <html>
                <head>
                    <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no">
                    <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>
                </head>
                <body>${goodsDetails.product.detailMobileHtml}</body>
            </html>
            """,
            "text/html",
            "utf-8",
            null
        )
        //属性规格
        lifecycleScope.launch {
            // Runs on lifecycleScope, so it is cancelled with the activity; the map is built on
            // Dispatchers.Default and the code after it resumes on the main thread to touch views.
            attributeSpecMap = initSpecMap(
                goodsDetails.productAttributeList,
                goodsDetails.productAttributeValueList
            )
            // Joins the first option of each spec with a trailing space, e.g. {size:[M],
            // colour:[a, b]} gives "M a " or "a M ", since HashMap order is not defined.
            val strBuffer = StringBuffer()
            attributeSpecMap?.forEach {
                if (it.value.isNotEmpty())
                    strBuffer.append(it.value[0]).append(" ")
            }
            v.tvPurchaseType.text = strBuffer
            // Checked only after initSpecMap, because that call refills productParamList.
            if (productParamList.isEmpty()) {
                v.clProductParam.gone()
            } else {
                v.clProductParam.visible()
            }
            // Assigned last, so until this completes showBuyTypeDialog sees an empty map and
            // refetches.
            skuStockMap = buildSkuMap(goodsDetails.skuStockList)
        }
    }

    /**
     * 建图：以 spData 中各项 value 用 "_" 拼接为 key，对应 SkuStock
     */
    private suspend fun buildSkuMap(skus: List<SkuStock>) = withContext(Dispatchers.Default) {
        // Skus with null or empty spData are skipped, and two skus with the same joined values
        // keep only the later one.
        val apiSkuStock = HashMap<String, SkuStock>()
        skus.forEach {
            val spData = it.spData
            if (!spData.isNullOrEmpty()) {
                val strBuffer = StringBuffer()
                // spData must parse as a JSON array of objects each holding a string "value"; e.g.
                // [{"value":"a"},{"value":"b"}] gives the key "a_b". Any other shape throws.
                val asJsonArray = JsonParser().parse(spData).asJsonArray
                if (!asJsonArray.isJsonNull && asJsonArray.size() > 0) {
                    asJsonArray.forEach {
                        strBuffer.append(it.asJsonObject.get("value").asString)
                        strBuffer.append("_")
                    }
                    if (strBuffer.isNotEmpty()) {
                        // Drops the trailing "_" appended after the last value.
                        strBuffer.deleteCharAt(strBuffer.length - 1)
                        apiSkuStock[strBuffer.toString()] = it
                    }
                }
            }
        }
        return@withContext apiSkuStock
    }

    /**
     * 属性规格
     */
    private suspend fun initSpecMap(attributeList: List<ProductAttribute>, valueList: List<ProductAttributeValue>) =
        withContext(Dispatchers.Default) {
            val attributeSpecMap = HashMap<String, List<String>>()
            // Cleared first so that a repeated detail load does not append duplicate parameters.
            productParamList.clear()
            attributeList.forEach {
                // Type 0 attributes become specs and type 1 become parameters; other types are
                // ignored.
                if (it.type == 0) { //规格
                    valueList.forEach { value ->
                        if (it.id == value.productAttributeId) {
                            val split = value.value.split(",")
                            attributeSpecMap[it.name] = split
                        }
                    }
                } else if (it.type == 1) { //商品参数
                    productParamList.add(it)
                }
            }
            return@withContext attributeSpecMap
        }

    private fun showBuyTypeDialog(buyType: Int = 0) {
        // If there are no specs or no SKUs, or the detail has not loaded, the tap only repeats the
        // detail request and no dialog appears.
        if (attributeSpecMap.isNullOrEmpty() || skuStockMap.isNullOrEmpty() || goodsBean == null) {
            vm.getDetail(goodsId)
            return
        }
        // The spec map is copied into a new HashMap of mutable lists, so the dialog never edits
        // attributeSpecMap; skuStockMap is passed as it is.
        BuyTypeDialog()
            .withArgs("KEY_BEAN" to PurchaseTypeBean(HashMap(attributeSpecMap!!.mapValues { it.value.toMutableList() }), skuStockMap!!), "KEY_BUY_TYPE" to buyType)
            .also {
                // Both the add-to-cart and buy-now callbacks enrich the dialog's JSON before
                // sending it to the view model.
                it.setOnAddCardListener { params ->
                    vm.addCart(fillOrderParams(params))
                }
                it.setOnBuyNowListener { params ->
                    vm.buyNow(fillOrderParams(params))
                }
            }
            .show(supportFragmentManager, "BuyTypeDialog")
    }

    /**
     * Adds product fields to the dialog's JSON object and returns that same object; it relies on
     * goodsBean being non-null, which showBuyTypeDialog checks first.
     */
    private fun fillOrderParams(params: JsonObject) : JsonObject {
        goodsBean!!.also {
            params.addProperty("productBrand", it.brand.name) //商品品牌
            params.addProperty("productCategoryId", it.product.productCategoryId) //商品分类
            params.addProperty("productName", it.product.name) //商品名称
            val productSn = it.product.productSn
            // productSn is added only when present; the other fields are always written.
            if (!productSn.isNullOrEmpty()) {
                params.addProperty("productSn", it.product.productSn) //商品货号
            }
            params.addProperty("productSubTitle", it.product.subTitle) //商品副标题
        }
        return params
    }

    /**
     * Parts are joined with no separators, province then city, region and detail address, and the
     * address id is kept for the next AddressDialog.
     */
    private fun showAddress(address: AddressBean) {
        val strBuffer = StringBuffer()
            .append(address.province)
            .append(address.city)
            .append(address.region)
            .append(address.detailAddress)
        addressId = address.id
        v.tvSendTo.text = strBuffer
    }
}
