/*
 * Represents one shopping cart line, carrying product, SKU, price and member details, where only
 * quantity and the selection flag isCheck can change after construction.
 */
package com.branoro.cart.bean

/**
 * Equality and hashCode cover every constructor field, so changing quantity or isCheck changes
 * both; isCheck is false unless set.
 */
data class ShoppingCartBean(
    val createDate: String,
    val deleteStatus: Int,
    val giftStatus: Int,
    val id: String,
    val isJoinCart: Int,
    val memberId: Int,
    val memberNickname: String,
    val modifyDate: String,
    val presentCoin: Double,
    val presentDigitalAsset: String,
    val presentIntegral: String,
    val price: Double,
    val productAttr: String?,
    val productBrand: String,
    val productCategoryId: Int,
    val productId: String,
    val productName: String,
    val productPic: String,
    val productSkuCode: String,
    val productSkuId: Int,
    val productSn: String,
    val productSubTitle: String,
    var quantity: Int,
    val realPrice: Double,
    val salePrice: Double,
    var isCheck: Boolean = false
)
