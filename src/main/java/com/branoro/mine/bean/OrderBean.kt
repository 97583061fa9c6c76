/*
 * Holds one order's data as plain values: money amounts as Double, status codes as Int, receiver
 * address fields as strings, and its line items as a mutable list of OrderListItem.
 */
package com.branoro.mine.bean

/**
 * As a data class, equals, hashCode and copy use every constructor property; only closeTime and
 * refundStatus can be reassigned, and refundStatus alone may be null.
 */
data class OrderBean(
    val closeReason: String,
    var closeTime: Int,
    val couponAmount: Double,
    val createTime: String,
    val digitalAssetStatus: Int,
    val freightAmount: Double,
    val id: String,
    val orderId: String,
    val integrationAmount: Double,
    val memberNote: String,
    val oldVersion: Int,
    val orderItemList: MutableList<OrderListItem>,
    val orderSn: String,
    val payAmount: Double, //   付款金额
    val presentDigitalAsset: Double,
    val promotionAmount: Double,
    val receiveTime: String,
    val receiverCity: String,
    val receiverDetailAddress: String,
    val receiverName: String,
    val receiverPhone: String,
    val receiverPostCode: String,
    val receiverProvince: String,
    val receiverRegion: String,
    val returnButShow: String,
    val returnOrderStatus: Int,
    val returnStatus: Int,
    var refundStatus: Int?,
    val status: Int,
    val totalAmount: Double,
    val refundAmount: Double
)
