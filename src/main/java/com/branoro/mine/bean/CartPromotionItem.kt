/*
 * Immutable record of one cart line, combining product, SKU, pricing, stock, reward and member
 * fields; as a data class it gets value equality and copy.
 */
package com.branoro.mine.bean

/**
 * productAttr is the sole nullable field, and reduceAmount is an Int while prices and present
 * amounts are Double.
 */
data class CartPromotionItem(
    val createDate: String,
    val deleteStatus: Int,
    val giftStatus: Int,
    val growth: Int,
    val id: Int,
    val integration: Int,
    val isJoinCart: Int,
    val memberId: Int,
    val memberNickname: String,
    val modifyDate: String,
    val presentCoin: Double,
    val presentDigitalAsset: Double,
    val presentIntegral: Double,
    val price: Double,
    val productAttr: String?,
    val productBrand: String,
    val productCategoryId: Int,
    val productId: Int,
    val productName: String,
    val productPic: String,
    val productSkuCode: String,
    val productSkuId: Int,
    val productSn: String,
    val productSubTitle: String,
    val promotionMessage: String,
    val quantity: Int,
    val realPrice: Double,
    val realStock: Int,
    val reduceAmount: Int,
    val salePrice: Double
)
