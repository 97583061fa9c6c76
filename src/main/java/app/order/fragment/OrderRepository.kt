/*
 * Fetches the order list and runs single actions on orders, return applications and order items.
 * Each method wraps exactly one api call in executeHttp and returns its ApiResponse without
 * changes.
 */
package app.order.fragment

import api.response.ApiResponse
import com.branoro.mine.bean.OrderListBean
import com.branoro.mine.ui.order.fragment.OrderViewModel
import mine.api.MineRepository

class OrderRepository(private val viewModel: OrderViewModel) : MineRepository(viewModel) {
    /**
     * Page size is fixed at 20. isShowLoading is passed as the first argument of executeHttp,
     * while every other method here keeps that function's default.
     */
    suspend fun orderList(orderType: Int, page: Int, isShowLoading: Boolean): ApiResponse<OrderListBean> {
        return executeHttp(isShowLoading) {
            api.getOrderList(orderType, page, 20)
        }
    }

    suspend fun deleteOrder(orderId: String): ApiResponse<String> {
        return executeHttp {
            api.deleteOrder(orderId)
        }
    }

    suspend fun confirmReceiveOrder(orderId: String): ApiResponse<String> {
        return executeHttp {
            api.confirmReceiveOrder(orderId)
        }
    }

    /**
     * This call and revocationOrder take a return application id, not an order id.
     */
    suspend fun deleteReturnOrder(id: String): ApiResponse<String> {
        return executeHttp {
            api.deleteReturnApply(id)
        }
    }

    suspend fun revocationOrder(returnId: String): ApiResponse<String> {
        return executeHttp {
            api.revokeReturnApply(returnId)
        }
    }

    /**
     * This call is keyed by order item number rather than by order id.
     */
    suspend fun withdrawDigitalAssetsByOrderItem(orderItemNumber: String): ApiResponse<String> {
        return executeHttp {
            api.withdrawDigitalAssetsByOrderItem(orderItemNumber)
        }
    }
}
