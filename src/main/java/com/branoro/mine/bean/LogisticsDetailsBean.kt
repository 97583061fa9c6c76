/*
 * Tracking details: carrier code, logo, name, phone and a list of trace entries.
 */
package com.branoro.mine.bean

data class LogisticsDetailsBean(
  val logisticCode: String,
  val logisticLogo: String,
  val logisticName: String,
  val logisticPhone: String,
  val shipperCode: String,
  val traces: List<TraceData>
)
