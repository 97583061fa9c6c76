/*
 * Bundles the amounts, cart lines, coupons, integration setting and addresses for an order
 * confirmation.
 */
package com.branoro.mine.bean

/**
 * Two members are typed Any, so callers must cast them.
 */
data class CreateConfirmOrderBean(
    val calcAmount: CalcAmount,
    val cartPromotionItemList: List<CartPromotionItem>,
    val couponHistoryDetailList: List<Any>,
    val integrationConsumeSetting: IntegrationConsumeSetting,
    val memberIntegration: Any,
    val memberReceiveAddressList: List<AddressBean>
)
