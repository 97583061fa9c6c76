/*
 * Wraps one page of GoodsCollectionBean items with page number, page size and total counts.
 */
package com.branoro.mine.bean

data class GoodsCollectionListBean(
    val endRow: Any,
    val list: List<GoodsCollectionBean>,
    val pageNum: Int,
    val pageSize: Int,
    val startRow: Any,
    val total: Int,
    val totalPage: Int
)
