/*
 * Fetches order details and payment parameters from `PaymentRepository` inside `viewModelScope`
 * and publishes each result through its own `StateLiveData`, which the payment screen observes.
 */
package com.branoro.mine.ui.pay

import androidx.lifecycle.viewModelScope
import app.mine.payment.PaymentRepository
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.mine.bean.OrderDetailsData
import com.branoro.mine.bean.WxPayBean
import kotlinx.coroutines.launch

class PaymentViewModel : BaseViewModel() {
    private val repository by lazy { PaymentRepository(this) }
    val wxPayState = StateLiveData<WxPayBean>()
    val orderInfoState = StateLiveData<String>()
    val orderDetailState = StateLiveData<OrderDetailsData>()

    fun loadOrderDetail(orderId: String) {
        viewModelScope.launch {
            orderDetailState.value = repository.orderDetail(orderId)
        }
    }

    fun pay(orderDetailsData: OrderDetailsData, payType: Int) {
        viewModelScope.launch {
            // Any `payType` other than 1 takes the Alipay branch, not just 2.
            if (payType != 1) {
                // 支付宝支付
                val str = repository.aliyunPay(orderDetailsData, payType)
                // The order string is posted to `orderInfoState`, whose observer passes it to the
                // Alipay SDK.
                orderInfoState.postValue(str)
            } else {
                // 微信支付
                val bean = repository.wechatPay(orderDetailsData, payType)
                // The bean is posted to `wxPayState`, whose observer builds and sends the WeChat
                // `PayReq`.
                wxPayState.postValue(bean)
            }
        }
    }

}
