/*
 * Immutable record of one product line in an order; only digitalAssetStatus and productAttr may be
 * null, and orderItemReturnStatus is untyped.
 */
package com.branoro.mine.bean

data class OrderListItem(
    val commentStatus: Int,
    val digitalAssetStatus: Int?,
    val freightAmount: Double,
    val orderItemNumber: String,
    val orderItemReturnStatus: Any,
    val presentDigitalAsset: Double,
    val productAttr: String?,
    val productId: Int,
    val productName: String,
    val productPic: String,
    val productPrice: Double,
    val productQuantity: Int,
    val returnId: String
)
