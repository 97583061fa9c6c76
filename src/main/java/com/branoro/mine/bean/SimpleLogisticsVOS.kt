/*
 * Immutable holder for a delivery company and number, one product's details and an Int state; only
 * productAttr may be null.
 */
package com.branoro.mine.bean

data class SimpleLogisticsVOS(
    val deliveryCompany: String,
    val deliverySn: String,
    val presentDigitalAsset: Double,
    val productAttr: String?,
    val productId: Int,
    val productName: String,
    val productPic: String,
    val productPrice: Double,
    val productQuantity: Int,
    val state: Int
)
