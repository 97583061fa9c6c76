/*
 * Builds the home screen from four view-model loads: content (top banner, category buttons, new
 * products and a daily pop-up), a middle banner, an industry list and paged recommended products.
 * loadData first asks for the cached HomeData row and then fires all four loads. The cached row is
 * shown only if no content has arrived yet. Each successful part is written into the one cache
 * object, and a full copy goes to insertHomeData, so every save carries the latest version of each
 * part seen so far. Pull-to-refresh repeats the four loads, and load-more asks for the page after
 * the last one shown.
 */
package com.branoro.home.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.melvovik.util.UserStore
import app.route.home.HomeRouter
import app.route.home.UrlDispatcher
import app.util.debounceClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.branoro.cart.bean.Product
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.comm.jump_api.IndustryModuleUtils
import com.branoro.comm.widget.decoration.GridItemDecoration
import com.branoro.home.adapter.BannerMultipleAdapter
import com.branoro.home.adapter.HomeBtnAdapter
import com.branoro.home.adapter.IndustryAdapter
import com.branoro.home.adapter.RecommendAdapter
import com.branoro.home.adapter.ToDayNewAdapter
import com.branoro.home.bean.AdvertiseBean
import com.branoro.home.bean.BannerDataBean
import com.branoro.home.bean.ContentBean
import com.branoro.home.bean.IndustryBean
import com.branoro.home.bean.ProductListBean
import com.branoro.home.bean.data.HomeData
import com.branoro.home.databinding.HomeFragmentHomeBinding
import com.branoro.home.dialog.HomeActiveDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.indicator.CircleIndicator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 首页：轮播、分类入口、今日新品、行业店铺和猜你喜欢
 *
 * What was last fetched is kept in the HomeData table, so the next start shows it at once while
 * the requests run.
 */
@Route(path = "/home/HomeFragment")
class HomeFragment : BaseViewBindingFragment<HomeViewModel, HomeFragmentHomeBinding>() {

    private val gson = Gson()
    private val btnAdapter by lazy { HomeBtnAdapter() }
    private val toDayNewAdapter by lazy { ToDayNewAdapter() }
    private val industryAdapter by lazy { IndustryAdapter() }
    private val recommendAdapter by lazy { RecommendAdapter() }
    /**
     * Stays null until some content has been shown. It keeps a late cache from overwriting fetched
     * data and decides whether an error takes over the screen.
     */
    private var content: ContentBean? = null
    private var advertiseList = listOf<AdvertiseBean>()
    private var industryList = listOf<IndustryBean>()
    /**
     * Holds every recommendation page loaded so far; click positions index into it, and the
     * adapter is given a copy.
     */
    private val productList = arrayListOf<Product>()
    /**
     * The page number last shown; load-more asks for page + 1.
     */
    private var page = 1

    /** The JSON of each part last shown, saved together as the cached home page. */
    private val cache = HomeData(1, "", "", "", "")

    override fun inflateTitleBinding(): ViewBinding? = null

    override fun initView() {
        // The top bar sits below the status bar.
        val params = binding.clTop.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        binding.clTop.layoutParams = params

        // Category buttons use a five-column grid, and recommendations further down use two
        // columns.
        binding.rvBtn.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.rvBtn.adapter = btnAdapter
        binding.rvTodayNew.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvTodayNew.adapter = toDayNewAdapter
        binding.rvIndustry.layoutManager = LinearLayoutManager(requireContext())
        binding.rvIndustry.adapter = industryAdapter
        binding.rvRecommend.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvRecommend.addItemDecoration(GridItemDecoration())
        binding.rvRecommend.adapter = recommendAdapter
        // Each banner is registered with this fragment's lifecycle and given a circle indicator.
        binding.bannerTop.addBannerLifecycleObserver(this).setIndicator(CircleIndicator(requireContext()))
        binding.bannerMid.addBannerLifecycleObserver(this).setIndicator(CircleIndicator(requireContext()))
    }

    override fun initListeners() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1 and passes showLoading false, unlike the first
                // load.
                loadAll(showLoading = false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page moves forward only when showProducts receives the next page, so a failed
                // load-more asks for the same page again.
                viewModel.loadGuessProducts(page + 1, false)
            }
        })
        binding.tvSearch.debounceClick { ARouter.getInstance().build("/home/SearchActivity").navigation() }
        binding.ivQrScan.debounceClick { ARouter.getInstance().build("/home/ScanQRActivity").navigation() }
        btnAdapter.setOnItemClickListener {
            btnAdapter.currentList[it].run { UrlDispatcher.dispatchUrl(login, type, url) }
        }
        toDayNewAdapter.setOnItemClickListener { HomeRouter.openGoodsDetails(toDayNewAdapter.currentList[it].id) }
        // Both industry clicks index industryList, which showIndustry keeps in step with the list
        // submitted to the adapter.
        industryAdapter.setOnItemClickListener { IndustryModuleUtils.navigateShopDetails(industryList[it].industryId) }
        industryAdapter.setEnterShopClick { IndustryModuleUtils.navigateShopDetails(industryList[it].industryId) }
        industryAdapter.setGoodsItemClick { row, item ->
            HomeRouter.openGoodsDetails(industryList[row].industryProductList[item].productId)
        }
        recommendAdapter.setOnItemClickListener { HomeRouter.openGoodsDetails(productList[it].id) }
    }

    override fun initData() {
        viewModel.homeData.observe(viewLifecycleOwner) { cached ->
            // The network may have answered first: then the cache is not shown.
            if (cached != null && content == null) {
                // Each part is parsed and shown on its own; a part that parses to null is skipped.
                gson.fromJson(cached.content, ContentBean::class.java)?.let { showContent(it) }
                gson.fromJson<List<AdvertiseBean>>(cached.advertise, object : TypeToken<List<AdvertiseBean>>() {}.type)
                    ?.let { showAdvertise(it) }
                gson.fromJson<List<IndustryBean>>(cached.industry, object : TypeToken<List<IndustryBean>>() {}.type)
                    ?.let { showIndustry(it) }
                // Cached products are always shown as page 1, because only page 1 is ever saved.
                gson.fromJson(cached.productList, ProductListBean::class.java)?.let { showProducts(it, 1) }
            }
        }
        viewModel.content.observeState(this) {
            onSuccess {
                showContent(it)
                // Saved with the other parts fetched so far; each part saves the whole cache when it arrives.
                cache.content = gson.toJson(it)
                // A copy is handed over, so later changes to cache do not alter the object already
                // passed on.
                viewModel.insertHomeData(cache.copy())
            }
            // An error replaces the screen only when nothing, cached or fetched, has been shown as
            // content yet; otherwise the older content stays visible.
            onErrorWithCode { _, message, error ->
                if (content == null) statusLayoutManager.showError(msg = message, e = error)
            }
            // Only the content load ends the refresh indicator; the other three loads never touch
            // it.
            onFinish { binding.refreshLayout.finishRefresh() }
        }
        viewModel.advertiseList.observeState(this) {
            onSuccess {
                // A null list is shown as empty, but the null itself is saved: gson.toJson(null)
                // gives the text null, which parses back to null and is skipped when the cache is
                // replayed.
                showAdvertise(it.orEmpty())
                cache.advertise = gson.toJson(it)
                viewModel.insertHomeData(cache.copy())
            }
        }
        viewModel.industryList.observeState(this) {
            onSuccess {
                showIndustry(it.orEmpty())
                cache.industry = gson.toJson(it)
                viewModel.insertHomeData(cache.copy())
            }
        }
        viewModel.productList.observeState(this) {
            onSuccess {
                // pageNum comes from the response, so page follows what the server returned rather
                // than what was asked for.
                showProducts(it, it.pageNum)
                // Only the first page is cached, to match how the cache is replayed.
                if (it.pageNum == 1) {
                    cache.productList = gson.toJson(it)
                    viewModel.insertHomeData(cache.copy())
                }
            }
            // An empty page: nothing more to load.
            onStart { binding.refreshLayout.finishLoadMoreWithNoMoreData() }
            // A failed page turns load-more back on and stops its spinner, so pulling up again
            // retries the same page.
            onErrorWithCode { _, _, _ ->
                binding.refreshLayout.resetNoMoreData()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun loadData() {
        // The cached row is requested before the network loads; if content arrives first, the
        // homeData observer ignores the cache.
        viewModel.loadHomeData()
        loadAll(showLoading = true)
    }

    private fun loadAll(showLoading: Boolean) {
        viewModel.loadContent()
        viewModel.loadAdvertise()
        viewModel.loadIndustry()
        // Only the recommendations load receives the showLoading flag.
        viewModel.loadGuessProducts(1, showLoading)
    }

    private fun showContent(bean: ContentBean) {
        content = bean
        statusLayoutManager.showContent()
        // Top-banner clicks read the bean captured here, so each adapter stays tied to the data
        // that built it.
        binding.bannerTop.setAdapter(BannerMultipleAdapter(bean.advertiseList.map { BannerDataBean(false, it.pic, null) }.toMutableList()).apply {
            setOnItemClick { bean.advertiseList[it].run { UrlDispatcher.dispatchUrl(login, type, url) } }
        })
        btnAdapter.submitList(bean.homeCategoryList)
        toDayNewAdapter.submitList(bean.hotProductList.flatMap { it.hotProductList })
        // Days are compared as yyyyMMdd text, so a pop-up shown at 23:50 can show again at 00:05
        // the next day.
        val day = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        // Needs status 1 and a last-shown time on a different calendar day from today.
        bean.homeRedirectDto?.takeIf { it.status == 1 && day.format(Date(UserStore.homePopupAdvertTime)) != day.format(Date()) }?.let { redirect ->
            // The activity pop-up shows at most once a day.
            UserStore.homePopupAdvertTime = System.currentTimeMillis()
            HomeActiveDialog.newInstance(redirect).apply {
                setClickListener { UrlDispatcher.dispatchUrl(redirect.login, redirect.type, redirect.url) }
            }.show(childFragmentManager, "HomeActiveDialog")
        }
    }

    private fun showAdvertise(list: List<AdvertiseBean>) {
        advertiseList = list
        // The click reads advertiseList when it happens, and this method has just replaced that
        // list, so clicks follow the latest list.
        binding.bannerMid.setAdapter(BannerMultipleAdapter(list.map { BannerDataBean(false, it.img, null) }.toMutableList()).apply {
            setOnItemClick { advertiseList[it].run { UrlDispatcher.dispatchUrl(login, type, redirectUrl) } }
        })
    }

    private fun showIndustry(list: List<IndustryBean>) {
        industryList = list
        industryAdapter.submitList(list)
    }

    /** Page 1 replaces the list; a later page is added to it. The last page ends loading more. */
    private fun showProducts(bean: ProductListBean, pageNum: Int) {
        page = pageNum
        // Page 1 clears the list first, so a refresh replaces the items rather than adding to
        // them.
        if (pageNum == 1) productList.clear()
        productList.addAll(bean.list)
        recommendAdapter.submitList(productList.toList())
        // With totalPage 3, showing page 3 ends load-more, while showing page 2 turns it back on.
        if (bean.list.isEmpty() || bean.totalPage <= pageNum) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.refreshLayout.resetNoMoreData()
            binding.refreshLayout.finishLoadMore()
        }
    }
}
