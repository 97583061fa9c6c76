/*
 * Shows the shipment tracking for one delivery. launch puts the delivery number into the intent,
 * and getNetworkData asks the view model to load its details. observe then fills the carrier
 * header and the trace list when the state reports success, or puts an error on the status layout.
 * The copy button reads logisticsDetailsBean, which only a successful load assigns.
 */
package com.branoro.mine.ui.order.logistics.details

import android.content.Intent
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.setBoldText as bold
import app.util.debounceClick as click
import app.util.loadImage as load
import app.util.showToast
import app.base.tools.text.ClipboardHelper as ClipboardUtils
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.mine.LogisticsTrackingAdapter
import com.branoro.mine.R
import com.branoro.mine.bean.LogisticsDetailsBean
import com.branoro.mine.databinding.MineActivityLogisticsDetailsBinding

@Route(path = "/mine/LogisticsDetailsActivity")
class LogisticsDetailsActivity : BaseViewBindingActivity<LogisticsDetailsViewModel, MineActivityLogisticsDetailsBinding>() {

    companion object {
        const val KEY_DELIVERY_SN = "KEY_DELIVERY_SN"

        /**
         * Starts from whatever activity getTopActivity returns, so callers need no Context of
         * their own.
         */
        fun launch(deliverySn: String) {
            val mActivity = getTopActivity()
            val bundle = bundleOf(KEY_DELIVERY_SN to deliverySn)
            val mIntent = Intent(mActivity, LogisticsDetailsActivity::class.java)
            mIntent.putExtras(bundle)
            mActivity.startActivity(mIntent)
        }
    }

    /**
     * Assigned only in the success branch of observe, so it must be set before the copy button's
     * click handler reads logisticCode.
     */
    lateinit var logisticsDetailsBean: LogisticsDetailsBean

    // Falls back to an empty string when the extra is missing or not a String.
    val deliverySn: String by lazy { intent.extras?.get(KEY_DELIVERY_SN) as? String ?: "" }
    private val adapter: LogisticsTrackingAdapter by lazy { LogisticsTrackingAdapter() }

    override fun getTitleText(): String = getString(R.string.mine_logistics_track_title)

    /**
     * Sends the request even when deliverySn fell back to the empty string.
     */
    override fun getNetworkData() {
        viewModel.getLogisticDetail(deliverySn)
    }

    override fun initListener() {
        binding.tvCopy.click {
            ClipboardUtils.copy(logisticsDetailsBean.logisticCode)
            showToast(R.string.mine_copy_success)
        }
    }

    override fun initView() {
        binding.rvList.adapter = adapter
        binding.tvLogisticsName.bold()
        binding.tvSubtitle.bold()
    }

    override fun observe() {
        viewModel.detail.observeState(this) {
            onSuccess {
                logisticsDetailsBean = it
                binding.ivLogisticsIcon.load(it.logisticLogo)
                binding.tvLogisticsName.text = it.logisticName
                binding.tvOfficialTelephone.text = getString(R.string.mine_official_telephone, it.logisticPhone)
                binding.tvLogisticsOrder.text = getString(R.string.mine_logistics_order, it.logisticCode)
                // Replaces the whole trace list with this response's traces rather than appending
                // to the current rows.
                adapter.submitList(it.traces)
                statusLayout.showContent()
            }
            // When both a message and a throwable arrive, showError is called twice, first with
            // the message and then with the throwable.
            onErrorWithCode { errorCode, msg, throwable ->
                msg?.let { statusLayout.showError(msg = it) }
                throwable?.let { statusLayout.showError(throwable = it) }
            }
        }
    }
}
