/*
 * Holds one page of goods plus page number, size and total counts.
 */
package com.branoro.industry.bean

data class IndustryGoodsBean(
    val endRow: String,
    val list: List<IndustryGoods>,
    val pageNum: Int,
    val pageSize: Int,
    val startRow: String,
    val total: Int,
    val totalPage: Int
)
