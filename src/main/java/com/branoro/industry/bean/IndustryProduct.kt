package com.branoro.industry.bean

/**
 * industryId is typed Any, so check its type before use; productSale is Int here.
 */
data class IndustryProduct(
    val industryId: Any,
    //产品id
    val productId: String,
    //产品名称
    val productName: String,
    //产品原价
    val productOriginalPrice: Double,
    //产品图片
    val productPic: String,
    //赠送金币
    val productPresentCoin: String,
    //赠送数字资产
    val productPresentDigitalAsset: String,
    //赠送积分
    val productPresentIntegral: String,
    //商品零售价
    val productPrice: Double,
    //销量
    val productSale: Int
)
