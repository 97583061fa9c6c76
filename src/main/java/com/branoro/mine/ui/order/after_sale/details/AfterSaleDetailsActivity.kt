/*
 * Shows one after-sale request, found by the return id in the launch extras, and redraws the whole
 * screen each time its details load. getNetworkData asks the view model for the details, and
 * observe passes each success to bindReturnDetails. That method picks the status icon, the texts,
 * the countdown and which action buttons show, based on refundStatus and type. The revoke,
 * submit-logistics and change-logistics actions either call the view model or switch views
 * locally. When a revoke or logistics submission completes, the details are requested again, so
 * the screen redraws itself. The carrier list is fetched on the first tap and then cached, and the
 * picker built from it sets the carrier code that submitting requires.
 */
package com.branoro.mine.ui.order.after_sale.details

import android.content.Intent
import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.dialog.CustomDialog
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.mine.R
import com.branoro.mine.bean.LogisticsBean
import com.branoro.mine.bean.ReturnDetailsBean
import com.branoro.mine.databinding.MineActivityAfterSaleDetailsBinding
import com.branoro.mine.ui.order.after_sale.ApplyAfterSalesActivity
import app.route.mine.MineRouter
import app.event.EventMessage
import app.event.EventType
import app.util.countDownCoroutines as countDown
import app.util.formatDuration as formatSeconds
import app.util.getColorCompat
import app.util.hide
import app.util.loadImage
import app.util.setBoldText as setTextBold
import app.util.show
import app.util.debounceClick as singleClick
import app.util.showToast as toast
import app.util.withArguments
import app.picker.OptionsPickerBuilder
import app.picker.OptionsPickerView
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Job
import java.text.NumberFormat

@Route(path = "/mine/AfterSaleDetailsActivity")
class AfterSaleDetailsActivity :
    BaseViewBindingActivity<AfterSaleDetailsViewModel, MineActivityAfterSaleDetailsBinding>() {
    /**
     * Reads the id stored under KEY_RETURN_ID once, on first use. A missing or non-String extra
     * becomes an empty string.
     */
    val returnId by lazy {
        intent.extras?.get(KEY_RETURN_ID) as? String ?: ""
    }
    /**
     * Job of the close-time countdown. It is cancelled at the start of every bind, so a reload
     * never leaves two countdowns writing to tvDescDetails.
     */
    private var countDownJob: Job? = null
    /**
     * Assigned on each successful details load. The reorder and submit handlers read it, and a
     * lateinit property throws if it is read before that first assignment.
     */
    private lateinit var returnBean: ReturnDetailsBean
    /**
     * Carrier code from the picker's first column. It is null until a choice is made, and
     * submitting is refused while it is null or empty.
     */
    private var logisticsCode: String? = null
    /**
     * Rebuilt every time a carrier list arrives, and reused by later taps on clLogistics.
     */
    private var logisticsPickerView: OptionsPickerView<LogisticsBean>? = null
    /**
     * Cached carriers. A non-empty list together with a built picker lets clLogistics reopen the
     * picker without a new request.
     */
    private val logisticsList = mutableListOf<LogisticsBean>()

    /**
     * The first load passes isLoading = false. Reloads after actions omit the argument and use the
     * view model's default.
     */
    override fun getNetworkData() {
        viewModel.getReturnDetails(returnId, isLoading = false)
    }

    override fun initView() {
        binding.tvState.setTextBold()
        binding.tvDesc.setTextBold()
        binding.tvGoodsTitle.setTextBold()
        binding.tvGoodsName.setTextBold()
    }

    override fun observe() {
        // On success the bean is stored before binding, so the button handlers see the same data
        // that is on screen.
        viewModel.returnDetails.observeState(this) {
            onSuccess {
                returnBean = it
                bindReturnDetails(it)
                statusLayoutManager.showContent()
            }
            // Both branches can run. When a message and a throwable are both present, the
            // throwable version of the error view is applied last.
            onErrorWithCode { _, msg, throwable ->
                msg?.let { statusLayoutManager.showError(message = it) }
                throwable?.let { statusLayoutManager.showError(throwable = it) }
            }
        }
        viewModel.logisticsList.observeState(this) {
            onSuccess {
                // The list is replaced rather than appended, so repeated fetches never duplicate
                // carriers. The picker is rebuilt against the fresh list.
                logisticsList.clear()
                logisticsList += it
                showLogisticsPicker()
                logisticsPickerView!!.show()
            }
        }
        // After a logistics submission completes, the details are reloaded so status 1 moves on
        // and the buttons are recomputed.
        viewModel.logisticsInfo.observeState(this) {
            onComplete {
                viewModel.getReturnDetails(returnId)
            }
        }
        // After revocation, the details are reloaded and a cancel event is posted on the default
        // EventBus for any subscribers.
        viewModel.revocationResult.observeState(this) {
            onComplete {
                viewModel.getReturnDetails(returnId)
                EventBus.getDefault().post(EventMessage(EventType.MINE_ORDER_AFTER_SALE_CANCEL))
            }
        }
    }

    override fun initListener() {
        // Tapping the address block opens the same chat as the customer-service button.
        binding.clAddress.singleClick {
            MineRouter.openChat()
        }
        // The first tap requests carriers, and the observer then builds and shows the picker.
        // Later taps reuse the cached picker.
        binding.clLogistics.singleClick {
            if (logisticsList.isNotEmpty() && logisticsPickerView != null) {
                logisticsPickerView!!.show()
            } else {
                viewModel.logistics()
            }
        }
        binding.rtvCustomerService.singleClick {
            MineRouter.openChat()
        }
        // Reopens the application for the same order item, passing 0 as the second argument, and
        // closes this screen.
        binding.rtvReOrder.singleClick {
            ApplyAfterSalesActivity.start(returnBean.orderItemNumber, 0)
            finish()
        }
        binding.rtvRevoke.singleClick {
            // Builds a confirmation dialog. Revocation starts only from its click listener, not
            // from the revoke tap itself.
            CustomDialog().withArguments(
                "KEY_TITLE" to resources.getString(R.string.i2),
                "KEY_TITLE_SIZE" to 18,
                "KEY_TITLE_COLOR" to R.color.a,
                "KEY_CONTENT" to resources.getString(R.string.a0),
                "KEY_CONTENT_SIZE" to 15,
                "KEY_CONTENT_GRAVITY" to Gravity.CENTER,
                "KEY_CONFIRM_BOLD" to true,
                "KEY_CONFIRM_SIZE" to 18,
                "KEY_CONFIRM_COLOR" to R.color.g,
                "KEY_CANCEL_BOLD" to true,
                "KEY_CANCEL_SIZE" to 18,
                "KEY_CANCEL_COLOR" to R.color.e,
            ).apply {
                setClickListener {
                    viewModel.revocationOrder(returnId)
                }
            }.show(supportFragmentManager, "CustomDialog")
        }
        // Switches to logistics-edit mode locally, without a network call. It shows the same
        // inputs and submit button as status 1 with type 2, and gives revoke the same colors that
        // case uses.
        binding.rtvChangeLogistics.singleClick {
            binding.clDesc.hide()
            binding.rtvChangeLogistics.hide()
            binding.clAddress.show()
            binding.clLogistics.show()
            binding.clLogisticsOrder.show()
            binding.rtvRevoke.setTextColor(getColorCompat(R.color.g))
            binding.rtvRevoke.delegate.setBackgroundColor(getColorCompat(R.color.i))
            binding.rtvSubmitLogistics.show()
        }
        binding.rtvSubmitLogistics.singleClick {
            // Checks the carrier first, then the tracking number. Each failure shows its own toast
            // and stops before any request is sent.
            if (logisticsCode.isNullOrEmpty() || binding.tvLogisticsName.text.isNullOrEmpty()) {
                toast(R.string.K0)
                return@singleClick
            }
            if (binding.etLogisticsOrder.text.isNullOrEmpty()) {
                toast(R.string.N0)
                return@singleClick
            }
            // The check above guarantees logisticsCode is non-null and non-empty here.
            viewModel.logisticsInfo(
                logisticsCode!!,
                binding.etLogisticsOrder.text.toString(),
                returnBean.orderItemNumber
            )
        }
    }

    private fun showLogisticsPicker() {
        // The selection callback uses only the first-column index, which it looks up in
        // logisticsList to set both the code and the shown name.
        logisticsPickerView = OptionsPickerBuilder(
            this
        ) { options1, option2, options3, v ->
            logisticsCode = logisticsList[options1].code
            binding.tvLogisticsName.text = logisticsList[options1].name
        }.setCancelColor(getColor(R.color.g)).build<LogisticsBean>()
        logisticsPickerView?.setPicker(logisticsList)
    }

    private fun bindReturnDetails(it: ReturnDetailsBean) {
        countDownJob?.cancel()

        // Icon by status: -2 and -1 share one image, 0 and 2 share another, and 1 and 3 share a
        // third. Any other value keeps the previous image.
        when (it.refundStatus) {
            -2, -1 -> binding.ivAfterSaleState.setImageResource(R.mipmap.b)
            0 -> binding.ivAfterSaleState.setImageResource(R.mipmap.c)
            1 -> binding.ivAfterSaleState.setImageResource(R.mipmap.d)
            2 -> binding.ivAfterSaleState.setImageResource(R.mipmap.c)
            3 -> binding.ivAfterSaleState.setImageResource(R.mipmap.d)
        }

        // Resets the description area on every bind, because statuses 2 and 3 may hide tvDesc and
        // status 1 recolors tvDescDetails.
        binding.clDesc.show()
        binding.tvDesc.show()
        binding.tvDescDetails.setTextColor(getColorCompat(R.color.h))
        // In each branch, type 2 chooses an alternate set of strings from the other types.
        when (it.refundStatus) {
            -2, -1 -> {
                binding.tvState.text =
                    if (it.type == 2) getString(R.string.z) else getString(R.string.s)
                binding.tvStateDesc.text = it.time ?: ""

                binding.tvDesc.text =
                    if (it.type == 2) getString(R.string.A) else getString(R.string.t)
                binding.tvDescDetails.text = it.closeReason ?: ""
            }
            0 -> {
                binding.tvState.text = getString(R.string.D)
                binding.tvStateDesc.text = getString(R.string.E)
                binding.tvDesc.text =
                    if (it.type == 2) getString(R.string.H) else getString(R.string.F)
                binding.tvDescDetails.text =
                    if (it.type == 2) getString(R.string.I) else getString(R.string.G)
            }
            1 -> {
                binding.tvState.text =
                    if (it.type == 2) getString(R.string.q) else getString(R.string.p)
                // Unlike the other statuses, a missing time shows "0" here instead of an empty
                // string.
                binding.tvStateDesc.text = it.time ?: "0"

                binding.tvDesc.text =
                    if (it.type == 2) getString(R.string.q) else getString(R.string.p)
                // Counts down to the close time and reloads the details once it finishes normally
                countDownJob = it.closeTime?.toIntOrNull()?.let { closeTime -> countDown(
                    closeTime,
                    { time ->
                        binding.tvDescDetails.text = getString(R.string.r, formatSeconds(time))
                    },
                    { throwable ->
                        throwable ?: viewModel.getReturnDetails(returnId)
                    },
                    lifecycleScope
                ) }
                // If closeTime is null or not an integer, no countdown starts and countDownJob
                // becomes null. tvDescDetails then keeps its earlier text, but still takes this
                // color.
                binding.tvDescDetails.setTextColor(getColorCompat(R.color.c))

            }
            2 -> {
                binding.tvState.text =
                    if (it.type == 2) getString(R.string.B) else getString(R.string.u)
                binding.tvStateDesc.text = it.time ?: ""

                // Type 1 shows fixed texts. Other types hide tvDesc and list the return carrier
                // (null becomes empty), the tracking number and a closing line.
                if (it.type == 1) {
                    binding.tvDesc.text = getString(R.string.v)
                    binding.tvDescDetails.text = getString(R.string.w)
                } else {
                    binding.tvDesc.hide()
                    binding.tvDescDetails.text =
                        "${getString(R.string.j2, it.returnDeliveryCompany ?: "")}\n${
                            getString(
                                R.string.k2,
                                it.returnDeliverySn
                            )
                        }\n${getString(R.string.x)}"
                }

            }
            3 -> {
                binding.tvState.text =
                    if (it.type == 2) getString(R.string.I1) else getString(R.string.C1)
                binding.tvStateDesc.text = it.time ?: ""
                binding.tvDesc.hide()
                // Shows the trade number (null becomes empty) followed by a type-dependent line.
                binding.tvDescDetails.text =
                    "${getString(R.string.l2, it.tradeNo ?: "")}\n${
                        if (it.type == 2) getString(
                            R.string.C
                        ) else getString(R.string.y)
                    }"
            }
        }

        binding.ivGoodsIcon.loadImage(it.productPic)
        binding.tvGoodsName.text = it.productName
        binding.tvGoodsNum.text = java.lang.String.format(
            getString(R.string.d0),
            it.productQuantity
        )
        // Joins the "value" field of each element in the productAttr JSON array with commas, e.g.
        // [{"value":"Red"},{"value":"XL"}] gives "Red,XL". Input that is not an array gives an
        // empty result, and tvGoodsDesc is then hidden.
        val sb = StringBuffer()
        val attr = JsonParser().parse(it.productAttr.orEmpty())
        val jsonArray = if (attr.isJsonArray) attr.asJsonArray else JsonArray()
        if (!jsonArray.isJsonNull && jsonArray.size() > 0) {
            for (jsonElement in jsonArray) {
                sb.append(jsonElement.asJsonObject["value"].asString)
                sb.append(",")
            }
            // Removes the trailing comma added after the last value.
            if (sb.isNotEmpty()) {
                sb.deleteCharAt(sb.length - 1)
            }
        }

        if (sb.isNotEmpty()) {
            binding.tvGoodsDesc.text = sb
            binding.tvGoodsDesc.show()
        } else {
            binding.tvGoodsDesc.hide()
        }
        // Grouping is turned off, so 12345.5 prints as "12345.5" rather than "12,345.5"; the
        // default format keeps up to three fraction digits.
        binding.tvGoodsDigitalAssets.text = java.lang.String.format(
            getString(R.string.l0),
            NumberFormat.getInstance().apply { isGroupingUsed = false }.format(it.presentDigitalAsset)
        )

        binding.tvRefundReason.text = getString(R.string.g2, it.returnReason)

        // Because && binds tighter than ||, this reads status == 1 || (refundStatus == 3 && status
        // != 1), which means status 1 or refundStatus 3. For example, refundStatus 3 with status 0
        // shows the amount, while refundStatus 2 with status 0 hides it.
        if (it.refundStatus == 3 && it.status != 1 || it.status == 1) {
            binding.tvRefundAmount.text = getString(
                R.string.e2,
                NumberFormat.getInstance().apply { isGroupingUsed = false }.format(it.returnAmount)
            )
        } else {
            binding.tvRefundAmount.hide()
        }

        binding.tvGoodsAmount.text = getString(
            R.string.x0,
            NumberFormat.getInstance().apply { isGroupingUsed = false }.format(it.payAmount)
        )
        // Same visibility rule as the refund amount above.
        if (it.refundStatus == 3 && it.status != 1 || it.status == 1) {
            binding.tvFreightPrice.text = getString(
                R.string.w0,
                NumberFormat.getInstance().apply { isGroupingUsed = false }.format(it.freightAmount)
            )
        } else {
            binding.tvFreightPrice.hide()
        }
        binding.tvApplyTime.text = getString(R.string.N, it.returnApplyTime)
        binding.tvOrderNum.text =
            getString(R.string.x1, it.orderItemNumber)
        binding.tvMainOrderNum.text = getString(R.string.a1, it.orderSn)

        // The address, carrier and tracking-number inputs appear only while refundStatus is 1 and
        // type is 2.
        if (it.refundStatus == 1 && it.type == 2) {
            binding.clAddress.show()
            binding.clLogistics.show()
            binding.clLogisticsOrder.show()
        } else {
            binding.clAddress.hide()
            binding.clLogistics.hide()
            binding.clLogisticsOrder.hide()
        }

        // Every action button is hidden first and then re-shown by status below. Customer service
        // is shown on every bind.
        binding.rtvReOrder.hide()
        binding.rtvChangeLogistics.hide()
        binding.rtvRevoke.hide()
        binding.rtvSubmitLogistics.hide()
        binding.rtvCustomerService.show()

        // Closed requests (-1 or -2) offer reordering.
        if (it.refundStatus == -1 || it.refundStatus == -2) {
            binding.rtvReOrder.show()
        }

        // Change-logistics is offered only for refundStatus 2 with type 2.
        if (it.refundStatus == 2 && it.type == 2) {
            binding.rtvChangeLogistics.show()
        }

        if (it.refundStatus == 0 || it.refundStatus == 1 || it.refundStatus == 2) {
            binding.rtvRevoke.show()
            // When revoke sits beside the submit-logistics button it uses the same colors the
            // change-logistics mode applies; otherwise it takes the layout's own colors back.
            if (it.refundStatus == 1 && it.type == 2) {
                binding.rtvRevoke.setTextColor(getColorCompat(R.color.g))
                binding.rtvRevoke.delegate.setBackgroundColor(getColorCompat(R.color.i))
            } else {
                binding.rtvRevoke.setTextColor(getColorCompat(R.color.comm_text_dark))
                binding.rtvRevoke.delegate.setBackgroundColor(getColorCompat(android.R.color.transparent))
            }
        }

        // This uses the same condition as the input section above, so the inputs and their submit
        // button appear together.
        if (it.refundStatus == 1 && it.type == 2) {
            binding.rtvSubmitLogistics.show()
        }
    }

    override fun shouldHideKeyboardOnTouch(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        return getString(R.string.o)
    }

    companion object {
        const val KEY_RETURN_ID = "KEY_RETURN_ID"

        /**
         * Launches from the activity that getTopActivity returns, passing returnId under
         * KEY_RETURN_ID, which is the key the returnId property reads back.
         */
        fun start(returnId: String) {
            val bundleOf = bundleOf(KEY_RETURN_ID to returnId)
            val context = getTopActivity()
            val intent = Intent(context, AfterSaleDetailsActivity::class.java)
            intent.putExtras(bundleOf)
            context.startActivity(intent)
        }

    }
}
