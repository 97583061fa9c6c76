/*
 * Shows the collected goods in a paged list with pull-to-refresh and load-more, and lets the user
 * check items in edit mode and delete them after a confirmation dialog. The fragment keeps its own
 * copy of the loaded items in collectionList, appends each page that arrives through the view
 * model's listState, and submits a copy to the adapter. page holds the last page requested, and
 * loadData resets it. Deletion gathers the checked ids into checkedIdList and sends them to the
 * view model; when deleteState completes, the matching items are removed locally.
 */
package com.branoro.mine.ui.collection.goods

import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.comm.widget.decoration.SpacesItemDecoration
import com.branoro.mine.R
import com.branoro.mine.adapter.GoodsCollectionAdapter
import com.branoro.mine.bean.GoodsCollectionBean
import com.branoro.mine.databinding.MineFragmentGoodsCollectionBinding
import app.route.home.HomeRouter
import app.util.setBoldText as applyStyle
import app.util.debounceClick as clickWithDelay
import app.util.hide as gone
import app.util.showToast
import app.util.show as visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @Description: 商品收藏列表
 */
@Route(path = "/mine/GoodsCollectionFragment")
class GoodsCollectionFragment : BaseViewBindingFragment<GoodsCollectionViewModel, MineFragmentGoodsCollectionBinding>() {
    /**
     * Item clicks index into collectionList, so it must stay in step with the list last submitted
     * to this adapter.
     */
    private val goodsAdapter by lazy { GoodsCollectionAdapter() }
    private val collectionList = mutableListOf<GoodsCollectionBean>()
    /**
     * One-based number of the last page requested. It is moved forward before a load-more and
     * moved back if that load fails.
     */
    private var page = 1
    /**
     * Filled when delete is tapped and read again when the deletion completes, so it must not
     * change while the request is running.
     */
    private val checkedIdList = mutableListOf<String>()

    override fun initView() {
        // Converts 15dp to pixels and rounds: at density 2.0, 15*2+0.5=30.5, which truncates to 30
        // px.
        v.rvList.addItemDecoration(
            SpacesItemDecoration(
                (AppComm.context.resources.displayMetrics.density * 15 + 0.5f).toInt(),
                0,
                0,
                0,
                lastItemBottomSpacing = (15 * AppComm.context.resources.displayMetrics.density + 0.5f).toInt()
            )
        )
        v.rvList.adapter = goodsAdapter

        v.tvDelete.applyStyle()
    }

    override fun initListeners() {
        v.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; the error handler undoes this if the page fails
                // to load.
                page++
                viewModel.getCollectionList(page)
            }
        })

        // The position is looked up in collectionList, not in the adapter's currentList.
        goodsAdapter.setOnItemClickListener {
            //详情页
            HomeRouter.openGoodsDetails(collectionList[it].productId)
        }

        v.tvDelete.clickWithDelay {
            // Cleared first so ids from an earlier attempt are not sent again.
            checkedIdList.clear()
            goodsAdapter.currentList.forEach {
                if (it.check) checkedIdList.add(it.productId)
            }
            // When nothing is checked, only a toast is shown: no dialog opens and no request is
            // made.
            if (checkedIdList.isEmpty()) {
                showToast(R.string.mine_select_collection_tips)
                return@clickWithDelay
            }
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.mine_delete_collection_confirm)
                .setPositiveButton(R.string.mine_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.mine_confirm) { dialog, _ ->
                    dialog.dismiss()
                    // Only the button labelled confirm sends the request. The same list instance
                    // is read again when deleteState completes.
                    viewModel.deleteCollection(checkedIdList)
                }
                .create().show()
        }
    }

    override fun initData() {
        viewModel.listState.observeState(this) {
            onSuccess {
                // An empty first page clears collectionList, shows the empty state and returns
                // before it is refilled.
                if (page == 1) {
                    v.refreshLayout.finishRefresh()
                    statusLayoutManager.showContent()
                    collectionList.clear()
                    if (it.list.isNullOrEmpty()) {
                        goodsAdapter.submitList(collectionList.toList())
                        statusLayoutManager.showEmpty(R.mipmap.mine_empty_collection, getString(R.string.mine_empty_collection_tips))
                        return@onSuccess
                    }
                } else {
                    // With totalPage 3, loading page 3 ends with no more data; otherwise the
                    // footer stays open for further loads.
                    if (it.list.isNullOrEmpty() || it.totalPage == page) {
                        v.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        v.refreshLayout.finishLoadMore()
                    }
                }
                //过滤掉下架的商品
                val mList = it.list.filter { it.publishStatus != 0 }
                // On page 1 the list was cleared above, so a refresh replaces the items, while a
                // later page appends to them.
                collectionList.addAll(mList)
                // A fresh copy is submitted each time so the adapter receives a new list instance.
                goodsAdapter.submitList(collectionList.toList())
            }
            onErrorWithCode { _, msg, e ->
                if (page == 1) {
                    v.refreshLayout.finishRefresh(false)
                } else {
                    v.refreshLayout.finishLoadMore(false)
                    // If page 3 fails, page returns to 2, so the next load-more asks for page 3
                    // again.
                    page--
                }
                // The message and the exception are each shown only when they are non-null.
                msg?.let { statusLayoutManager.showError(msg = it) }
                e?.let { statusLayoutManager.showError(e = it) }
            }
        }

        viewModel.deleteState.observeState(this) {
            onComplete {
                // Removes every loaded item whose productId is among the checked ids. The iterator
                // allows removal while looping.
                val iterator = collectionList.iterator()
                while (iterator.hasNext()) {
                    val bean = iterator.next()
                    checkedIdList.forEach { id ->
                        if (bean.productId == id) {
                            iterator.remove()
                        }
                    }
                }
                goodsAdapter.submitList(collectionList.toList())
                goodsAdapter.notifyDataSetChanged()
                showToast(R.string.mine_delete_success)
                checkedIdList.clear()
                // When the last items are deleted, the empty state is shown without reloading.
                if (collectionList.isEmpty()) {
                    statusLayoutManager.showEmpty(R.mipmap.mine_empty_collection, getString(R.string.mine_empty_collection_tips))
                }
            }
        }
    }

    override fun loadData() {
        // Back to the first page, so the page-1 branch in onSuccess clears the old items.
        page = 1
        viewModel.getCollectionList(page)
    }

    override fun inflateTitleBinding(): ViewBinding? = null

    override fun getLoadingLayoutId(): Int {
        return R.layout.mine_fragment_goods_collection
    }

    /**
     * 切换编辑模式
     */
    fun toggleEditMode() {
        goodsAdapter.selectMode = !goodsAdapter.selectMode
        if (goodsAdapter.selectMode) {
            // 进入编辑模式，默认不全选
            goodsAdapter.currentList.forEach { it.check = false }
        }
        // The delete button is visible only while select mode is on.
        if (goodsAdapter.selectMode) {
            v.tvDelete.visible()
        } else {
            v.tvDelete.gone()
        }

        // Redraws every row, because selectMode and the check flags change for all items in place.
        goodsAdapter.notifyDataSetChanged()
    }
}
