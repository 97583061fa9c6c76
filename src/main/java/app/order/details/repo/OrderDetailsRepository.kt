/*
 * Wraps the order-detail screen's server calls as suspend functions, each delegating to one API
 * method through an inherited request helper and returning an ApiResponse. Only the detail fetch
 * uses executeHttp and passes on the refresh flag. The other actions use executeRequest. Closing
 * an order is the one call that builds its request body locally.
 */
package app.order.details.repo

import com.google.gson.JsonObject
import com.branoro.mine.bean.OrderDetailsBean
import com.branoro.mine.ui.order.details.OrderDetailsViewModel
import api.response.ApiResponse
import mine.api.MineRepository

/**
 * 订单详情页的网络请求仓库
 */
class OrderDetailsRepository(vm: OrderDetailsViewModel) : MineRepository(vm) {
    // 订单详情
    suspend fun getOrderDetails(orderId :String,refresh:Boolean):ApiResponse<OrderDetailsBean> {
        return executeHttp(refresh) {
            getApi().getOrderDetail(orderId)
        }
    }

    // 确认收货
    suspend fun confirmReceiveOrder(orderId :String):ApiResponse<String> {
        return executeRequest {
            getApi().confirmReceiveOrder(orderId)
        }
    }

    // 删除订单
    suspend fun deleteOrder(orderId :String):ApiResponse<String> {
        return executeRequest {
            getApi().deleteOrder(orderId)
        }
    }

    // 提取订单项数字资产
    suspend fun withdrawDigitalAssetsByOrderItem(orderItemNumber :String):ApiResponse<String> {
        // Keyed by an order item number rather than an order id, so the withdrawal applies to a
        // single item.
        return executeRequest {
            getApi().withdrawDigitalAssetsByOrderItem(orderItemNumber)
        }
    }

    // 关闭订单
    suspend fun closeOrder(closeReason : String, orderNumber : String):ApiResponse<String> {
        val json = JsonObject()
        // The order number goes under the key orderId, beside closeReason; for example, reason
        // "late" and number "A1" give {"closeReason":"late","orderId":"A1"}.
        json.addProperty("closeReason",closeReason)
        json.addProperty("orderId",orderNumber)
        return executeRequest {
            // The JSON object is serialized to text before being turned into the request body.
            getApi().closeOrder(json.toString().toRequestBody())
        }
    }

    // 关闭原因
    suspend fun closeReason():ApiResponse<List<String>> {
        return executeRequest {
            getApi().getCloseReasons()
        }
    }

    // 重新购买
    suspend fun repurchase(orderId: String):ApiResponse<String> {
        return executeRequest {
            getApi().repurchaseOrder(orderId)
        }
    }
}
