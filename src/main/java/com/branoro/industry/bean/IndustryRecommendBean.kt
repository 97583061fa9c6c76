package com.branoro.industry.bean

/**
 * isAttention is the only var, so the follow state can change in place.
 */
data class IndustryRecommendBean(
    //背景图
    val bgImg: String,
    //产业内部logo
    val iimg: String,
    //摘要
    val industryDigest: List<String>,
    //产业id
    val industryId: String,
    //产业logo
    val industryLogo: String,
    //产业名称
    val industryName: String,
    //是否已经关注了该产业
    var isAttention: Int,
    //产品图片
    val piImg: List<PiImg>
)
