/*
 * Shows the user's collected industry entries as a paged list with pull-to-refresh, load-more and
 * multi-select deletion. The page counter drives every list request. loadData resets it to 1, and
 * onLoadMore advances it. The result observer then either replaces the list or appends to it, and
 * a failed later page rolls the counter back. collectionList is the fragment's own copy, and the
 * adapter only ever receives snapshots of it. For deletion, the delete button gathers the checked
 * ids into checkIdList and a confirm dialog sends them to the view model. When messageLiveData
 * completes, those ids are removed from collectionList.
 */
package com.branoro.mine.ui.collection.industry

import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.branoro.comm.basekt.base.BaseViewBindingFragment
import com.branoro.comm.jump_api.IndustryModuleUtils
import com.branoro.comm.widget.decoration.SpacesItemDecoration
import com.branoro.mine.R
import com.branoro.mine.adapter.IndustryCollectionAdapter
import com.branoro.mine.bean.IndustryCollectionBean
import com.branoro.mine.databinding.MineFragmentIndustryCollectionBinding
import app.util.setBoldText as applyTextStyle
import com.branoro.mine.ui.dp
import app.util.hide as gone
import app.util.showToast
import app.util.debounceClick as singleClick
import app.util.show as visible
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/mine/IndustryCollectionFragment")
class IndustryCollectionFragment :
    BaseViewBindingFragment<IndustryCollectionViewModel, MineFragmentIndustryCollectionBinding>() {
    /**
     * Created lazily on first use, which is initView attaching it to the RecyclerView; the
     * listeners and observers use the same instance.
     */
    private val industryAdapter by lazy {
        IndustryCollectionAdapter()
    }
    /**
     * Backing list for the adapter; it is passed via toList so submitList receives a new list
     * instance each time.
     */
    private val collectionList = ArrayList<IndustryCollectionBean>()
    /**
     * One-based number of the most recently requested page.
     */
    private var page = 1
    /**
     * Ids picked for deletion; filled on a delete tap and read again when the delete completes, so
     * it must not change in between.
     */
    private val checkIdList = ArrayList<String>()

    override fun initData() {
        viewModel.industryListLiveData.observeState(this) {
            onSuccess {
                // Page 1 is a fresh load, so contents are replaced rather than appended.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh()
                    statusLayoutManager.showContent()
                    collectionList.clear()
                    if (it.list.isNullOrEmpty()) {
                        // Submitting the emptied list removes the previously shown rows before the
                        // empty state appears.
                        industryAdapter.submitList(collectionList.toList())
                        statusLayoutManager.showEmpty(
                            R.mipmap.mine_ic_empty,
                            getString(R.string.mine_empty_collection_tips)
                        )
                        return@onSuccess
                    }
                } else {
                    // For example, with totalPage 3 and page 3 the footer is told there is nothing
                    // more to load.
                    if (it.list.isNullOrEmpty() || it.totalPage == page) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
                // Reached for page 1 with a non-empty list or for any later page.
                collectionList.addAll(it.list)
                industryAdapter.submitList(collectionList.toList())
            }
            onErrorWithCode { _, errorMsg, e ->
                if (page == 1) {
                    binding.refreshLayout.finishRefresh(false)
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                    // Rolls the counter back so the next load-more asks for the same page again;
                    // if page 3 fails, page becomes 2 and the next onLoadMore requests 3.
                    page -= 1
                }
                // When both a message and a throwable are present, both are shown, the throwable
                // last.
                errorMsg?.let {
                    statusLayoutManager.showError(msg = it)
                }
                e?.let {
                    statusLayoutManager.showError(throwable = it)
                }
            }
        }
        viewModel.messageLiveData.observeState(this) {
            onComplete {
                // The iterator lets items be removed during the walk; each bean is compared
                // against every selected id.
                val iterator = collectionList.iterator()
                while (iterator.hasNext()) {
                    val bean = iterator.next()
                    checkIdList.forEach {
                        if (bean.industryId == it) {
                            iterator.remove()
                        }
                    }
                }
                industryAdapter.submitList(collectionList.toList())
                // Forces every row to rebind on top of the diffed submit.
                industryAdapter.notifyDataSetChanged()
                this@IndustryCollectionFragment.showToast(
                    R.string.mine_delete_success
                )
                // Cleared only after the removal loop above, which reads it.
                checkIdList.clear()
                // Shows the empty state if the deletion removed the last item.
                if (collectionList.isEmpty()) {
                    statusLayoutManager.showEmpty(
                        R.mipmap.mine_ic_empty,
                        getString(R.string.mine_empty_collection_tips)
                    )
                }
            }
        }
    }

    override fun getLoadingLayoutId(): Int = R.layout.mine_fragment_industry_collection

    override fun inflateTitleBinding(): ViewBinding? {
        return null
    }

    override fun initListeners() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // pull to refresh
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // loadData resets page to 1, so a refresh always restarts from the first page.
                loadData()
            }

            // load the next page
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; the error handler undoes this if the page fails.
                page += 1
                viewModel.getIndustryCollectionList(page)
            }
        })
        industryAdapter.setOnItemClickListener {
            // The position indexes collectionList, which matches the adapter's list because the
            // adapter only gets copies of it.
            IndustryModuleUtils.navigateShopDetails(collectionList[it].industryId)
        }

        binding.tvDelete.singleClick {
            // Rebuilt on each tap from the check flags in the adapter's current list.
            checkIdList.clear()
            industryAdapter.currentList.forEach {
                if (it.check) {
                    checkIdList.add(it.industryId)
                }
            }
            if (checkIdList.isEmpty()) {
                showToast(R.string.mine_select_collection_tips)
                return@singleClick
            }
            // Deletion runs only from the button labelled mine_confirm; the other button only
            // dismisses the dialog.
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.mine_delete_collection_confirm)
                .setPositiveButton(
                    R.string.mine_cancel
                ) { dialog, _ ->
                    dialog.dismiss()
                }.setNegativeButton(
                    R.string.mine_confirm
                ) { dialog, _ ->
                    dialog.dismiss()
                    // The result arrives on messageLiveData, whose completion handler in initData
                    // removes these ids locally.
                    viewModel.deleteCollection(checkIdList)
                }.create().show()
        }
    }

    override fun initView() {
        binding.rvList.addItemDecoration(
            SpacesItemDecoration(
                topSpacing = 15.dp,
                0,
                0,
                0,
                lastItemBottomSpacing = 15.dp
            )
        )
        binding.rvList.adapter = industryAdapter
        binding.tvDelete.applyTextStyle()
    }


    override fun loadData() {
        // Resetting to 1 makes the result handler treat the response as a fresh list.
        page = 1
        viewModel.getIndustryCollectionList(page)
    }



    /**
     * Entering select mode clears every check flag, so selections left from an earlier session are
     * not deleted; the delete button is shown only while in select mode.
     */
    fun toggleEditMode() {
        industryAdapter.selectMode = !industryAdapter.selectMode
        if (industryAdapter.selectMode) {
            industryAdapter.currentList.forEach {
                it.check = false
            }
        }
        if (industryAdapter.selectMode) {
            binding.tvDelete.visible()
        } else {
            binding.tvDelete.gone()
        }
        // Redraws every row for the new mode.
        industryAdapter.notifyDataSetChanged()
    }
}
