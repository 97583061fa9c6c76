/*
 * Shows the logistics entries of one order, whose number arrives as an intent extra set by start.
 * The view model's load runs on the first fetch and on pull-to-refresh. observe turns each
 * resulting state into a list, an empty view or an error view, and tapping a row opens that
 * delivery's details.
 */
package com.branoro.mine.ui.order.logistics

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.comm.widget.decoration.SpacesItemDecoration
import com.branoro.mine.R
import com.branoro.mine.adapter.LogisticsListAdapter
import com.branoro.mine.bean.SimpleLogisticsVOS
import com.branoro.mine.databinding.MineActivityViewLogisticsBinding
import com.branoro.mine.ui.order.logistics.details.LogisticsDetailsActivity

/**
 * 功能描述：查看物流
 */
@Route(path = "/mine/ViewLogisticsActivity")
class ViewLogisticsActivity : BaseViewBindingActivity<ViewLogisticsViewModel, MineActivityViewLogisticsBinding>() {

    val adapter: LogisticsListAdapter by lazy { LogisticsListAdapter() }

    /**
     * Falls back to an empty string when the extra is missing or is not a String, and loads still
     * run with that value.
     */
    val orderSn: String by lazy { intent.extras?.get(KEY_ORDER_SN) as? String ?: "" }

    override fun getContentLayoutId(): Int = R.layout.mine_activity_view_logistics

    override fun getTitleText(): String = getString(R.string.mine_logistics_details_title)

    override fun getNetworkData() {
        // The initial load passes false for isLoading, whereas pull-to-refresh uses the default
        // true; the flag is forwarded to the repository.
        viewModel.loadLogisticsList(orderSn, false)
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadLogisticsList(orderSn)
        }

        adapter.setOnItemViewClick {
            // The clicked position indexes the adapter's current list; the item is cast to
            // SimpleLogisticsVOS and its deliverySn is handed to the details screen.
            LogisticsDetailsActivity.launch((adapter.currentList[it] as SimpleLogisticsVOS).deliverySn)
        }
    }

    override fun initView() {
        // Adding 0.5 before toInt rounds to the nearest pixel: at density 2.625, 12dp gives 31.5,
        // plus 0.5 is 32.0, so 32 pixels.
        binding.rvList.apply {
            // 12dp spacing on the first and last sides, converted to pixels
            addItemDecoration(
                SpacesItemDecoration(
                    (AppComm.application.resources.displayMetrics.density * 12f + 0.5f).toInt(),
                    0,
                    0,
                    0,
                    0,
                    (12f * AppComm.application.resources.displayMetrics.density + 0.5f).toInt()
                )
            )
            adapter = this@ViewLogisticsActivity.adapter
        }
    }

    override fun observe() {
        viewModel.logisticsData.observeState(this) {
            // Stops the pull-to-refresh indicator in the finish callback.
            onFinish { binding.refreshLayout.finishRefresh() }
            onSuccess {
                // A null or empty simpleLogisticsVOS shows the empty state and leaves the
                // adapter's previous list untouched.
                if (it.simpleLogisticsVOS.isNullOrEmpty()) {
                    statusLayoutManager.showEmpty(
                        msg = getString(R.string.mine_logistics_no_data)
                    )
                } else {
                    // toList hands the adapter a new list rather than the response's own
                    // collection.
                    adapter.submitList(it.simpleLogisticsVOS?.toList())
                    statusLayoutManager.showContent()
                }
            }
            // When both message and throwable are present, showError runs twice, and the
            // throwable-based call is applied last.
            onErrorWithCode { _, message, throwable ->
                message?.let {
                    statusLayoutManager.showError(msg = message)
                }
                throwable?.let {
                    statusLayoutManager.showError(throwable = throwable)
                }
            }
        }
    }

    companion object {
        const val KEY_ORDER_SN = "KEY_ORDER_SN"

        /**
         * Builds the intent from the top activity, so the launch uses an activity context; the
         * order number travels in the bundle under KEY_ORDER_SN.
         */
        fun start(orderSn: String) {
            getTopActivity().apply {
                val bundle: Bundle = bundleOf(KEY_ORDER_SN to orderSn)
                Intent(this, ViewLogisticsActivity::class.java).run {
                    putExtras(bundle)
                    startActivity(this)
                }
            }
        }
    }
}
