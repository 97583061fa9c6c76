/*
 * Groups five Int fields, among them deductionPerAmount, maxPercentPerOrder and useUnit, as one
 * value.
 */
package com.branoro.mine.bean

data class IntegrationConsumeSetting(
    val couponStatus: Int,
    val deductionPerAmount: Int,
    val id: Int,
    val maxPercentPerOrder: Int,
    val useUnit: Int
)
