/*
 * Pairs one Order with a list of OrderItem values as one data class.
 */
package com.branoro.mine.bean

data class CreateOrderBean(
    val order: Order,
    val orderItemList: List<OrderItem>
)
