/*
 * Immutable holder for one industry's id, name, logo, digest lines and its products.
 */
package com.branoro.industry.bean

data class IndustryBean(
    //产业摘要
    val industryDigest: List<String>,
    //产业id
    val industryId: String,
    //logo
    val industryLogo: String,
    //产业名称
    val industryName: String,
    //产业商品列表
    val industryProductList: List<IndustryProduct>
)
