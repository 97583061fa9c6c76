/*
 * Four integer fields, one for each waiting order status.
 */
package com.branoro.mine.bean

data class MyOrderStatusBean(
  val waitComment: Int,
  val waitDelivery: Int,
  val waitPay: Int,
  val waitSend: Int
)
