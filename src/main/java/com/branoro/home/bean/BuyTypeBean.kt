package com.branoro.home.bean

/**
 * 一项规格：规格名与可选值，check 为选中值的下标
 */
data class BuyTypeBean(val name: String, val data: MutableList<String>, var check: Int = 0)
