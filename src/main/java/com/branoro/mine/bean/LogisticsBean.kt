/*
 * Carrier entry holding a code, logo and name, usable as a wheel-picker item.
 */
package com.branoro.mine.bean

import pickerview.wheel.interfaces.PickerViewData

data class LogisticsBean(
  val code: String,
  val logo: String,
  val name: String
) : PickerViewData {
  /**
   * The picker's text is the name alone; code and logo are not used.
   */
  override fun getPickerViewText(): String {
    return this.name
  }
}
