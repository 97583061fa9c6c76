/*
 * Immutable payment method record whose type is an integer code.
 */
package com.branoro.mine.bean

data class PaymentMethodBean(
    val bankCardNo: String,
    val bankOfDeposit: String,
    val id: String,
    val name: String,
    val account: String,
    val type: Int
)
