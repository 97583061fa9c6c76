/*
 * Wraps one page of IndustryCollectionBean items with paging counts; endRow and startRow are typed
 * Any.
 */
package com.branoro.mine.bean

data class IndustryCollectionListBean(
    val endRow: Any,
    val list: List<IndustryCollectionBean>,
    val pageNum: Int,
    val pageSize: Int,
    val startRow: Any,
    val total: Int,
    val totalPage: Int
)
