/*
 * Holds one return record for an order item: order and product identifiers, prices and amounts as
 * Double, integer status codes, and times kept as strings.
 */
package com.branoro.mine.bean

/**
 * As a data class, equals and hashCode compare all 25 properties; the String? fields may be null,
 * and returnDeliverySn is typed Any, so using it as a specific type needs a cast.
 */
data class ReturnDetailsBean(
    val closeReason: String?,
    val closeTime: String?,
    val digitalAssetStatus: String?,
    val freightAmount: Double,
    val handleTime: String,
    val id: Int,
    val orderItemNumber: String,
    val orderSn: String,
    val payAmount: Double,
    val presentDigitalAsset: Double,
    val productAttr: String,
    val productName: String,
    val productPic: String,
    val productPrice: Double,
    val productQuantity: Int,
    val refundStatus: Int,
    val returnAmount: Double,
    val returnApplyTime: String,
    val returnDeliveryCompany: String?,
    val returnDeliverySn: Any,
    val returnReason: String,
    val status: Int,
    val time: String?,
    val tradeNo: String?,
    val type: Int
)
