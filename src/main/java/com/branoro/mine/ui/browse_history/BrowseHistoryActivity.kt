/*
 * Shows the user's paged browsing history and lets them select entries and delete them.
 * Pull-to-refresh resets page to 1 and load-more increments it; both ask the view model, and each
 * historyState success fills historyList, which is then resubmitted to the adapter as a copy. The
 * Edit/Done button toggles the adapter's select mode. Delete gathers the checked ids into
 * checkedIds, which stays filled until deleteState completes and those rows are removed locally.
 */
package com.branoro.mine.ui.browse_history

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.mine.ui.dp
import com.branoro.comm.widget.decoration.SpacesItemDecoration
import com.branoro.mine.R
import com.branoro.mine.adapter.GoodsCollectionAdapter
import com.branoro.mine.bean.GoodsCollectionBean
import com.branoro.mine.databinding.MineActivityBrowseHistoryBinding
import app.route.home.HomeRouter
import app.util.setBoldText as bold
import app.util.debounceClick as click
import app.util.hide as gone
import app.util.show as visible
import app.util.showToast
import app.status.layout.DialogUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/mine/BrowseHistoryActivity")
class BrowseHistoryActivity : BaseViewBindingActivity<BrowseHistoryViewModel, MineActivityBrowseHistoryBinding>() {

    private val goodsAdapter by lazy { GoodsCollectionAdapter() }

    /**
     * Holds every loaded page. The adapter always receives a copy, so later edits here don't
     * change the list it holds.
     */
    private val historyList = mutableListOf<GoodsCollectionBean>()

    /**
     * The !! throws if the title binding is null; lazy defers that check until initView first
     * touches the button.
     */
    private val rightTxt by lazy { titleBinding?.rightBtn!! }

    /**
     * This is the 1-based page of the last request. onLoadMore increments it before requesting,
     * and a failed load-more decrements it, so the next load-more retries the same page.
     */
    private var page = 1

    //    选中数据
    private val checkedIds = mutableListOf<String>()

    override fun getTitleText() = getString(R.string.mine_browse_history_title)

    override fun initView() {
        with(rightTxt) {
            text = getString(R.string.mine_edit)
            setPadding(10.dp, 10.dp, 10.dp, 10.dp)
            visibility = View.VISIBLE
        }
        with(binding.rvList) {
            addItemDecoration(
                SpacesItemDecoration(
                    15.dp,
                    0,
                    0,
                    0,
                    lastItemBottomSpacing = 15.dp
                )
            )
            adapter = goodsAdapter
            goodsAdapter.submitList(historyList.toMutableList())
        }
        binding.tvDelete.bold()
    }

    override fun initListener() {
        with(binding) {
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getNetworkData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page++
                    viewModel.getReadHistoryList(page)
                }
            })
        }
        // The position indexes historyList, which lines up with the adapter because every submit
        // is a copy of it.
        goodsAdapter.setOnItemClickListener { position ->
            HomeRouter.openGoodsDetails(historyList[position].productId)
        }
        //切换选择模式
        rightTxt.click {
            // Entering select mode clears every check flag, so an old selection never carries
            // over. Leaving it hides the delete button, so leftover flags can't be acted on.
            goodsAdapter.selectMode = !goodsAdapter.selectMode
            if (goodsAdapter.selectMode) {
                goodsAdapter.currentList.forEach { it.check = false }
            }
            if (goodsAdapter.selectMode) {
                binding.tvDelete.visible()
            } else {
                binding.tvDelete.gone()
            }
            rightTxt.text = getString(
                if (goodsAdapter.selectMode) R.string.mine_done
                else R.string.mine_edit
            )
            // Changing selectMode and the check flags leaves the list itself unchanged, so a full
            // rebind is needed to redraw the rows.
            goodsAdapter.notifyDataSetChanged()
        }
        binding.tvDelete.click {
            // Rebuilt from the check flags on each click; for example, three rows with the first
            // and third checked yield those two ids.
            checkedIds.clear()
            goodsAdapter.currentList.forEach {
                if (it.check) {
                    checkedIds.add(it.id)
                }
            }
            if (checkedIds.isEmpty()) {
                showToast(R.string.mine_please_select_delete_item)
                return@click
            }
            AlertDialog.Builder(this)
                .setMessage(R.string.mine_delete_confirm_message)
                .setPositiveButton(R.string.cancel) { dialog, which ->
                    dialog.dismiss()
                }.setNegativeButton(R.string.confirm) { dialog, _ ->
                    dialog.dismiss()
                    // Passes the same checkedIds list that the completion handler later reads to
                    // remove the rows.
                    viewModel.deleteReadHistory(checkedIds)
                }.create()
                .show()
        }
    }

    override fun observe() {
        viewModel.historyState.observeState(this) {
            setOnSuccess { record ->
                val list = record.list
                // Page 1 replaces the list; any higher page appends to it.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh()
                    statusLayoutManager.showContent()
                    // An empty first page clears historyList, shows the empty state and returns
                    // before it is refilled.
                    historyList.clear()
                    if (list.isNullOrEmpty()) {
                        goodsAdapter.submitList(historyList.toMutableList())
                        DialogUtils.showEmpty(statusLayoutManager)
                        return@setOnSuccess
                    }
                } else {
                    // Load-more stays open only when this page had items and is not the last one;
                    // for example, page 3 with totalPage 3 ends with no more data.
                    if (!list.isNullOrEmpty() && record.totalPage != page) binding.refreshLayout.finishLoadMore() else binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
                historyList.addAll(record.list)
                goodsAdapter.submitList(historyList.toMutableList())
            }
            setOnError { code, msg, throws ->
                if (page == 1) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                    page--
                }
                msg?.let {
                    DialogUtils.showError(statusLayoutManager = statusLayoutManager, msg = it)
                }
                throws?.let {
                    DialogUtils.showError(statusLayoutManager, t = it)
                }
            }
        }
        //删除浏览记录
        viewModel.deleteState.observeState(this) {
            setOnComplete {
                // Each row is compared against every checked id, and removal goes through the
                // iterator so the list can shrink while it is walked.
                val iterator = historyList.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    for (id in checkedIds) {
                        if (item.id == id) {
                            iterator.remove()
                        }
                    }
                }
                goodsAdapter.submitList(historyList.toMutableList())
                goodsAdapter.notifyDataSetChanged()
                showToast(R.string.mine_delete_success)
                checkedIds.clear()
            }
        }
    }

    /**
     * The pull-to-refresh listener calls this too. Resetting page first makes the success handler
     * treat the result as a fresh first page.
     */
    override fun getNetworkData() {
        page = 1
        viewModel.getReadHistoryList(page)
    }

    companion object
}
