/*
 * Wraps a list of simple logistics records in a single field.
 */
package com.branoro.mine.bean

data class LogisticsListBean(
  val simpleLogisticsVOS: List<SimpleLogisticsVOS>
)
