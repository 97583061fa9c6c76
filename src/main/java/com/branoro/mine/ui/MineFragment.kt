/*
 * Builds the personal-center screen: a header with avatar and nickname, a banner carousel, a grid
 * of service buttons, order-state badges, point and digital-asset balances, and a paged list of
 * recommended goods. Loading starts in afterInit, which resets the page and refresh counter and
 * asks MineViewModel for each data set; initData observes the resulting states and fills the
 * views. Pull-to-refresh, login and logout events rerun afterInit, while later resumes and a
 * withdraw event refetch only the account figures. The refresh animation and the content state
 * wait until finishRefreshIfReady has been reached three times.
 */
package com.branoro.mine.ui

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.comm.widget.decoration.GridItemDecoration
import com.branoro.mine.R
import com.branoro.mine.adapter.GoodsItemAdapter
import com.branoro.mine.adapter.ServiceBtnAdapter
import com.branoro.mine.bean.MyBannerBean
import com.branoro.mine.bean.MyServiceBean
import com.branoro.cart.bean.Product
import com.branoro.mine.databinding.MineFragmentMineBinding
import com.branoro.mine.ui.order.OrderActivity
import com.branoro.mine.ui.settings.SettingsActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import api.response.ApiErrorMapper
import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.UserStore
import app.route.home.HomeRouter
import app.route.home.UrlDispatcher
import app.route.login.LoginChecker
import app.util.debounceClick as clickDebounce
import app.util.debounceClick as clickDebounceAll
import app.util.getDrawableCompat as getCompatDrawable
import app.util.hide as gone
import app.util.setBoldText as gradientStyle
import app.util.invisible
import app.util.loadImage
import app.util.loadImage as loadImageWithPlaceholder
import app.util.show
import app.util.showToast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.text.NumberFormat
import kotlin.math.abs

/**
 * 个人中心
 */
@Route(path = "/mine/MineFragment")
class MineFragment : BaseViewBindingFragment<MineViewModel, MineFragmentMineBinding>() {

    /**
     * 服务按钮列表
     */
    private val serviceAdapter by lazy { ServiceBtnAdapter() }
    /**
     * Keeps the last service list; the adapter is given a toList copy so it never shares this
     * mutable list.
     */
    private val serviceList = mutableListOf<MyServiceBean>()

    /**
     * 商品推荐列表
     */
    private val goodsAdapter by lazy { GoodsItemAdapter() }
    /**
     * Accumulates every loaded page; afterInit clears it, each page is appended, and the adapter
     * gets a fresh snapshot after each change.
     */
    private val goodsList = mutableListOf<Product>()
    /**
     * The page most recently requested: set to 1 by afterInit, raised before each load-more
     * request, and lowered again if that request fails, so the next load-more asks for the same
     * page.
     */
    private var page = 1

    /**
     * 广告轮播图
     */
    private var banners = mutableListOf<MyBannerBean>()

    /**
     * 下拉刷新 - 各接口返回后计数器，达到目标值时关闭刷新动画
     */
    private var refreshCount = 0

    /**
     * 是否已经完成首次 resume
     */
    private var hasResumed = false

    /**
     * 顶栏样式切换的滚动距离阈值（px）
     */
    private val titleFadeEndPx = 25.dp
    /**
     * Together with titleFadeEndPx this splits the scroll offset into three bands. Int.dp rounds
     * half up, so at density 3, 5.dp is (15 + 0.5).toInt() = 15 px and 25.dp is 75 px.
     */
    private val titleFadeStartPx = 5.dp

    /**
     * Pushes the header and title bar below the status bar, sets up the banner and both lists,
     * styles the text, hides the order badges and fills the header from UserStore before any
     * request returns.
     */
    override fun initView() {
        // 处理 头布局
        (binding.rflHead.layoutParams as ConstraintLayout.LayoutParams).let { params ->
            params.setMargins(0, params.topMargin + ImmersionBar.getStatusBarHeight(this), 0, 0)
            // Assigning the params back is what makes the view request a new layout; changing the
            // margin in place alone would not.
            binding.rflHead.layoutParams = params
        }

        // The title bar keeps its own background and takes the status-bar height as top padding
        // instead.
        binding.clTitle.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        // 轮播图
        binding.bannerMid.apply {
            // Links the banner to this fragment's lifecycle.
            addBannerLifecycleObserver(this@MineFragment)
            setIndicator(CircleIndicator(requireContext()))
            adapter = object : BannerImageAdapter<MyBannerBean>(banners) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: MyBannerBean,
                    position: Int,
                    size: Int
                ) {
                    // 处理宽高适应的问题
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                    holder.imageView.adjustViewBounds = true
                    holder.imageView.loadImageWithPlaceholder(
                        data.img,
                        this@apply.getCompatDrawable(R.drawable.a)
                    )
                }
            }
            // Clicks pass the adapter position to onBannerClick, which resolves the item from
            // banners.
            setOnBannerListener(::onBannerClick)
        }

        // 服务按钮列表
        binding.rvBtn.apply {
            addItemDecoration(GridItemDecoration(10.dp, includeEdge = true))
            adapter = serviceAdapter
        }
        // 商品推荐列表
        binding.rvListGoods.apply {
            addItemDecoration(GridItemDecoration(7.dp, 14.dp))
            adapter = goodsAdapter
        }

        // 渐变样式
        binding.tvNickname.gradientStyle()
        binding.tvIntegralSubtitle.gradientStyle()
        binding.tvIntegral.gradientStyle()
        binding.tvDigitalAssets.gradientStyle()
        binding.tvOrderSubtitle.gradientStyle()
        binding.tvServiceTitle.gradientStyle()

        // 初始隐藏所有角标
        binding.tvOrderState1Num.gone()
        binding.tvOrderState2Num.gone()
        binding.tvOrderState3Num.gone()
        binding.tvOrderState4Num.gone()
        binding.tvOrderState5Num.gone()

        updateUserInfo()
    }

    /**
     * No separate title binding is inflated; clTitle in the main layout acts as the title bar.
     */
    override fun inflateTitleBinding(): ViewBinding? = null

    override fun initListeners() {
        // 监听滚动视图
        bindScrollListener()

        // Refreshing reruns the whole of afterInit, which resets page to 1 and refreshCount to 0.
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                afterInit()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                viewModel.loadGuessProductList(page, true)
            }
        })

        // 消息
        listOf(binding.ivMessage, binding.ivMessage2).clickDebounceAll {
            UrlDispatcher.dispatchUrl(
                login = 0,
                type = 0,
                url = "https://nativeh5.shop.example/notice/list"
            )
        }
        // 设置
        listOf(binding.ivSetting, binding.ivSetting2, binding.ivHead, binding.tvNickname).clickDebounceAll {
            // When the check returns true the handler stops before opening settings; the same
            // guard protects every order entry below.
            if (LoginChecker.redirectIfNotLoggedIn()) return@clickDebounceAll
            SettingsActivity.launch()
        }
        // Vip
        binding.rtvLevel.clickDebounce {
            UrlDispatcher.dispatchUrl(
                login = 1,
                type = 0,
                url = "http://ossmall.shop.example/mall/h5/vip/vip.html"
            )
        }
        // 数字资产介绍
        binding.tvSeeIntro.clickDebounce {
            UrlDispatcher.dispatchUrl(
                login = 1,
                type = 0,
                url = "https://ossmall.shop.example/mall/document/digitalAsset.html?v=2"
            )
        }
        // 积分
        binding.vIntegral.clickDebounce {
            UrlDispatcher.dispatchUrl(
                login = 1,
                type = 0,
                url = "https://nativeh5.shop.example/coin/integralList"
            )
        }

        // 数字资产
        binding.vDigitalAssets.clickDebounce {
            UrlDispatcher.dispatchUrl(
                login = 1,
                type = 0,
                url = "https://nativeh5.shop.example/coin/index"
            )
        }

        // 订单全部
        binding.tvSeeMore.clickDebounce {
            if (LoginChecker.redirectIfNotLoggedIn()) return@clickDebounce
            // No argument opens all orders; the state entries below pass 1 to 5.
            OrderActivity.start()
        }
        // 订单 - 待支付
        binding.clOrderState1.clickDebounce {
            if (LoginChecker.redirectIfNotLoggedIn()) return@clickDebounce
            OrderActivity.start(1)
        }
        // 订单 - 待发货
        binding.clOrderState2.clickDebounce {
            if (LoginChecker.redirectIfNotLoggedIn()) return@clickDebounce
            OrderActivity.start(2)
        }
        // 订单 - 待收货
        binding.clOrderState3.clickDebounce {
            if (LoginChecker.redirectIfNotLoggedIn()) return@clickDebounce
            OrderActivity.start(3)
        }
        // 订单 - 状态 4
        binding.clOrderState4.clickDebounce {
            if (LoginChecker.redirectIfNotLoggedIn()) return@clickDebounce
            OrderActivity.start(4)
        }
        // 订单 - 状态 5
        binding.clOrderState5.clickDebounce {
            if (LoginChecker.redirectIfNotLoggedIn()) return@clickDebounce
            OrderActivity.start(5)
        }

        // 服务点击
        serviceAdapter.setOnItemClickListener { position ->
            UrlDispatcher.dispatchUrl(
                login = serviceAdapter.currentList[position].login,
                type = serviceAdapter.currentList[position].type,
                url = serviceAdapter.currentList[position].url
            )
        }
        // 商品点击
        goodsAdapter.setOnItemClickListener { position ->
            HomeRouter.openGoodsDetails(goodsList[position].id)
        }
    }

    /**
     * Six states are observed. Only the service list, the first product page, the digital asset
     * and the banners call finishRefreshIfReady. Every failure with a message or exception is
     * shown through statusLayoutManager.
     */
    override fun initData() {
        viewModel.serviceList.observeState(this) {
            onSuccess { list ->
                // 服务列表返回，计数
                finishRefreshIfReady()

                // The service block appears only on success, since the start callback below hides
                // it.
                binding.clService.show()

                serviceList.clear()
                serviceList.addAll(list)
                serviceAdapter.submitList(serviceList.toList())
            }
            // The start callback hides the block and also counts toward the refresh threshold, so
            // one service load can count twice.
            onStart {
                // 没有服务，隐藏服务
                finishRefreshIfReady()

                binding.clService.gone()
            }
            onErrorWithCode { _, msg, e ->
                msg?.let {
                    this@MineFragment.statusLayoutManager.showError(msg = it)
                }
                e?.let {
                    this@MineFragment.statusLayoutManager.showError(e = it)
                }
            }
        }
        viewModel.productList.observeState(this) {
            onSuccess { result ->
                val hasData = !result.list.isNullOrEmpty()

                // Only page 1 counts toward the refresh. An empty first page returns early,
                // leaving the list cleared by afterInit empty, and never ends load-more.
                if (page == 1) {
                    // 刷新完成，刷新商品列表
                    finishRefreshIfReady()
                    // 没有返回数据，直接返回
                    if (!hasData)
                        return@onSuccess
                }
                // 加载更多有数据且未到最后一页，正常结束加载更多
                else if (hasData && result.totalPage != page)
                    binding.refreshLayout.finishLoadMore()
                // 其余情况均算作最后一页，没有更多数据
                else
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()

                goodsList.addAll(result.list)
                goodsAdapter.submitList(goodsList.toList())
            }
            onErrorWithCode { _, msg, e ->
                if (page > 1) {
                    page--
                    binding.refreshLayout.finishLoadMore(false)
                }
                msg?.let {
                    this@MineFragment.statusLayoutManager.showError(msg = it)
                }
                e?.let {
                    this@MineFragment.statusLayoutManager.showError(e = it)
                }
            }
        }
        viewModel.digitalAsset.observeState(this) {
            onSuccess { asset ->
                finishRefreshIfReady()

                // Grouping is turned off, so 12345 shows as "12345" rather than "12,345" in
                // locales that group digits.
                binding.tvIntegral.text =
                    NumberFormat.getInstance().apply { isGroupingUsed = false }.format(asset.integralBalance)
                binding.tvDigitalAssets.text =
                    NumberFormat.getInstance().apply { isGroupingUsed = false }.format(asset.digitalAssetBalance)
            }
            // Failures whose message contains "cancelled" are not toasted; any other failure shows
            // the mapped message as a toast.
            onError { e ->
                e.message?.takeIf { !it.contains("cancelled") }?.let {
                    AppComm.instance.showToast(ApiErrorMapper.mapThrowable(e).message!!)
                }
            }
            onErrorWithCode { _, msg, e ->
                msg?.let {
                    this@MineFragment.statusLayoutManager.showError(msg = it)
                }
                e?.let {
                    this@MineFragment.statusLayoutManager.showError(e = it)
                }
            }
        }
        // The first three badges follow their counts, and a count of zero or less hides its badge.
        // The fourth is always hidden here, and the fifth is not touched.
        viewModel.orderStatus.observeState(this) {
            onSuccess { status ->
                if (status.waitPay > 0) {
                    binding.tvOrderState1Num.text = status.waitPay.toString()
                    binding.tvOrderState1Num.show()
                } else {
                    binding.tvOrderState1Num.gone()
                }

                if (status.waitSend > 0) {
                    binding.tvOrderState2Num.text = status.waitSend.toString()
                    binding.tvOrderState2Num.show()
                } else {
                    binding.tvOrderState2Num.gone()
                }

                if (status.waitDelivery > 0) {
                    binding.tvOrderState3Num.text = status.waitDelivery.toString()
                    binding.tvOrderState3Num.show()
                } else {
                    binding.tvOrderState3Num.gone()
                }

                // 第四个角标固定隐藏
                binding.tvOrderState4Num.text = "0"
                binding.tvOrderState4Num.gone()
            }
            onError { e ->
                e.message?.takeIf { !it.contains("cancelled") }?.let {
                    AppComm.instance.showToast(ApiErrorMapper.mapThrowable(e).message!!)
                }
            }
            onErrorWithCode { _, msg, e ->
                msg?.let {
                    this@MineFragment.statusLayoutManager.showError(msg = it)
                }
                e?.let {
                    this@MineFragment.statusLayoutManager.showError(e = it)
                }
            }
        }
        // Both outcomes set a label and background and show the level view; only updateUserInfo
        // hides it, for a logged-out user.
        viewModel.memberType.observeState(this) {
            onSuccess { isVip ->
                if (isVip) {
                    binding.rtvLevel.text = getString(R.string.k0)
                    binding.rtvLevel.setBackgroundResource(R.drawable.c)
                } else {
                    binding.rtvLevel.text = getString(R.string.g0)
                    binding.rtvLevel.setBackgroundResource(R.drawable.b)
                }
                binding.rtvLevel.show()
            }
            onError { e ->
                e.message?.takeIf { !it.contains("cancelled") }?.let {
                    AppComm.instance.showToast(ApiErrorMapper.mapThrowable(e).message!!)
                }
            }
            onErrorWithCode { _, msg, e ->
                msg?.let {
                    this@MineFragment.statusLayoutManager.showError(msg = it)
                }
                e?.let {
                    this@MineFragment.statusLayoutManager.showError(e = it)
                }
            }
        }
        // Counts toward the refresh threshold and replaces the banner data as a whole.
        viewModel.banners.observeState(this) {
            onSuccess { list ->
                finishRefreshIfReady()

                // banners is kept for the click handler; the banner adapter holds its own copy,
                // which setDatas replaces.
                banners.clear()
                banners.addAll(list)
                // Passing the refreshed banners makes the carousel positions line up with the list
                // used by onBannerClick.
                binding.bannerMid.setDatas(banners)
            }
            onErrorWithCode { _, msg, e ->
                msg?.let {
                    this@MineFragment.statusLayoutManager.showError(msg = it)
                }
                e?.let {
                    this@MineFragment.statusLayoutManager.showError(e = it)
                }
            }
        }
    }

    /**
     * Left empty because all loading starts in afterInit.
     */
    override fun loadData() {

    }

    /**
     * Resets the counter before any request so that results from an earlier refresh cannot close
     * the new refresh early.
     */
    override fun afterInit() {
        refreshCount = 0
        page = 1
        // 加载服务列表
        viewModel.loadServiceList()

        // Clearing and submitting an empty snapshot removes old pages at once, before page 1
        // returns.
        goodsList.clear()
        goodsAdapter.submitList(goodsList.toList())
        viewModel.loadGuessProductList(page)
        // 加载用户资产、订单角标和会员等级
        refreshOrderCounts()

        viewModel.loadPersonalCenterRedirect()
    }

    /**
     * 接收事件
     *
     * @param msg 事件
     */
    override fun onEventMessage(msg: EventMessage) {
        // Login and logout refresh the header and reload everything. A user-info update touches
        // only the header, and a withdrawal refetches only the digital asset.
        when (msg.type) {
            // 登录成功  退出登录
            EventType.LOGIN_SUCCESS, EventType.LOGIN_OUT -> {
                updateUserInfo()
                afterInit()
            }

            // 更新用户信息
            EventType.MINE_UPDATE_USERINFO -> updateUserInfo()
            EventType.MINE_ORDER_WITHDRAW_DIGITAL_ASSETS -> {
                // 重新请求数字资产接口
                viewModel.loadDigitalAsset()
            }

            else -> {}
        }
    }

    /**
     * The first resume is skipped because afterInit has already loaded the counts; each later
     * resume refetches them, for example after returning from an order screen.
     */
    override fun onResume() {
        super.onResume()
        // 首次 resume 时不刷新
        if (hasResumed) {
            refreshOrderCounts()
        }
        hasResumed = true
    }

    /**
     * 刷新数字资产、订单角标及会员等级
     */
    private fun refreshOrderCounts() {
        // Logged-out users make no requests; badges 1 to 4 are hidden, and updateUserInfo resets
        // the balances and the level.
        if (UserStore.isLoggedIn()) {
            viewModel.loadDigitalAsset()
            viewModel.loadOrderStatus()
            viewModel.loadMemberType()
        } else {
            // 未登录时隐藏角标
            binding.tvOrderState1Num.gone()
            binding.tvOrderState2Num.gone()
            binding.tvOrderState3Num.gone()
            binding.tvOrderState4Num.gone()
        }
    }

    /**
     * Banner 点击
     *
     * @param data Banner 数据
     * @param position 位置
     */
    private fun onBannerClick(data: Any?, position: Int) {
        // The position indexes banners, which holds the items the banner adapter shows.
        banners[position].let {
            // The data argument is ignored; position indexes banners, as set up in initView.
            UrlDispatcher.dispatchUrl(it.login, it.type, it.redirectUrl)
        }
    }

    /**
     * 判断登录状态，刷新不同用户信息
     */
    private fun updateUserInfo() {
        // The logged-in branch does not show rtvLevel; the member-type result shows it.
        if (UserStore.isLoggedIn()) {
            binding.ivHead.loadImage(UserStore.userAvatar)
            binding.tvNickname.text = UserStore.userNickname
        } else {
            binding.ivHead.setImageResource(R.mipmap.a)
            binding.tvNickname.text = getString(R.string.H0)
            binding.rtvLevel.gone()
            binding.tvIntegral.setText(R.string.h)
            binding.tvDigitalAssets.setText(R.string.h)
        }
    }

    /**
     * 绑定滚动监听：根据滚动距离切换顶栏的显示状态
     */
    private fun bindScrollListener() {
        // Works on abs(scrollY). At density 3, 0 to 14 px hides the title bar. From 15 to 74 px
        // the bar shows background f with its icons invisible, keeping their space. From 75 px on,
        // the icons show and the background switches to e.
        binding.scrollView.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            when (abs(scrollY)) {
                in titleFadeEndPx..Int.MAX_VALUE -> {
                    binding.clTitle.show()
                    binding.ivMessage2.show()
                    binding.ivSetting2.show()

                    binding.clTitle.setBackgroundResource(R.drawable.e)
                }

                in titleFadeStartPx..< titleFadeEndPx -> {
                    binding.clTitle.show()
                    binding.ivMessage2.invisible()
                    binding.ivSetting2.invisible()

                    binding.clTitle.setBackgroundResource(R.drawable.f)
                }

                else -> {
                    binding.clTitle.gone()
                    binding.ivMessage2.invisible()
                    binding.ivSetting2.invisible()
                }
            }
        }
    }

    /**
     * 计数达到 3 次后显示内容并关闭刷新动画
     */
    private fun finishRefreshIfReady() {
        // The prefix increment counts this call before comparing. The counter is never capped, so
        // every counted callback after the third shows content and ends the refresh again, for
        // example a digital-asset result after a later resume.
        if (++refreshCount >= 3) {
            statusLayoutManager.showContent()
            binding.refreshLayout.finishRefresh()
        }
    }
}

/**
 * dp 转 px
 */
val Int.dp: Int
    get() = (this * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt()
