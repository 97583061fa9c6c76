/*
 * One page of Product items with paging counters, row bounds typed Int.
 */
package com.branoro.mine.bean

import com.branoro.cart.bean.Product

data class ProductListBean (
    val endRow: Int,
    val list: List<Product>,
    val pageNum: Int,
    val pageSize: Int,
    val startRow: Int,
    val total: Int,
    val totalPage: Int
)
