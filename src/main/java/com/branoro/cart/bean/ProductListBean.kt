/*
 * Holds one page of Product results together with its paging counters.
 */
package com.branoro.cart.bean

data class ProductListBean(
    val endRow: Int,
    val `list`: List<Product>,
    val pageNum: Int,
    val pageSize: Int,
    val startRow: Int,
    val total: Int,
    val totalPage: Int
)
