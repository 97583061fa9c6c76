/*
 * Holds one page of goods results with its paging counters.
 */
package com.branoro.home.bean

data class GoodsListBean(
    val endRow: Any,
    val list: List<GoodsBean>,
    val pageNum: Int,
    val pageSize: Int,
    val startRow: Any,
    val total: Int,
    val totalPage: Int
)
