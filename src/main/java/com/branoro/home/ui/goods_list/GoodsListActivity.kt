/*
 * Shows a paged grid of goods for a category id or, when a search text was passed in, for that
 * text. getNetworkData resets to page 1 and calls loadGoods, which asks the view model for either
 * the category list or the search; both results reach onSuccess or onFailedOrException through
 * observe. Those append to goodsList, give the adapter a copy and close the refresh or load-more
 * state. Sort taps go through selectSort, which stores sortType, reloads from page 1 and recolors
 * the tabs.
 */
package com.branoro.home.ui.goods_list

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.os.bundleOf
import app.route.home.HomeRouter
import app.util.debounceClick as onClick
import app.util.getColorCompat as getResColor
import app.util.show as visible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.comm.widget.decoration.GridItemDecoration
import com.branoro.home.R
import com.branoro.home.adapter.GoodsListItemAdapter
import com.branoro.home.bean.GoodsBean
import com.branoro.home.bean.GoodsListBean
import com.branoro.home.databinding.HomeActivityGoodsListBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/home/GoodsListActivity")
class GoodsListActivity :
    BaseViewBindingActivity<GoodsListViewModel, HomeActivityGoodsListBinding>() {
    /**
     * Read lazily from the extras; a missing key or a value that is not a String gives an empty
     * string, so this is never null.
     */
    private val categoryIdExtra: String by lazy {
        (intent.extras?.get(KEY_CATEGORY_ID) as? String).orEmpty()
    }
    private val contentExtra: String by lazy {
        (intent.extras?.get(KEY_CONTENT) as? String).orEmpty()
    }

    private val navigator by lazy { CommonNavigator(this) }
    private val sortHelper by lazy { FragmentContainerHelper() }
    private val adapter by lazy { GoodsListItemAdapter() }
    /**
     * Backing list that pages are appended to; the adapter only ever receives copies of it, and
     * item click positions index into it.
     */
    private val goodsList = mutableListOf<GoodsBean>()
    /**
     * Sort code sent with every request: 0, 1 and 2 come from the text tabs, 3 and 4 from the
     * price tab's two directions.
     */
    private var sortType = 0
    /**
     * True from a sort tap until its response succeeds or fails; while true, further sort taps are
     * ignored.
     */
    private var loading: Boolean = false
    private var priceSortToggled = false
    private var page = 1

    /**
     * Filled by the generated ARouter injector, which writes the field directly, hence the
     * JvmField.
     */
    @Autowired
    @JvmField
    var aRouterCategoryId: String? = ""

    override fun getTitleText(): String = getString(R.string.home_goods_list_title)


    override fun initView() {
        // Injection must run before the fallback below so a routed id is kept and only a null or
        // empty one is replaced by the intent extra.
        ARouter.getInstance().inject(this)
        if (aRouterCategoryId.isNullOrEmpty()) {
            aRouterCategoryId = categoryIdExtra
        }
        // Only for this one category id are the sort row and its indicator made visible.
        if (aRouterCategoryId == "29") {
            v.rgTop.visible()
            v.magicIndicator.visible()
        }
        v.magicIndicator.setBackgroundColor(Color.WHITE)
        navigator.setAdjustMode(true)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return 4
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY)
                // Converts dp to pixels with a half-pixel round-up: 3 dp at density 2.0 gives 6.5
                // px.
                indicator.lineHeight =
                    (3.0f * AppComm.instance.resources.displayMetrics.density + 0.5f)
                indicator.lineWidth =
                    (16.0f * AppComm.instance.resources.displayMetrics.density + 0.5f)
                indicator.roundRadius =
                    (3.0f * AppComm.instance.resources.displayMetrics.density + 0.5f)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.6f)
                indicator.setColors(getResColor(R.color.sort_selected))
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                return k.a.a.a.d.c.e.b_2(context)
            }
        }
        v.magicIndicator.setNavigator(navigator)
        sortHelper.attachMagicIndicator(v.magicIndicator)
        // Same conversion, truncated by toInt: at density 3.0, 7 dp gives 21.5 and so 21 px.
        v.rvList.addItemDecoration(
            GridItemDecoration(
                (7f * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt(),
                (15f * AppComm.instance.resources.displayMetrics.density + 0.5f).toInt(),
                true
            )
        )
        v.rvList.adapter = adapter
    }

    override fun initListener() {
        v.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised first so loadGoods requests the next one; onFailedOrException
                // lowers it again on failure.
                page++
                loadGoods()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                getNetworkData()
            }
        })

        v.tvTotalSort.onClick { if (!loading) selectSort(v.tvTotalSort, 0) }
        v.tvNewSort.onClick { if (!loading) selectSort(v.tvNewSort, 1) }
        v.tvSalesSort.onClick { if (!loading) selectSort(v.tvSalesSort, 2) }

        // Each click on the price tab flips between sort types 3 and 4
        v.clPrice.onClick {
            if (!loading) {
                // The first tap gives 3 with the up arrow, the next gives 4 with the down arrow.
                // The sort type is set before selectSort starts the request that sends it.
                priceSortToggled = !priceSortToggled
                sortType = if (priceSortToggled) 3 else 4
                selectSort(v.tvPriceSort, 3)
                // selectSort has just reset both arrows to normal, so the selected arrow must be
                // set after that call or it would be cleared.
                if (priceSortToggled) {
                    v.ivArrowUp.setImageResource(R.mipmap.home_arrow_up_selected)
                    v.ivArrowDown.setImageResource(R.mipmap.home_arrow_down_normal)
                } else {
                    v.ivArrowUp.setImageResource(R.mipmap.home_arrow_up_normal)
                    v.ivArrowDown.setImageResource(R.mipmap.home_arrow_down_selected)
                }
            }
        }

        adapter.setOnItemClickListener { position ->
            HomeRouter.openGoodsDetails(goodsList[position].id)
        }
    }

    override fun getNetworkData() {
        showLoading()
        // Clears the items and shows the empty list at once, so results from the previous sort are
        // not shown while page 1 loads.
        goodsList.clear()
        adapter.submitList(goodsList.toList())
        page = 1
        loadGoods()
    }

    override fun observe() {
        viewModel.hotProducts.observeState(this) {
            onSuccess(this@GoodsListActivity::onSuccess)
            onErrorWithCode(this@GoodsListActivity::onFailedOrException)
        }
        viewModel.searchResults.observeState(this) {
            onSuccess(this@GoodsListActivity::onSuccess)
            onErrorWithCode(this@GoodsListActivity::onFailedOrException)
        }
    }

    private fun loadGoods() {
        if (contentExtra.isEmpty()) {
            // An empty search text means a category listing; the non-null assertion relies on
            // initView having replaced a null id with the never-null extra.
            viewModel.getHotProductList(aRouterCategoryId!!, page, sortType)
        } else {
            viewModel.search(contentExtra, page, sortType)
        }
    }

    private fun onSuccess(heatData: GoodsListBean) {
        dismissLoading()
        loading = false

        // Page 1 ends the pull-to-refresh and shows either the content or, for a null or empty
        // list, the empty state without touching the adapter.
        if (page == 1) {
            v.refreshLayout.finishRefresh()
            statusLayoutManager.showContent()
            if (heatData.list.isNullOrEmpty()) {
                statusLayoutManager.showEmpty()
                return
            }
        } else {
            // On later pages an empty list or reaching totalPage, e.g. totalPage 3 after loading
            // page 3, stops further load-more.
            if (heatData.list.isNullOrEmpty() || heatData.totalPage == page) {
                v.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                v.refreshLayout.finishLoadMore()
            }
        }
        // A fresh copy is submitted so the adapter never shares the list that later pages are
        // appended to.
        goodsList.addAll(heatData.list)
        adapter.submitList(goodsList.toList())
    }


    private fun onFailedOrException(code: Int?, msg: String?, throwable: Throwable?) {
        if (msg != null) statusLayoutManager.showError(msg = msg)
        if (throwable != null) statusLayoutManager.showError(e = throwable)
        dismissLoading()
        loading = false
        if (page == 1) {
            v.refreshLayout.finishRefresh(false)
        } else {
            v.refreshLayout.finishLoadMore(false)
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again.
            page--
        }
    }

    /**
     * Reloads from page 1 for tab index s and highlights only the tapped view. Tapping the already
     * active text tab does nothing, e.g. sortType 1 with s 1 returns at once; s 3 never returns
     * early and never writes sortType, because the price tab sets 3 or 4 itself before calling.
     */
    fun selectSort(view: View, s: Int) {
        if (s == sortType && s != 3) return
        if (s != 3) sortType = s
        loading = true
        getNetworkData()
        sortHelper.handlePageSelected(s)
        v.tvTotalSort.setTextColor(getResColor(R.color.sort_unselected))
        v.tvNewSort.setTextColor(getResColor(R.color.sort_unselected))
        v.tvSalesSort.setTextColor(getResColor(R.color.sort_unselected))
        v.tvPriceSort.setTextColor(getResColor(R.color.sort_unselected))
        v.ivArrowUp.setImageResource(R.mipmap.home_arrow_up_normal)
        v.ivArrowDown.setImageResource(R.mipmap.home_arrow_down_normal)

        if (view == v.tvTotalSort) v.tvTotalSort.setTextColor(getResColor(R.color.sort_selected))
        if (view == v.tvNewSort) v.tvNewSort.setTextColor(getResColor(R.color.sort_selected))
        if (view == v.tvSalesSort) v.tvSalesSort.setTextColor(getResColor(R.color.sort_selected))
        if (view == v.tvPriceSort) v.tvPriceSort.setTextColor(getResColor(R.color.sort_selected))
    }

    companion object {
        const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        const val KEY_CONTENT = "KEY_CONTENT"

        /**
         * Starts the screen from the top activity with both keys always present; the default empty
         * content selects the category listing over search.
         */
        fun launch(categoryId: String = "", content: String = "") {
            getTopActivity().run {
                Intent(this, GoodsListActivity::class.java).run {
                    val bundle = bundleOf(
                        KEY_CATEGORY_ID to categoryId,
                        KEY_CONTENT to content,
                    )
                    putExtras(bundle)
                    startActivity(this)
                }
            }
        }
    }
}
