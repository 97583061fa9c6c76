/*
 * Holds one line item of an order as an immutable record with no logic of its own; Kotlin's data
 * class supplies equality, hashing, copy and toString over every constructor property.
 */
package com.branoro.mine.bean

/**
 * Every property is a non-null val, so each must be given at construction; deliveryCompany is
 * typed Any, so readers must check its runtime type, and coinCost and convertMoney are Strings,
 * unlike the Double amounts.
 */
data class OrderItem(
    val coinCost: String,
    val commentStatus: Int,
    val convertMoney: String,
    val couponAmount: Double,
    val deliveryCompany: Any,
    val deliveryNote: String,
    val deliverySn: String,
    val digitalAssetStatus: Int,
    val freightAmount: Double,
    val giftGrowth: Int,
    val giftIntegration: Int,
    val giftStatus: Int,
    val id: Int,
    val integrationAmount: Double,
    val orderId: Int,
    val orderItemNumber: String,
    val orderItemReturnStatus: Int,
    val orderItemStatus: Int,
    val orderSn: String,
    val presentCoin: Double,
    val presentDigitalAsset: Double,
    val presentIntegral: Double,
    val productAttr: String,
    val productBrand: String,
    val productCategoryId: Int,
    val productId: Int,
    val productName: String,
    val productPic: String,
    val productPrice: Double,
    val productQuantity: Int,
    val productRealPrice: Double,
    val productSalePrice: Double,
    val productSkuCode: String,
    val productSkuId: Int,
    val productSn: String,
    val promotionAmount: Double,
    val promotionName: String,
    val realAmount: Double,
    val revocationTime: String,
    val troubleCount: Int,
    val zentaoNote: String,
    val zentaoUrl: String
)
