/*
 * One page of orders with paging counters; row bounds are untyped.
 */
package com.branoro.mine.bean

data class OrderListBean (
    val endRow: Any,
    val list: List<OrderBean>,
    val pageNum: Int,
    val pageSize: Int,
    val startRow: Any,
    val total: Int,
    val totalPage: Int
)
