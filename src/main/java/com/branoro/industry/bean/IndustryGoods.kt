package com.branoro.industry.bean

/**
 * Prices are Doubles, but gift amounts and the sales count are held as strings.
 */
data class IndustryGoods(
    //商品id
    val id: String,
    //商品名称
    val name: String,
    //商品原价
    val originalPrice: Double,
    //商品图片
    val pic: String,
    //赠送金币
    val presentCoin: String,
    //赠送数字资产
    val presentDigitalAsset: String,
    //赠送积分
    val presentIntegral: String,
    //商品零售价
    val price: Double,
    //销量
    val sale: String
)
