/*
 * Shows a list of industries, each with its products, and is registered with the router at the
 * given path. On start, afterInit asks the view model to load the data. The observer set up in
 * initData then moves the status layout between loading, content and error, and passes a copy of
 * the result to the adapter. The fragment keeps its own industryList, which the click callbacks
 * index by position to navigate with industryId or productId.
 */
package com.branoro.industry.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.comm.jump_api.IndustryModuleUtils
import com.branoro.comm.widget.decoration.SpacesItemDecoration
import com.branoro.industry.adapter.IndustryAdapter
import com.branoro.industry.bean.IndustryBean
import com.branoro.industry.databinding.IndustryFragmentIndustryBinding
import app.route.home.HomeRouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/industry/industryFragment")
class IndustryFragment : BaseViewBindingFragment<IndustryViewModel, IndustryFragmentIndustryBinding>() {

    /**
     * Created on first use, which is when initView attaches it to the RecyclerView.
     */
    private val adapter by lazy {IndustryAdapter() }
    /**
     * Holds the last successful result in the same order as the adapter's rows, because both click
     * handlers index into it by position.
     */
    private val industryList = arrayListOf<IndustryBean>()

    override fun loadData() {
    }

    override fun initData() {
        viewModel.industryState.observeState(this) {
            onSuccess = {
                industryList.clear()
                industryList.addAll(it)
                adapter.submitList(industryList.toList())
                //恢复界面
                statusLayoutManager.showContent()
            }

            onStart = {
                //显示加载动画
                statusLayoutManager.showLoading()
            }
            // When both message and throwable are non-null, showError runs twice and the throwable call
            // runs last; code is unused.
            onErrorWithCode = { code, responseMessage, throwable ->
                responseMessage?.let {
                    statusLayoutManager.showError(message = responseMessage)
                }

                throwable?.let {
                    statusLayoutManager.showError(throwable = it)
                }
            }
        }
    }

    /**
     * loadIndustry returns before the request finishes, so showContent() runs first.
     */
    override fun afterInit() {
        viewModel.loadIndustry()
        statusLayoutManager.showContent()
    }

    override fun inflateTitleBinding(): ViewBinding? {
        // Returns null so no title binding is supplied.
        return null
    }

    override fun initListeners() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                binding.refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding.refreshLayout.finishLoadMore()
            }
        })

        adapter.setOnItemClickListener {
            // it is the clicked row position and is only valid while industryList matches the rows
            // shown.
            IndustryModuleUtils.navigateShopDetails(industryList[it].industryId)
        }

        // The first index picks the industry row and the second picks a product within that row's
        // industryProductList.
        adapter.setOnGoodsItemClick { industryPosition, productPosition ->
            HomeRouter.openGoodsDetails(industryList[industryPosition].industryProductList[productPosition].productId)
        }
    }

    override fun initView() {
        // The cast only succeeds when tvTitle sits inside a ConstraintLayout; otherwise it throws
        // a ClassCastException.
        val params: ConstraintLayout.LayoutParams =binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        // Assigning the params back applies the new margin. For example, a 24 px status bar gives
        // a top margin of 24 with the other sides set to 0.
        binding.tvTitle.layoutParams = params

        // Puts 15 dp, converted to pixels, between items and another 15 dp below the last item.
        binding.rvList.addItemDecoration(SpacesItemDecoration(AppComm.instance.dip(15), lastItemBottomSpacing = AppComm.instance.dip(15)))
        binding.rvList.adapter = adapter

    }


}
