/*
 * Immutable value holder for five order money amounts, each a Double.
 */
package com.branoro.mine.bean

data class CalcAmount(
    val freightAmount: Double,
    val payAmount: Double,
    val presentDigitalAsset: Double,
    val promotionAmount: Double,
    val totalAmount: Double
)
