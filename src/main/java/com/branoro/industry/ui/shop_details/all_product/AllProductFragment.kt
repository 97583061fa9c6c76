/*
 * Shows a paged grid of an industry's goods with pull-to-refresh and load-more. Refresh resets
 * page to 1, load-more increments it, and both call AllProductViewModel.loadIndustryInfo. The
 * single observer in initData then uses page to choose between replacing and appending goodsList,
 * and which finish call to make on the refresh layout.
 */
package com.branoro.industry.ui.shop_details.all_product

import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.route.home.HomeRouter
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.comm.widget.decoration.GridItemDecoration
import com.branoro.industry.adapter.GoodsItemAdapter
import com.branoro.industry.bean.IndustryGoods
import com.branoro.industry.databinding.IndustryFragmentAllProductBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/industry/AllProductFragment")
class AllProductFragment :
    BaseViewBindingFragment<AllProductViewModel, IndustryFragmentAllProductBinding>() {

    /**
     * Number of the page last requested; it starts at 1 and is stepped back when a load-more
     * fails.
     */
    private var page = 1

    /**
     * A missing or non-String "industryId" argument becomes an empty string.
     */
    private val industryId: String by lazy { this.arguments?.get("industryId") as? String ?: "" }

    private val adapter by lazy {
        GoodsItemAdapter()
    }
    /**
     * The adapter only ever receives a copy made with toList(), so each submitList gets a new list
     * instance.
     */
    private val goodsList = ArrayList<IndustryGoods>()


    override fun inflateTitleBinding(): ViewBinding? {
        return null
    }

    override fun initData() {
        viewModel.getGoodsLiveData().observeState(this) {
            onSuccess {
                if (page == 1) {
                    binding.refreshLayout.finishRefresh()
                    statusLayoutManager.showContent()
                    goodsList.clear()
                    // An empty first page clears the old items, shows the empty state and returns
                    // before addAll.
                    if (it.list.isNullOrEmpty()) {
                        adapter.submitList(goodsList.toList())
                        statusLayoutManager.showEmpty()
                        return@onSuccess
                    }
                } else {
                    // With totalPage 3, loading page 3 calls finishLoadMoreWithNoMoreData.
                    if (it.list.isNullOrEmpty() || it.totalPage == page) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
                // On page 1 the list was just cleared, so this replaces the content; on later
                // pages it appends.
                goodsList.addAll(it.list)
                adapter.submitList(goodsList.toList())
            }
            onErrorWithCode { code, message, throwable ->
                if (page == 1) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                    // Failing on page 3 leaves page at 2, so the next load-more asks for page 3
                    // again.
                    page -= 1
                }
                message?.let {
                    statusLayoutManager.showError(message = it)
                }
                throwable?.let {
                    statusLayoutManager.showError(throwable = it)
                }
            }
        }
    }

    override fun initListeners() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                viewModel.loadIndustryInfo(industryId, page)
            }
        })
        adapter.setOnItemClickListener {

            // The click position indexes goodsList, which holds the same items the adapter was
            // given.
            HomeRouter.openGoodsDetails(goodsList[it].id)

        }
    }

    override fun initView() {
        // 7 and 15 dp are converted to pixels, adding 0.5 before truncating; at density 3.0, 7 dp
        // gives 21.5, which becomes 21.
        binding.rvList.addItemDecoration(
            GridItemDecoration(
                (7 * AppComm.application.resources.displayMetrics.density + 0.5f).toInt(),
                (15 * AppComm.application.resources.displayMetrics.density + 0.5f).toInt(),
                true
            )
        )
        binding.rvList.adapter = adapter
        adapter.submitList(goodsList.toList())
    }


    override fun loadData() {
        // Resetting to 1 makes the observer treat the response as a fresh first page.
        page = 1
        viewModel.loadIndustryInfo(industryId, page)
    }
}
