/*
 * Data class for one collected product, with member, price and status fields.
 */
package com.branoro.mine.bean

/**
 * Only check is a var, so it can change without copy(); memberIcon and productSubTitle are typed
 * Any.
 */
data class GoodsCollectionBean(
    val createTime: String,
    val id: String,
    val memberIcon: Any,
    val memberId: String,
    val memberNickname: String,
    val presentDigitalAsset: String,
    val productId: String,
    val productName: String,
    val productPic: String,
    val productPrice: Double,
    val productSubTitle: Any,
    val publishStatus: Int,
    var check: Boolean
)
