/*
 * Shows an order's amount, lets the user pick WeChat Pay or Alipay, and runs the chosen payment
 * SDK. The order id arrives through routing, `getNetworkData` loads its details, and the
 * successful load fills the price and stores the order for the pay button. The click asks the view
 * model for payment parameters, and the state that comes back triggers either the Alipay call or a
 * WeChat request. Both success paths, the Alipay result and the WeChat event, end in
 * `paymentSuccess`.
 */
package com.branoro.mine.ui.pay

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.mine.R
import com.branoro.mine.bean.OrderDetailsData
import com.branoro.mine.bean.PayResult
import com.branoro.mine.bean.WxPayBean
import com.branoro.mine.databinding.MineActivityPaymentBinding
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.util.TextStyler
import app.util.showToast
import app.util.debounceClick as click
import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.text.NumberFormat

@Route(path = "/mine/PaymentActivity")
class PaymentActivity : BaseViewBindingActivity<PaymentViewModel, MineActivityPaymentBinding>() {
    @JvmField
    @Autowired
    var orderId: String = ""
    /**
     * Set only by a successful detail load and read by the pay click, so that load must succeed
     * before the button is used.
     */
    private lateinit var orderDetailsData: OrderDetailsData
    lateinit var api: IWXAPI
    // 1 = WeChat Pay, 2 = Alipay
    private var payType: Int = 1

    override fun initView() {
        ARouter.getInstance().inject(this)
        TextStyler.applyStyle(binding.tvPrice)
        TextStyler.applyStyle(binding.tvPriceS)
        TextStyler.applyStyle(binding.tvWechat)
        TextStyler.applyStyle(binding.tvAliyun)

        // `api` is lateinit, so `wechatPay` depends on this creation and registration having
        // already run.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun initListener() {
        binding.clWechat.setOnClickListener {
            if (payType != 1) {
                payType = 1
                binding.ivWechatCb.setImageResource(R.mipmap.ic_checked)
                binding.ivAliyunCb.setImageResource(R.mipmap.ic_unchecked)
            }
        }
        binding.clAliyun.setOnClickListener {
            if (payType != 2) {
                payType = 2
                binding.ivAliyunCb.setImageResource(R.mipmap.ic_checked)
                binding.ivWechatCb.setImageResource(R.mipmap.ic_unchecked)
            }
        }
        binding.tvPayment.click {
            viewModel.pay(orderDetailsData, payType)
        }
    }

    override fun observe() {
        viewModel.orderDetailState.observeState(this) {
            onSuccess { data ->
                orderDetailsData = data
                binding.tvPrice.text =
                    NumberFormat.getInstance().apply { isGroupingUsed = false }.format(data.payAmount)
                statusLayoutManager.showContent()
            }
            // The message and the error are each shown only when they are non-null, and when both
            // are present the error is shown last.
            onErrorWithCode { _, msg, e ->
                msg?.let { statusLayoutManager.showStatus(text = it) }
                e?.let { statusLayoutManager.showStatus(error = it) }
            }
        }
        viewModel.orderInfoState.observeState(this) {
            onSuccess { orderInfo ->
                aliyunPay(orderInfo)
            }
        }

        viewModel.wxPayState.observeState(this) {
            onSuccess { data ->
                wechatPay(data)
            }
        }
    }

    private fun aliyunPay(orderInfo: String) {
        lifecycleScope.launch {
            // The SDK call runs on the IO dispatcher so the main thread does not wait on it, and
            // the wrapped result then returns to the main thread for the toast.
            val result = withContext(Dispatchers.IO) {
                // 构造 PayTask 对象
                val alipay = PayTask(this@PaymentActivity)
                // 调用支付接口，获取支付结果
                val result: MutableMap<String, String> = alipay.payV2(orderInfo, true)
                PayResult(result)
            }
            // Only a `resultStatus` of "9000" counts as success, and every other status shows the
            // failure toast.
            if (result.resultStatus == "9000") {
                showToast(R.string.mine_payment_success)
                paymentSuccess()
            } else {
                showToast(R.string.mine_payment_failed)
            }
            Logger.debug("支付宝 result = ${Gson().toJson(result)}")
        }
    }

    private fun paymentSuccess() {
        EventBus.getDefault().post(EventMessage(EventType.MINE_PAYMENT_SUCCESS))
        // `finish` waits until the activity is resumed, for example after the user returns from
        // another app, and the event is posted before that.
        lifecycleScope.launchWhenResumed {
            finish()
        }
    }

    private fun wechatPay(bean: WxPayBean) {
        val request = PayReq()
        //参数
        request.appId = bean.appid  //微信id
        request.partnerId = bean.partnerid  //微信分配的商家id
        request.prepayId = bean.prepayid   //预支付订单
        request.packageValue = bean.packageValue
        request.nonceStr = bean.noncestr      //随机字符串
        request.timeStamp = bean.timestamp
        request.sign = bean.sign

        // The outcome does not come back here; a WeChat success reaches this screen later as an
        // event in `handleEvent`.
        api.sendReq(request)
    }

    override fun getTitleText() = getString(R.string.mine_payment_title)

    override fun getNetworkData() {
        viewModel.loadOrderDetail(orderId)
    }

    /**
     * Only `WECHAT_PAYMENT_SUCCESS` is acted on, and every other event type is ignored.
     */
    override fun handleEvent(msg: EventMessage) {
        when (msg.type) {
            EventType.WECHAT_PAYMENT_SUCCESS -> {
                paymentSuccess()
            }
            else -> {
            }
        }
    }
}
