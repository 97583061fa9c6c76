/*
 * Shows a paged list of comments for one goods id taken from the launch extras. Refresh and the
 * first load reset page to 1, and load-more raises it. The observer reads page to decide whether
 * results replace or extend the comments list, then hands the adapter a copy.
 */
package com.branoro.home.ui.goods_details.all_evaluate

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.home.R
import com.branoro.home.adapter.EvaluateListItemAdapter
import com.branoro.home.bean.CommentBean
import com.branoro.home.databinding.HomeActivityAllEvaluateBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @Description 全部评论
 *
 */
@Route(path = "/home/AllEvaluateActivity")
class AllEvaluateActivity : BaseViewBindingActivity<AllEvaluateViewModel, HomeActivityAllEvaluateBinding>() {

    //构造参数对象
    companion object {
        private const val KEY_ID = "KEY_ID"

        /**
         * Starts this screen from whatever activity getTopActivity returns, carrying goodsId under
         * KEY_ID.
         */
        fun launch(goodsId: String) {
            val bundle = bundleOf(KEY_ID to goodsId)
            val context = getTopActivity()
            val builder = Intent(context, AllEvaluateActivity::class.java)
            builder.putExtras(bundle)
            context.startActivity(builder)
        }
    }

    /**
     * Falls back to an empty string when the extra is missing or is not a String.
     */
    private val goodsId: String by lazy { intent.extras?.get(KEY_ID) as? String ?: "" }

    private val adapter: EvaluateListItemAdapter by lazy {
        EvaluateListItemAdapter()
    }

    /**
     * Accumulates every loaded page; the adapter only ever receives copies of it.
     */
    private val comments = mutableListOf<CommentBean>()
    /**
     * Page of the latest request; the observer uses it to tell a refresh from a load-more.
     */
    private var page = 1

    override fun getNetworkData() {
        page = 1
        viewModel.getComment(goodsId, page)
    }

    override fun initListener() {

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) = getNetworkData()
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request so the response handler sees the new page, e.g. 2 for
                // the second load.
                page += 1
                viewModel.getComment(goodsId, page)
            }
        })
    }

    override fun initView() {
        binding.rvList.adapter = adapter
    }

    override fun observe() {

        viewModel.commentState.observeState(this) {
            onSuccess {
                val list = it.list
                if (page == 1) {
                    binding.refreshLayout.finishRefresh()
                    statusLayoutManager.showSuccessLayout()
                    comments.clear()
                    if (list.isNullOrEmpty()) {
                        // Submits the now-empty copy so old items disappear before the empty view
                        // shows.
                        adapter.submitList(comments.toList())
                        statusLayoutManager.showEmptyDataLayout()
                        return@onSuccess
                    }
                } else {
                    // Marks no more data once a page comes back empty or equals totalPage, e.g.
                    // page 3 of 3.
                    if (list.isNullOrEmpty() || it.totalPage == page) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
                comments.addAll(it.list)
                // A fresh copy lets the adapter compare against a new list instance.
                adapter.submitList(comments.toList())
            }

            onErrorWithCode {code,msg,throwable->
                if (page == 1) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    // Rolls back the increment so the next load-more retries the same page.
                    page -= 1
                    binding.refreshLayout.finishLoadMore()
                }
                if(msg != null)statusLayoutManager.showErrorLayout(msg = msg)
                if(throwable != null)statusLayoutManager.showErrorLayout(throwable = throwable)
            }
        }
    }

    //标题
    override fun getTitleText(): String {
        return getString(R.string.home_goods_evaluate_title)
    }

}
