/*
 * Serves the mall app's order, payment, after-sale and comment endpoints from rows in the shared
 * store, registered when routes() runs on the server. Orders, payments and after-sale applications
 * are plain JsonObjects changed in place, so most handlers look up a row, check its owner and
 * status, and write new fields straight into it. Lookups through myOrders, myOrder and myApply
 * first close rows whose closeAt time has passed. Stock goes down when an order is created, and
 * goes back up when an unpaid order closes or when a refund that restocks is paid.
 */
package mall.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.security.MessageDigest
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import kotlin.math.abs

/**
 * Order endpoints of the stand-in backend: confirmation and creation from cart items (a "buy now"
 * is a cart item the goods screen adds with isJoinCart 0), the order list and details, payment
 * requests, cancel, receipt, delete, buy again, address change, logistics, after-sales
 * (/returnApply/...) and evaluation.
 *
 * Order status: 0 to pay (closed automatically after [PAY_SECONDS]), 1 paid / to ship, 2 shipped,
 * 3 received, 4 closed. Nothing in the app tells the server that a payment went through (it trusts
 * the payment SDK and re-reads the order), so the payment provider's notification is served at
 * POST /pay/notify (outTradeNo), the address /pay/pay puts in Alipay's notify_url.
 *
 * The merchant side is played on reads: a record shown to the member in a waiting state (order
 * paid and not shipped; after-sale application pending review or refunding) is acted on at the
 * next read of it: the order is shipped, the application approved, the refund paid. Each read of
 * a parcel's tracking while it is on its way adds its next trace.
 *
 * After-sale refundStatus: 0 pending review, 1 approved and waiting for the goods (type 2),
 * 2 refunding / goods on the way back, 3 refunded, -1 revoked, -2 closed. Order item
 * orderItemReturnStatus: 0 none, 1 applied, 2 in progress, 3 refunded, 4 revoked, 5 closed.
 * Item digitalAssetStatus: 0 can be withdrawn (once the order is received), 1 withdrawn, 2 void.
 */
fun StubServer.orderRoutes() = OrderDesk(this).routes()

/** The order side of the backend; helpers are members so that their names stay out of the package. */
private class OrderDesk(private val server: StubServer) {
    private val store = server.store

    fun routes() = with(server) {
        store.seed("orders.json")

        route("POST", "/order/v140/generateConfirmOrder") { call ->
            val member = call.member()
            val lines = store.lines(call, member)
            val amount = amounts(lines)
            jsonOf(
                "calcAmount" to amount,
                "cartPromotionItemList" to lines.map { promotionItem(it, member) }.toJsonArray(),
                "couponHistoryDetailList" to JsonArray(),
                "integrationConsumeSetting" to jsonOf(
                    "couponStatus" to 0, "deductionPerAmount" to 100, "id" to 1, "maxPercentPerOrder" to 50, "useUnit" to 100
                ),
                "memberIntegration" to (store.assets(member)?.double("integralBalance") ?: 0.0),
                "memberReceiveAddressList" to store.rows("addresses")
                    .filter { it.str("memberId") == member.str("id") && it.int("deleteStatus") == 0 }
            )
        }

        route("POST", "/order/v2/generateOrder") { call ->
            val member = call.member()
            val addressId = call.param("memberReceiveAddressId")?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "请选择收货地址")
            val address = store.find("addresses", addressId)
                ?.takeIf { it.str("memberId") == member.str("id") && it.int("deleteStatus") == 0 }
                ?: throw ApiError(404, "收货地址不存在")
            val lines = store.lines(call, member)
            val amount = amounts(lines)
            val id = store.freshId("orders")
            val sn = LocalDateTime.now().format(SN_TIME) + id.takeLast(4).padStart(4, '0')
            val items = JsonArray()
            lines.forEachIndexed { i, line ->
                items.add(jsonOf(
                    "id" to store.freshId("orders"), "orderItemNumber" to sn + "%02d".format(i + 1),
                    "productId" to line.product.str("id"), "productSkuId" to (line.sku?.str("id") ?: line.cart.str("productSkuId")),
                    "productSkuCode" to (line.sku?.str("skuCode") ?: line.cart.str("productSkuCode") ?: ""),
                    "productName" to line.name, "productPic" to line.pic, "productAttr" to line.attr,
                    "productPrice" to line.price, "productQuantity" to line.qty,
                    "presentDigitalAsset" to money(line.asset * line.qty),
                    "presentCoin" to money(line.product.num("presentCoin") * line.qty),
                    "presentIntegral" to money(line.product.num("presentIntegral") * line.qty),
                    "productBrand" to (line.product.str("brandName") ?: line.cart.str("productBrand") ?: ""),
                    "productCategoryId" to (line.product.str("productCategoryId") ?: ""),
                    "productSn" to (line.product.str("productSn") ?: ""),
                    "productSubTitle" to (line.product.str("subTitle") ?: line.cart.str("productSubTitle") ?: ""),
                    "commentStatus" to 0, "digitalAssetStatus" to 0, "orderItemReturnStatus" to 0, "returnId" to ""
                ))
                store.restock(items.last().asJsonObject, -1)
            }
            val order = jsonOf(
                "id" to id, "orderSn" to sn, "memberId" to member.str("id"),
                "memberUsername" to (member.str("username") ?: member.str("phone") ?: ""),
                "status" to 0, "deleteStatus" to 0, "payType" to 0, "sourceType" to 1, "orderType" to 1,
                "createTime" to now(), "paymentTime" to "", "deliveryTime" to "", "receiveTime" to "", "closeReason" to "",
                "closeAt" to System.currentTimeMillis() + PAY_SECONDS * 1000L,
                "memberNote" to (call.param("note") ?: ""), "memberReceiveAddressId" to addressId,
                "totalAmount" to amount.double("totalAmount"), "freightAmount" to amount.double("freightAmount"),
                "promotionAmount" to amount.double("promotionAmount"), "couponAmount" to 0.0, "integrationAmount" to 0.0,
                "payAmount" to amount.double("payAmount"), "presentDigitalAsset" to amount.double("presentDigitalAsset"),
                "presentCoin" to money(lines.sumOf { it.product.num("presentCoin") * it.qty }),
                "presentIntegral" to money(lines.sumOf { it.product.num("presentIntegral") * it.qty }),
                "deliveryCompany" to "", "deliverySn" to "", "traces" to JsonArray(),
                "referrerMemberId" to (call.param("referrerMemberId") ?: ""), "orderItemList" to items
            )
            setAddress(order, address)
            store.insert("orders", order)
            val cartIds = lines.map { it.cart.str("id") }.toSet()
            store.delete("cartItems") { it.str("id") in cartIds }
            jsonOf("order" to orderData(order, false), "orderItemList" to items.map { orderItem(order, it.asJsonObject) }.toJsonArray())
        }

        route("GET", "/order/list") { call ->
            val member = call.member()
            val status = call.int("status", -1)
            val pageNum = call.int("pageNum", 1)
            val pageSize = call.int("pageSize", 20)
            if (status == 6) {
                val applies = store.rows("returnApplies")
                    .filter { it.str("memberId") == member.str("id") && it.int("deleteStatus") == 0 }
                    .sortedWith(compareByDescending<JsonObject> { it.str("createTime") }.thenByDescending { number(it.str("id")) })
                    .onEach { store.merchantOnReturn(it) }
                val rows = applies.map { store.returnRow(it) }
                shown(applies, pageNum, pageSize).forEach { store.markSeen(it) }
                page(rows, pageNum, pageSize)
            } else {
                if (status < -1 || status > 4) throw ApiError(400, "订单状态不正确")
                val orders = store.myOrders(member).onEach { store.merchantOnOrder(it) }
                    .filter { status == -1 || it.int("status") == status }
                    .sortedWith(compareByDescending<JsonObject> { it.str("createTime") }.thenByDescending { number(it.str("id")) })
                val rows = orders.map { orderBean(it) }
                shown(orders, pageNum, pageSize).forEach { markSeen(it) }
                page(rows, pageNum, pageSize)
            }
        }

        route("GET", "/order/status") { call ->
            val orders = store.myOrders(call.member())
            fun count(status: Int) = orders.count { it.int("status") == status }
            jsonOf(
                "waitPay" to count(0), "waitSend" to count(1), "waitDelivery" to count(2),
                "waitComment" to orders.count { o -> o.int("status") == 3 && items(o).any { canComment(it) } }
            )
        }

        route("GET", "/order/v140/detail/{orderId}") { call ->
            val order = store.myOrder(call, call.path("orderId"))
            store.merchantOnOrder(order)
            markSeen(order)
            orderDetails(order)
        }

        route("GET", "/order/detail/{orderId}") { call ->
            val order = store.myOrder(call, call.path("orderId"))
            store.merchantOnOrder(order)
            markSeen(order)
            orderData(order, true)
        }

        route("GET", "/order/v140/closeReason") { _ -> store.rows("closeReasons").map { it.str("reason") } }

        route("POST", "/order/v140/closeOrder") { call ->
            val order = store.myOrder(call, call.required("orderId"))
            val reason = call.param("closeReason")?.trim().orEmpty()
            if (reason.isEmpty()) throw ApiError(400, "请选择取消原因")
            when (order.int("status")) {
                0 -> store.closeOrder(order, reason)
                4 -> throw ApiError(400, "订单已关闭")
                else -> throw ApiError(400, "订单已支付，不能取消")
            }
            "订单已取消"
        }

        route("POST", "/order/v140/confirmReceiveOrder") { call ->
            val order = store.myOrder(call, call.required("orderId"))
            if (order.int("status") != 2) {
                throw ApiError(400, if (order.int("status") == 3) "订单已确认收货" else "订单未发货，不能确认收货")
            }
            order.addProperty("status", 3)
            order.addProperty("receiveTime", now())
            order.addProperty("receiveAt", System.currentTimeMillis())
            val company = store.company(order)?.str("name") ?: "快递"
            traces(order).add(trace(4, "已签收，签收人：${order.str("receiverName")}（本人）。感谢使用$company，期待再次为您服务"))
            "确认收货成功"
        }

        route("POST", "/order/deleteOrder") { call ->
            val order = store.myOrder(call, call.required("orderId"))
            if (order.int("status") != 3 && order.int("status") != 4) throw ApiError(400, "只能删除已完成或已关闭的订单")
            order.addProperty("deleteStatus", 1)
            "删除成功"
        }

        route("POST", "/order/v140/repurchase/{orderId}") { call ->
            val member = call.member()
            val order = store.myOrder(call, call.path("orderId"))
            if (order.int("status") != 3 && order.int("status") != 4) throw ApiError(400, "当前订单状态不能再次购买")
            var added = 0
            for (item in items(order)) {
                val product = store.find("products", item.str("productId")) ?: continue
                val sku = skus(product).firstOrNull { it.str("id") == item.str("productSkuId") }
                if (skus(product).isNotEmpty() && sku == null) continue
                if ((sku?.int("stock") ?: product.int("stock")) <= 0) continue
                added++
                val qty = item.int("productQuantity")
                val same = store.rows("cartItems").firstOrNull {
                    it.str("memberId") == member.str("id") && it.str("productId") == product.str("id") &&
                        it.str("productSkuId") == item.str("productSkuId") && it.int("isJoinCart") != 0
                }
                if (same != null) {
                    same.addProperty("quantity", same.int("quantity") + qty)
                    same.addProperty("modifyDate", now())
                    continue
                }
                val price = sku?.num("price") ?: product.num("price")
                store.insert("cartItems", jsonOf(
                    "id" to store.freshId("cartItems"), "memberId" to member.str("id"),
                    "memberNickname" to (member.str("nickname") ?: ""), "productId" to product.str("id"),
                    "productSkuId" to item.str("productSkuId"),
                    "productSkuCode" to (sku?.str("skuCode") ?: item.str("productSkuCode") ?: ""),
                    "quantity" to qty, "price" to price, "realPrice" to price, "salePrice" to price,
                    "productName" to (product.str("name") ?: item.str("productName")),
                    "productPic" to (sku?.str("pic")?.takeIf { it.isNotEmpty() } ?: product.str("pic") ?: item.str("productPic")),
                    "productAttr" to (sku?.str("spData") ?: item.str("productAttr")),
                    "productBrand" to (product.str("brandName") ?: item.str("productBrand") ?: ""),
                    "productCategoryId" to (product.str("productCategoryId") ?: ""), "productSn" to (product.str("productSn") ?: ""),
                    "productSubTitle" to (product.str("subTitle") ?: ""), "industryId" to (product.str("industryId") ?: ""),
                    "presentCoin" to product.num("presentCoin"),
                    "presentDigitalAsset" to plain((sku?.takeIf { it.has("presentDigitalAsset") } ?: product).num("presentDigitalAsset")),
                    "presentIntegral" to plain(product.num("presentIntegral")),
                    "isJoinCart" to 1, "deleteStatus" to 0, "giftStatus" to 0, "createDate" to now(), "modifyDate" to now()
                ))
            }
            if (added == 0) throw ApiError(400, "商品已下架或库存不足，无法再次购买")
            "已加入购物车"
        }

        route("POST", "/order/updateOrderAddress") { call ->
            val member = call.member()
            val order = store.myOrder(call, call.required("orderId"))
            val address = store.find("addresses", call.required("memberReceiveAddressId"))
                ?.takeIf { it.str("memberId") == member.str("id") && it.int("deleteStatus") == 0 }
                ?: throw ApiError(404, "收货地址不存在")
            if (order.int("status") != 0) {
                throw ApiError(400, if (order.int("status") == 4) "订单已关闭，不能修改收货地址" else "订单已支付，不能修改收货地址")
            }
            setAddress(order, address)
            order.addProperty("memberReceiveAddressId", address.str("id"))
            "修改成功"
        }

        route("GET", "/order/v140/logistics/{orderSn}") { call ->
            val sn = call.path("orderSn")
            val order = store.myOrders(call.member()).firstOrNull { it.str("orderSn") == sn } ?: throw ApiError(404, "订单不存在")
            val company = store.company(order)
            val state = when {
                order.int("status") == 3 -> 3
                traces(order).size() == 0 -> 0
                traces(order).size() == 1 -> 1
                else -> 2
            }
            jsonOf("simpleLogisticsVOS" to
                if (order.str("deliverySn").isNullOrEmpty()) JsonArray() else items(order).map {
                    jsonOf(
                        "deliveryCompany" to (company?.str("name") ?: order.str("deliveryCompany")),
                        "deliverySn" to order.str("deliverySn"), "presentDigitalAsset" to it.double("presentDigitalAsset"),
                        "productAttr" to it.str("productAttr"), "productId" to number(it.str("productId")),
                        "productName" to it.str("productName"), "productPic" to it.str("productPic"),
                        "productPrice" to it.double("productPrice"), "productQuantity" to it.int("productQuantity"), "state" to state
                    )
                }.toJsonArray())
        }

        route("GET", "/order/v140/logisticDetail/{deliverySn}") { call ->
            val sn = call.path("deliverySn")
            val order = store.myOrders(call.member()).firstOrNull { it.str("deliverySn") == sn }
                ?: throw ApiError(404, "物流单号不存在")
            if (order.int("status") == 2) advanceTrace(order)
            val company = store.company(order)
            jsonOf(
                "logisticCode" to sn, "logisticLogo" to (company?.str("logo") ?: ""),
                "logisticName" to (company?.str("name") ?: order.str("deliveryCompany")),
                "logisticPhone" to (company?.str("phone") ?: ""), "shipperCode" to order.str("deliveryCompany"),
                "traces" to traces(order).reversed().toJsonArray()
            )
        }

        route("POST", "/pay/pay") { call ->
            val member = call.member()
            val sn = call.required("outTradeNo")
            val order = store.myOrders(member).firstOrNull { it.str("orderSn") == sn } ?: throw ApiError(404, "订单不存在")
            when (order.int("status")) {
                0 -> {}
                4 -> throw ApiError(400, "订单已关闭，无法支付")
                else -> throw ApiError(400, "订单已支付，请勿重复支付")
            }
            val payType = call.int("payType", 0)
            if (payType != 1 && payType != 2) throw ApiError(400, "不支持的支付方式")
            val amount = call.required("totalAmount").toDoubleOrNull() ?: throw ApiError(400, "支付金额不正确")
            if (abs(amount - order.double("payAmount")) > 0.001) throw ApiError(400, "支付金额与订单金额不一致")
            val stamp = System.currentTimeMillis()
            val payment = store.insert("payments", jsonOf(
                "id" to store.freshId("payments"), "orderId" to order.str("id"), "outTradeNo" to sn, "payType" to payType,
                "totalAmount" to amount, "subject" to (call.param("subject") ?: ""), "body" to (call.param("body") ?: ""),
                "status" to 0, "createTime" to now(),
                "prepayId" to if (payType == 1) "wx" + LocalDateTime.now().format(SN_TIME) + sha256("$sn$stamp").take(16) else ""
            ))
            if (payType == 1) {
                val fields = sortedMapOf(
                    "appid" to WX_APP_ID, "noncestr" to sha256("$stamp$sn").take(32), "package" to "Sign=WXPay",
                    "partnerid" to WX_PARTNER_ID, "prepayid" to payment.str("prepayId")!!, "timestamp" to (stamp / 1000).toString()
                )
                // WeChat Pay's app signature is the uppercase MD5 of the sorted fields joined with
                // & plus "&key=" and the merchant's API key, as here, but this stub appends a
                // fixed text in place of that key, so the sign matches no real merchant account.
                val sign = md5(fields.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=stand-in").uppercase()
                JsonObject().apply { fields.forEach { (k, v) -> addProperty(k, v) }; addProperty("sign", sign) }
            } else {
                val biz = jsonOf(
                    "out_trade_no" to sn, "total_amount" to "%.2f".format(amount), "subject" to (call.param("subject") ?: "商品购买"),
                    "body" to (call.param("body") ?: ""), "product_code" to "QUICK_MSECURITY_PAY", "timeout_express" to "30m"
                ).toString()
                val fields = sortedMapOf(
                    "app_id" to ALIPAY_APP_ID, "biz_content" to biz, "charset" to "utf-8", "format" to "json",
                    "method" to "alipay.trade.app.pay", "notify_url" to "$url/pay/notify", "sign_type" to "RSA2",
                    "timestamp" to now(), "version" to "1.0"
                )
                // With sign_type RSA2, Alipay expects an RSA signature over this sorted string,
                // made with SHA-256 and the app's private key; this stub sends the Base64 of a
                // bare SHA-256 digest of the string instead, so no key is involved and Alipay's
                // public-key check could not verify it.
                val unsigned = fields.entries.joinToString("&") { "${it.key}=${it.value}" }
                fields.entries.joinToString("&") { "${it.key}=${encode(it.value)}" } +
                    "&sign=" + encode(Base64.getEncoder().encodeToString(sha256Bytes(unsigned)))
            }
        }

        // The payment provider's notification (not called by the app): the payment of outTradeNo went through.
        route("POST", "/pay/notify") { call ->
            val sn = call.param("outTradeNo") ?: call.required("out_trade_no")
            // Alipay's asynchronous notification carries a sign and a trade_status that a server
            // checks before it accepts the payment; this stub reads only the trade number and
            // treats any call for an order that is still open as a successful payment.
            val payment = store.rows("payments").lastOrNull { it.str("outTradeNo") == sn }
                ?: throw ApiError(404, "没有该订单的支付请求")
            val order = store.get("orders", payment.str("orderId"), "订单不存在")
            store.expire(order)
            when (order.int("status")) {
                0 -> {}
                4 -> throw ApiError(400, "订单已关闭")
                else -> return@route "success"
            }
            payment.addProperty("status", 1)
            payment.addProperty("tradeNo", "2" + LocalDateTime.now().format(SN_TIME) + payment.str("id")!!.padStart(8, '0'))
            order.addProperty("status", 1)
            order.addProperty("payType", payment.int("payType"))
            order.addProperty("paymentTime", now())
            order.addProperty("tradeNo", payment.str("tradeNo"))
            order.addProperty("seen", false)
            for (item in items(order)) {
                val product = store.find("products", item.str("productId")) ?: continue
                if (product.has("sale")) product.addProperty("sale", product.int("sale") + item.int("productQuantity"))
            }
            "success"
        }

        route("GET", "/order/zlShowType") { call ->
            val member = call.member()
            val paid = store.rows("orders").any { it.str("memberId") == member.str("id") && !it.str("paymentTime").isNullOrEmpty() }
            if (paid) 0 else 1
        }

        route("POST", "/order/v140/withdrawDigitalAssetsByOrderItem") { call ->
            val member = call.member()
            val (order, item) = store.orderItem(member, call.required("orderItemNumber"))
            if (order.int("status") != 3) throw ApiError(400, "确认收货后才能提取数字资产")
            when (item.int("digitalAssetStatus")) {
                1 -> throw ApiError(400, "数字资产已提取")
                2 -> throw ApiError(400, "该商品已退款，数字资产已失效")
            }
            val amount = item.double("presentDigitalAsset")
            if (amount <= 0) throw ApiError(400, "该商品没有可提取的数字资产")
            item.addProperty("digitalAssetStatus", 1)
            store.assets(member)?.let { it.addProperty("digitalAssetBalance", money(it.double("digitalAssetBalance") + amount)) }
            "提取成功"
        }

        route("GET", "/returnApply/v140/returnReason/{orderItemNumber}") { call ->
            val (order, _) = store.orderItem(call.member(), call.path("orderItemNumber"))
            val scene = if (order.int("status") == 1) "unshipped" else "shipped"
            store.rows("returnReasons").filter { it.str("scene") == "all" || it.str("scene") == scene }.map { it.str("reason") }
        }

        route("GET", "/returnApply/v140/returnProduct/{orderItemNumber}") { call ->
            val member = call.member()
            val (order, item) = store.orderItem(member, call.path("orderItemNumber"))
            checkReturnable(order, item)
            jsonOf(
                "freightAmount" to order.double("freightAmount"),
                "memberUsername" to (order.str("memberUsername") ?: member.str("username")),
                "orderId" to number(order.str("id")), "orderItemReturnStatus" to item.int("orderItemReturnStatus"),
                "orderItemStatus" to order.int("status"), "payAmount" to order.double("payAmount"),
                "presentDigitalAsset" to item.double("presentDigitalAsset"), "productAttr" to attr(item),
                "productId" to number(item.str("productId")), "productName" to item.str("productName"),
                "productPic" to item.str("productPic"), "productPrice" to item.double("productPrice"),
                "productQuantity" to item.int("productQuantity"), "receiverCity" to order.str("receiverCity"),
                "receiverDetailAddress" to order.str("receiverDetailAddress"), "receiverName" to order.str("receiverName"),
                "receiverPhone" to order.str("receiverPhone"), "receiverPostCode" to (order.str("receiverPostCode") ?: ""),
                "receiverProvince" to order.str("receiverProvince"), "receiverRegion" to order.str("receiverRegion"),
                "returnAmount" to returnAmount(order, item)
            )
        }

        route("GET", "/returnApply/logistics") { _ ->
            store.rows("logisticsCompanies").map { jsonOf("code" to it.str("code"), "logo" to it.str("logo"), "name" to it.str("name")) }
        }

        route("POST", "/returnApply/v140/create") { call ->
            val member = call.member()
            val (order, item) = store.orderItem(member, call.required("orderItemNumber"))
            checkReturnable(order, item)
            val type = call.int("type", 0)
            if (type != 1 && type != 2) throw ApiError(400, "售后类型不正确")
            if (type == 2 && order.int("status") == 1) throw ApiError(400, "商品尚未发货，请申请仅退款")
            val reason = call.param("reason")?.trim().orEmpty()
            if (reason.isEmpty()) throw ApiError(400, "请选择退款原因")
            val description = call.param("description")?.trim().orEmpty()
            if (description.isEmpty()) throw ApiError(400, "请填写问题描述")
            val apply = store.insert("returnApplies", jsonOf(
                "id" to store.freshId("returnApplies"), "memberId" to member.str("id"), "orderId" to order.str("id"),
                "orderItemNumber" to item.str("orderItemNumber"), "type" to type, "refundStatus" to 0, "deleteStatus" to 0,
                "reason" to reason, "description" to description, "proofPics" to (call.param("proofPics") ?: ""),
                "memberUsername" to (call.param("memberUsername") ?: member.str("username")),
                "returnName" to (call.param("returnName") ?: order.str("receiverName")),
                "returnPhone" to (call.param("returnPhone") ?: order.str("receiverPhone")),
                "returnProvince" to (call.param("returnProvince") ?: order.str("receiverProvince")),
                "returnCity" to (call.param("returnCity") ?: order.str("receiverCity")),
                "returnRegion" to (call.param("returnRegion") ?: order.str("receiverRegion")),
                "returnDetailAddress" to (call.param("returnDetailAddress") ?: order.str("receiverDetailAddress")),
                "returnAmount" to returnAmount(order, item), "createTime" to now(), "time" to now(), "handleTime" to "",
                "closeReason" to "", "returnDeliveryCompany" to "", "returnDeliverySn" to "", "tradeNo" to "", "seen" to false
            ))
            item.addProperty("orderItemReturnStatus", 1)
            item.addProperty("returnId", apply.str("id"))
            apply.str("id")
        }

        route("GET", "/returnApply/v140/{id}") { call ->
            val apply = store.myApply(call, call.path("id"))
            store.merchantOnReturn(apply)
            store.markSeen(apply)
            val (order, item) = store.applyItem(apply)
            val status = apply.int("refundStatus")
            jsonOf(
                "closeReason" to apply.str("closeReason"), "closeTime" to if (status == 1) remaining(apply).toString() else null,
                "digitalAssetStatus" to item.str("digitalAssetStatus"), "freightAmount" to order.double("freightAmount"),
                "handleTime" to (apply.str("handleTime") ?: ""), "id" to number(apply.str("id")),
                "orderItemNumber" to item.str("orderItemNumber"), "orderSn" to order.str("orderSn"),
                "payAmount" to order.double("payAmount"), "presentDigitalAsset" to item.double("presentDigitalAsset"),
                "productAttr" to attr(item), "productName" to item.str("productName"), "productPic" to item.str("productPic"),
                "productPrice" to item.double("productPrice"), "productQuantity" to item.int("productQuantity"),
                "refundStatus" to status, "returnAmount" to apply.double("returnAmount"),
                "returnApplyTime" to apply.str("createTime"),
                "returnDeliveryCompany" to store.find("logisticsCompanies", apply.str("returnDeliveryCompany"))?.str("name"),
                "returnDeliverySn" to (apply.str("returnDeliverySn") ?: ""), "returnReason" to apply.str("reason"),
                "status" to if (status in 1..3) 1 else 0, "time" to apply.str("time"),
                "tradeNo" to apply.str("tradeNo")?.takeIf { it.isNotEmpty() }, "type" to apply.int("type")
            )
        }

        route("PUT", "/returnApply/v140/revocation/{id}") { call ->
            val apply = store.myApply(call, call.path("id"))
            if (apply.int("refundStatus") !in 0..2) throw ApiError(400, "当前售后状态不能撤销")
            apply.addProperty("refundStatus", -1)
            apply.addProperty("closeReason", "买家已撤销售后申请")
            apply.addProperty("time", now())
            apply.addProperty("seen", false)
            store.applyItem(apply).second.addProperty("orderItemReturnStatus", 4)
            "撤销成功"
        }

        route("PUT", "/returnApply/v140/logisticsInfo") { call ->
            val member = call.member()
            val itemNumber = call.required("orderItemNumber")
            val apply = store.rows("returnApplies").lastOrNull {
                it.str("memberId") == member.str("id") && it.str("orderItemNumber") == itemNumber && it.int("refundStatus") in 1..2
            } ?: throw ApiError(404, "没有待寄回的售后申请")
            if (apply.int("type") != 2) throw ApiError(400, "仅退款的申请无需寄回商品")
            store.expireApply(apply)
            if (apply.int("refundStatus") !in 1..2) throw ApiError(400, "售后申请已关闭")
            val company = store.find("logisticsCompanies", call.required("deliveryCompany")) ?: throw ApiError(404, "物流公司不存在")
            apply.addProperty("returnDeliveryCompany", company.str("code"))
            apply.addProperty("returnDeliverySn", call.required("deliverySn").trim())
            if (apply.int("refundStatus") == 1) {
                apply.addProperty("refundStatus", 2)
                apply.addProperty("time", now())
                apply.addProperty("seen", false)
            }
            "提交成功"
        }

        route("DELETE", "/returnApply/v140/{id}") { call ->
            val apply = store.myApply(call, call.path("id"))
            if (apply.int("refundStatus") in 0..2) throw ApiError(400, "售后处理中，不能删除")
            apply.addProperty("deleteStatus", 1)
            "删除成功"
        }

        route("POST", "/pms/comment/insert/{orderId}") { call ->
            val member = call.member()
            val order = store.myOrder(call, call.path("orderId"))
            if (order.int("status") != 3) throw ApiError(400, "确认收货后才能评价")
            val productId = call.required("productId")
            val skuId = call.param("productSkuId")
            val matching = items(order).filter { it.str("productId") == productId && (skuId == null || it.str("productSkuId") == skuId) }
            if (matching.isEmpty()) throw ApiError(404, "订单中没有该商品")
            val item = matching.firstOrNull { canComment(it) } ?: throw ApiError(400, "该商品已评价")
            val star = call.int("star", 0)
            if (star !in 1..5) throw ApiError(400, "请为商品评分")
            store.insert("comments", jsonOf(
                "id" to store.freshId("comments"), "productId" to productId,
                "memberIcon" to member.str("icon"), "memberNickName" to (member.str("nickname") ?: member.str("username") ?: ""),
                "memberType" to member.int("memberType"), "createTime" to now(), "star" to star,
                "content" to call.param("content")?.trim().orEmpty(),
                "productAttribute" to (call.param("productAttribute")?.takeIf { it.startsWith("[") } ?: attr(item)),
                "pics" to call.param("proofPics").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            ))
            item.addProperty("commentStatus", 1)
            "评价成功"
        }
    }

    private fun now(): String = LocalDateTime.now().format(TIME)

    private fun money(d: Double): Double = Math.round(d * 100) / 100.0

    /** A number field that may be stored as text ("5.00"). */
    private fun JsonObject.num(name: String): Double =
        get(name)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive
            ?.let { if (it.isNumber) it.asDouble else it.asString.toDoubleOrNull() } ?: 0.0

    private fun JsonObject.long(name: String): Long = get(name)?.takeIf { it.isJsonPrimitive }?.asString?.toLongOrNull() ?: 0L

    private fun JsonObject.bool(name: String): Boolean = get(name)?.takeIf { it.isJsonPrimitive }?.asString == "true"

    /** An id for a field the app reads as a number. */
    private fun number(id: String?): Long = id?.toLongOrNull() ?: 0L

    /** A whole amount as text without ".0" (the cart bean keeps some amounts as strings). */
    private fun plain(d: Double): String = if (d == Math.floor(d)) d.toLong().toString() else d.toString()

    private fun encode(s: String): String = URLEncoder.encode(s, "UTF-8")

    private fun sha256Bytes(s: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(s.toByteArray())

    private fun sha256(s: String): String = sha256Bytes(s).joinToString("") { "%02x".format(it) }

    private fun md5(s: String): String = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /** A new id not used in the table yet. */
    private fun Store.freshId(table: String): String {
        while (true) newId().let { if (find(table, it) == null) return it }
    }

    private fun items(order: JsonObject): List<JsonObject> = order.getAsJsonArray("orderItemList").map { it.asJsonObject }

    private fun traces(order: JsonObject): JsonArray =
        order.getAsJsonArray("traces") ?: JsonArray().also { order.add("traces", it) }

    private fun trace(action: Int, station: String) = jsonOf("acceptStation" to station, "acceptTime" to now(), "action" to action)

    private fun skus(product: JsonObject): List<JsonObject> =
        product.get("skuStockList")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()

    private fun attr(item: JsonObject): String = item.str("productAttr")?.takeIf { it.trim().startsWith("[") } ?: "[]"

    private fun canComment(item: JsonObject) = item.int("commentStatus") == 0 && item.int("orderItemReturnStatus") !in 1..3

    /** The member's digital-asset account (the member helper's table), if there is one. */
    private fun Store.assets(member: JsonObject): JsonObject? = rows("digitalAssets").firstOrNull { it.str("memberId") == member.str("id") }

    private fun Store.company(order: JsonObject): JsonObject? = find("logisticsCompanies", order.str("deliveryCompany"))

    /** Stock of an order item's product and SKU goes back up (sign 1) or down (-1) by its quantity. */
    private fun Store.restock(item: JsonObject, sign: Int) {
        val product = find("products", item.str("productId")) ?: return
        val delta = sign * item.int("productQuantity")
        if (product.has("stock")) product.addProperty("stock", product.int("stock") + delta)
        skus(product).firstOrNull { it.str("id") == item.str("productSkuId") }?.let { it.addProperty("stock", it.int("stock") + delta) }
    }

    /** One cart item being ordered, priced from the catalogue. */
    private inner class OrderLine(val cart: JsonObject, val product: JsonObject, val sku: JsonObject?, val qty: Int) {
        val price: Double = sku?.num("price")?.takeIf { it > 0 } ?: product.num("price")
        val name: String = product.str("name") ?: cart.str("productName") ?: ""
        val pic: String = sku?.str("pic")?.takeIf { it.isNotEmpty() } ?: product.str("pic") ?: cart.str("productPic") ?: ""
        val attr: String = cart.str("productAttr")?.takeIf { it.startsWith("[") } ?: sku?.str("spData") ?: "[]"
        val asset: Double = (sku?.takeIf { it.has("presentDigitalAsset") } ?: product).num("presentDigitalAsset")
    }

    /** The member's cart items named by cartIds, checked against the catalogue and its stock. */
    private fun Store.lines(call: Call, member: JsonObject): List<OrderLine> {
        val ids = call.params("cartIds").filter { it.isNotBlank() }.distinct()
        if (ids.isEmpty()) throw ApiError(400, "请选择要结算的商品")
        val lines = ids.map { id ->
            val cart = find("cartItems", id)?.takeIf { it.str("memberId") == member.str("id") }
                ?: throw ApiError(404, "购物车商品不存在或已下单")
            val product = find("products", cart.str("productId"))
                ?: throw ApiError(404, "商品“${cart.str("productName") ?: ""}”已下架")
            val sku = skus(product).firstOrNull { it.str("id") == cart.str("productSkuId") }
            if (sku == null && skus(product).isNotEmpty()) throw ApiError(404, "商品“${product.str("name")}”的规格已下架")
            val qty = cart.int("quantity")
            if (qty <= 0) throw ApiError(400, "购买数量不正确")
            OrderLine(cart, product, sku, qty)
        }
        lines.groupBy { it.product.str("id") to it.sku?.str("id") }.values.forEach { same ->
            val line = same.first()
            val stock = line.sku?.int("stock") ?: line.product.int("stock")
            if (same.sumOf { it.qty } > stock) throw ApiError(400, "商品“${line.name}”库存不足")
        }
        return lines
    }

    /** Totals: free delivery from 99 yuan, 10 yuan below. */
    private fun amounts(lines: List<OrderLine>): JsonObject {
        val total = money(lines.sumOf { it.price * it.qty })
        val freight = if (total >= 99.0) 0.0 else 10.0
        return jsonOf(
            "freightAmount" to freight, "payAmount" to money(total + freight),
            "presentDigitalAsset" to money(lines.sumOf { it.asset * it.qty }),
            "promotionAmount" to 0.0, "totalAmount" to total
        )
    }

    private fun promotionItem(line: OrderLine, member: JsonObject): JsonObject = jsonOf(
        "createDate" to (line.cart.str("createDate") ?: now()), "deleteStatus" to 0, "giftStatus" to 0, "growth" to 0,
        "id" to number(line.cart.str("id")), "integration" to 0, "isJoinCart" to line.cart.int("isJoinCart"),
        "memberId" to number(member.str("id")), "memberNickname" to (member.str("nickname") ?: ""),
        "modifyDate" to (line.cart.str("modifyDate") ?: now()), "presentCoin" to line.product.num("presentCoin"),
        "presentDigitalAsset" to money(line.asset * line.qty),
        "presentIntegral" to line.product.num("presentIntegral"), "price" to line.price, "productAttr" to line.attr,
        "productBrand" to (line.product.str("brandName") ?: line.cart.str("productBrand") ?: ""),
        "productCategoryId" to number(line.product.str("productCategoryId")), "productId" to number(line.product.str("id")),
        "productName" to line.name, "productPic" to line.pic,
        "productSkuCode" to (line.sku?.str("skuCode") ?: line.cart.str("productSkuCode") ?: ""),
        "productSkuId" to number(line.sku?.str("id") ?: line.cart.str("productSkuId")),
        "productSn" to (line.product.str("productSn") ?: ""), "productSubTitle" to (line.product.str("subTitle") ?: ""),
        "promotionMessage" to "无优惠", "quantity" to line.qty, "realPrice" to line.price,
        "realStock" to (line.sku?.int("stock") ?: line.product.int("stock")), "reduceAmount" to 0, "salePrice" to line.price
    )

    private fun setAddress(order: JsonObject, address: JsonObject) {
        order.addProperty("receiverName", address.str("name"))
        order.addProperty("receiverPhone", address.str("phoneNumber"))
        order.addProperty("receiverPostCode", address.str("postCode") ?: "")
        order.addProperty("receiverProvince", address.str("province"))
        order.addProperty("receiverCity", address.str("city"))
        order.addProperty("receiverRegion", address.str("region"))
        order.addProperty("receiverDetailAddress", address.str("detailAddress"))
    }

    /** The member's orders (not deleted), unpaid ones past their time closed first. */
    private fun Store.myOrders(member: JsonObject): List<JsonObject> =
        rows("orders").filter { it.str("memberId") == member.str("id") && it.int("deleteStatus") == 0 }.onEach { expire(it) }

    private fun Store.myOrder(call: Call, id: String): JsonObject {
        val member = call.member()
        return find("orders", id)?.takeIf { it.str("memberId") == member.str("id") && it.int("deleteStatus") == 0 }
            ?.also { expire(it) } ?: throw ApiError(404, "订单不存在")
    }

    /** The member's order item with that number, and its order. */
    private fun Store.orderItem(member: JsonObject, number: String): Pair<JsonObject, JsonObject> {
        for (order in myOrders(member)) items(order).firstOrNull { it.str("orderItemNumber") == number }?.let { return order to it }
        throw ApiError(404, "订单商品不存在")
    }

    private fun Store.expire(order: JsonObject) {
        if (order.int("status") == 0 && order.long("closeAt") in 1..System.currentTimeMillis()) {
            closeOrder(order, "超时未支付，订单已自动关闭")
        }
    }

    private fun Store.closeOrder(order: JsonObject, reason: String) {
        order.addProperty("status", 4)
        order.addProperty("closeReason", reason)
        order.addProperty("modifyTime", now())
        if (order.str("paymentTime").isNullOrEmpty()) items(order).forEach { restock(it, 1) }
    }

    /** Seconds left before an unpaid order closes, or before an approved return must be sent back. */
    private fun remaining(record: JsonObject): Int = ((record.long("closeAt") - System.currentTimeMillis()) / 1000).coerceAtLeast(0).toInt()

    /** The merchant ships a paid order once the member has seen it waiting (and no refund is open on it). */
    private fun Store.merchantOnOrder(order: JsonObject) {
        if (order.int("status") != 1 || !order.bool("seen")) return
        if (items(order).any { it.int("orderItemReturnStatus") in 1..2 }) return
        val companies = rows("logisticsCompanies")
        val company = companies[(number(order.str("id")) % companies.size).toInt()]
        order.addProperty("status", 2)
        order.addProperty("deliveryCompany", company.str("code"))
        val sn = (order.str("orderSn") ?: "").takeLast(10).padStart(10, '0') + "%03d".format(number(order.str("id")) % 1000)
        order.addProperty("deliverySn", company.str("code") + sn)
        order.addProperty("deliveryTime", now())
        order.addProperty("seen", false)
        traces(order).add(trace(1, "【杭州市】${company.str("name")} 已揽收，快递员 王师傅（电话 13912345678）"))
    }

    /** A tracking read of a parcel on its way adds the next step of its journey. */
    private fun advanceTrace(order: JsonObject) {
        val city = order.str("receiverCity") ?: ""
        val steps = listOf(
            2 to "快件已从【杭州转运中心】发出，正在发往【${city}转运中心】",
            2 to "快件已到达【${city}转运中心】",
            3 to "【${order.str("receiverRegion") ?: city}】快递员 李师傅（电话 13800001111）正在为您派件"
        )
        val done = traces(order).size() - 1
        if (done in steps.indices) steps[done].let { traces(order).add(trace(it.first, it.second)) }
    }

    /** The records of a list that the page [page] shows. */
    private fun shown(records: List<JsonObject>, pageNum: Int, pageSize: Int): List<JsonObject> {
        val size = if (pageSize <= 0) 20 else pageSize
        return records.drop((pageNum - 1).coerceAtLeast(0) * size).take(size)
    }

    private fun markSeen(order: JsonObject) = order.addProperty("seen", order.int("status") == 1)

    private fun returnButShow(order: JsonObject): Boolean {
        if (order.int("status") != 3) return false
        val received = order.long("receiveAt").takeIf { it > 0 }
            ?: runCatching { LocalDateTime.parse(order.str("receiveTime"), TIME).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
                .getOrNull()
            ?: return false
        return System.currentTimeMillis() - received < AFTER_SALE_DAYS * 24 * 3600 * 1000
    }

    private fun orderAssetStatus(order: JsonObject) = if (items(order).all { it.int("digitalAssetStatus") != 0 }) 1 else 0

    /** Fields OrderBean (the list) and OrderDetailsBean share. */
    private fun orderCommon(order: JsonObject): JsonObject = jsonOf(
        "closeReason" to (order.str("closeReason") ?: ""), "closeTime" to if (order.int("status") == 0) remaining(order) else 0,
        "couponAmount" to order.double("couponAmount"), "createTime" to order.str("createTime"),
        "digitalAssetStatus" to orderAssetStatus(order), "freightAmount" to order.double("freightAmount"), "id" to order.str("id"),
        "integrationAmount" to order.double("integrationAmount"), "memberNote" to (order.str("memberNote") ?: ""), "oldVersion" to 0,
        "orderSn" to order.str("orderSn"), "payAmount" to order.double("payAmount"),
        "presentDigitalAsset" to order.double("presentDigitalAsset"), "promotionAmount" to order.double("promotionAmount"),
        "receiveTime" to (order.str("receiveTime") ?: ""), "receiverCity" to order.str("receiverCity"),
        "receiverDetailAddress" to order.str("receiverDetailAddress"), "receiverName" to order.str("receiverName"),
        "receiverPhone" to order.str("receiverPhone"), "receiverPostCode" to (order.str("receiverPostCode") ?: ""),
        "receiverProvince" to order.str("receiverProvince"), "receiverRegion" to order.str("receiverRegion"),
        "returnButShow" to returnButShow(order), "returnStatus" to 0, "status" to order.int("status"),
        "totalAmount" to order.double("totalAmount")
    )

    private fun listItem(item: JsonObject): JsonObject = jsonOf(
        "commentStatus" to item.int("commentStatus"), "digitalAssetStatus" to item.int("digitalAssetStatus"), "freightAmount" to 0.0,
        "orderItemNumber" to item.str("orderItemNumber"), "orderItemReturnStatus" to item.int("orderItemReturnStatus"),
        "presentDigitalAsset" to item.double("presentDigitalAsset"), "productAttr" to item.str("productAttr"),
        "productId" to number(item.str("productId")), "productName" to item.str("productName"),
        "productPic" to item.str("productPic"), "productPrice" to item.double("productPrice"),
        "productQuantity" to item.int("productQuantity"), "returnId" to (item.str("returnId") ?: "")
    )

    /** An order as the list shows it (OrderBean). */
    private fun orderBean(order: JsonObject): JsonObject = orderCommon(order).apply {
        addProperty("orderId", order.str("id"))
        add("orderItemList", items(order).map { listItem(it) }.toJsonArray())
        addProperty("returnOrderStatus", 0)
        add("refundStatus", null)
        addProperty("refundAmount", 0.0)
    }

    /** An order as its details screen shows it (OrderDetailsBean). */
    private fun orderDetails(order: JsonObject): JsonObject = orderCommon(order).apply {
        add("orderItemList", items(order).map { item ->
            listItem(item).apply {
                addProperty("productId", item.str("productId"))
                addProperty("productSkuId", item.str("productSkuId") ?: "")
                add("returnId", StubServer.gson.toJsonTree(item.str("returnId")?.takeIf { it.isNotEmpty() }))
            }
        }.toJsonArray())
        addProperty("returnOrderStatus", "0")
    }

    /** One order item in the full shape (OrderItem). */
    private fun orderItem(order: JsonObject, item: JsonObject): JsonObject = jsonOf(
        "coinCost" to "0", "commentStatus" to item.int("commentStatus"), "convertMoney" to "0", "couponAmount" to 0.0,
        "deliveryCompany" to (order.str("deliveryCompany") ?: ""), "deliveryNote" to "", "deliverySn" to (order.str("deliverySn") ?: ""),
        "digitalAssetStatus" to item.int("digitalAssetStatus"), "freightAmount" to 0.0, "giftGrowth" to 0,
        "giftIntegration" to item.double("presentIntegral").toInt(), "giftStatus" to 0, "id" to number(item.str("id")),
        "integrationAmount" to 0.0, "orderId" to number(order.str("id")), "orderItemNumber" to item.str("orderItemNumber"),
        "orderItemReturnStatus" to item.int("orderItemReturnStatus"), "orderItemStatus" to order.int("status"),
        "orderSn" to order.str("orderSn"), "presentCoin" to item.double("presentCoin"),
        "presentDigitalAsset" to item.double("presentDigitalAsset"), "presentIntegral" to item.double("presentIntegral"),
        "productAttr" to attr(item), "productBrand" to (item.str("productBrand") ?: ""),
        "productCategoryId" to number(item.str("productCategoryId")), "productId" to number(item.str("productId")),
        "productName" to item.str("productName"), "productPic" to item.str("productPic"),
        "productPrice" to item.double("productPrice"), "productQuantity" to item.int("productQuantity"),
        "productRealPrice" to item.double("productPrice"), "productSalePrice" to item.double("productPrice"),
        "productSkuCode" to (item.str("productSkuCode") ?: ""), "productSkuId" to number(item.str("productSkuId")),
        "productSn" to (item.str("productSn") ?: ""), "promotionAmount" to 0.0, "promotionName" to "",
        "realAmount" to money(item.double("productPrice") * item.int("productQuantity")), "revocationTime" to "",
        "troubleCount" to 0, "zentaoNote" to "", "zentaoUrl" to ""
    )

    /**
     * An order in the full shape: Order (in generateOrder's answer) or, with [details], OrderDetailsData
     * (the payment screen's /order/detail), which adds the items and has a numeric id.
     */
    private fun orderData(order: JsonObject, details: Boolean): JsonObject = jsonOf(
        "autoConfirmDay" to 15, "billContent" to "", "billHeader" to "", "billReceiverEmail" to "", "billReceiverPhone" to "",
        "billStatus" to 0, "billTime" to "", "billType" to "", "closeReason" to (order.str("closeReason") ?: ""),
        "closeTime" to (if (order.int("status") == 0) remaining(order) else 0).toString(), "coinPrice" to 0.0,
        "confirmStatus" to if (order.int("status") == 3) 1 else 0, "convertMoney" to "0", "couponAmount" to 0, "couponId" to "",
        "createTime" to order.str("createTime"), "deleteStatus" to order.int("deleteStatus"),
        "deliveryCompany" to (order.str("deliveryCompany") ?: ""), "deliverySn" to (order.str("deliverySn") ?: ""),
        "deliveryTime" to (order.str("deliveryTime") ?: ""), "digitalAssetPrice" to 0.0,
        "digitalAssetStatus" to orderAssetStatus(order), "discountAmount" to 0, "freightAmount" to order.double("freightAmount"),
        "growth" to 0, "id" to if (details) number(order.str("id")) else order.str("id"),
        "integration" to order.double("presentIntegral").toInt(), "integrationAmount" to 0, "memberId" to number(order.str("memberId")),
        "memberNote" to (order.str("memberNote") ?: ""), "memberUsername" to (order.str("memberUsername") ?: ""),
        "modifyTime" to (order.str("modifyTime") ?: ""), "note" to "", "orderSn" to order.str("orderSn"), "orderType" to 1,
        "payAmount" to order.double("payAmount"), "payType" to order.int("payType"), "paymentTime" to (order.str("paymentTime") ?: ""),
        "presentCoin" to order.double("presentCoin"), "presentDigitalAsset" to order.double("presentDigitalAsset"),
        "presentIntegral" to order.double("presentIntegral"), "promotionAmount" to 0, "promotionInfo" to "",
        "receiveTime" to (order.str("receiveTime") ?: ""), "receiverCity" to order.str("receiverCity"),
        "receiverDetailAddress" to order.str("receiverDetailAddress"), "receiverName" to order.str("receiverName"),
        "receiverPhone" to order.str("receiverPhone"), "receiverPostCode" to (order.str("receiverPostCode") ?: ""),
        "receiverProvince" to order.str("receiverProvince"), "receiverRegion" to order.str("receiverRegion"),
        "returnStatus" to 0, "sourceType" to 1, "status" to order.int("status"), "totalAmount" to order.double("totalAmount"),
        "useIntegration" to ""
    ).apply {
        if (details) {
            add("orderItemList", items(order).map { orderItem(order, it) }.toJsonArray())
            addProperty("returnButShow", returnButShow(order))
            addProperty("promotionAmount", order.double("promotionAmount"))
            addProperty("couponAmount", order.double("couponAmount"))
            addProperty("discountAmount", 0.0)
            addProperty("integrationAmount", order.double("integrationAmount"))
        }
    }

    private fun checkReturnable(order: JsonObject, item: JsonObject) {
        if (item.int("orderItemReturnStatus") in 1..3) throw ApiError(400, "该商品已申请售后")
        when (order.int("status")) {
            1, 2 -> {}
            3 -> if (!returnButShow(order)) throw ApiError(400, "已超过售后期限")
            else -> throw ApiError(400, "当前订单状态不能申请售后")
        }
    }

    /** The item's price, plus the freight when nothing of an unshipped order would be left. */
    private fun returnAmount(order: JsonObject, item: JsonObject): Double {
        val goods = item.double("productPrice") * item.int("productQuantity")
        val last = items(order).all { it === item || it.int("orderItemReturnStatus") == 3 }
        return money(goods + if (order.int("status") == 1 && last) order.double("freightAmount") else 0.0)
    }

    private fun Store.myApply(call: Call, id: String): JsonObject {
        val member = call.member()
        return find("returnApplies", id)?.takeIf { it.str("memberId") == member.str("id") && it.int("deleteStatus") == 0 }
            ?.also { expireApply(it) } ?: throw ApiError(404, "售后申请不存在")
    }

    private fun Store.applyItem(apply: JsonObject): Pair<JsonObject, JsonObject> {
        val order = get("orders", apply.str("orderId"), "订单不存在")
        val item = items(order).firstOrNull { it.str("orderItemNumber") == apply.str("orderItemNumber") }
            ?: throw ApiError(404, "订单商品不存在")
        return order to item
    }

    /** An approved return whose goods were not sent back in time is closed. */
    private fun Store.expireApply(apply: JsonObject) {
        if (apply.int("refundStatus") != 1 || apply.long("closeAt") !in 1..System.currentTimeMillis()) return
        apply.addProperty("refundStatus", -2)
        apply.addProperty("closeReason", "超时未寄回商品，售后申请已关闭")
        apply.addProperty("time", now())
        applyItem(apply).second.addProperty("orderItemReturnStatus", 5)
    }

    /** The merchant reviews an application, and pays a refund, once the member has seen it waiting. */
    private fun Store.merchantOnReturn(apply: JsonObject) {
        expireApply(apply)
        if (!apply.bool("seen")) return
        apply.addProperty("seen", false)
        val (order, item) = applyItem(apply)
        when (apply.int("refundStatus")) {
            0 -> {
                apply.addProperty("handleTime", now())
                apply.addProperty("time", now())
                item.addProperty("orderItemReturnStatus", 2)
                if (apply.int("type") == 1) apply.addProperty("refundStatus", 2)
                else {
                    apply.addProperty("refundStatus", 1)
                    apply.addProperty("closeAt", System.currentTimeMillis() + RETURN_SECONDS * 1000L)
                }
            }
            2 -> {
                apply.addProperty("refundStatus", 3)
                apply.addProperty("time", now())
                apply.addProperty("tradeNo", "R" + LocalDateTime.now().format(SN_TIME) + apply.str("id")!!.padStart(6, '0'))
                item.addProperty("orderItemReturnStatus", 3)
                item.addProperty("digitalAssetStatus", 2)
                if (order.int("status") == 1 || apply.int("type") == 2) restock(item, 1)
                if (order.int("status") == 1 && items(order).all { it.int("orderItemReturnStatus") == 3 }) {
                    order.addProperty("status", 4)
                    order.addProperty("closeReason", "商品已全部退款，订单关闭")
                }
            }
        }
    }

    private fun Store.markSeen(apply: JsonObject) = apply.addProperty("seen", apply.int("refundStatus") in listOf(0, 2))

    /** An after-sale application as a row of the list's after-sale tab (OrderBean, id = application id). */
    private fun Store.returnRow(apply: JsonObject): JsonObject {
        val (order, item) = applyItem(apply)
        val status = apply.int("refundStatus")
        return orderCommon(order).apply {
            addProperty("id", apply.str("id"))
            addProperty("orderId", order.str("id"))
            addProperty("createTime", apply.str("createTime"))
            addProperty("closeTime", if (status == 1) remaining(apply) else 0)
            addProperty("closeReason", apply.str("closeReason") ?: "")
            add("orderItemList", listOf<JsonElement>(listItem(item)).toJsonArray())
            addProperty("returnOrderStatus", status)
            addProperty("refundStatus", status)
            addProperty("refundAmount", apply.double("returnAmount"))
        }
    }

    private companion object {
        /** Seconds an order waits for payment before it is closed. */
        const val PAY_SECONDS = 30 * 60

        /** Seconds a member has to send the goods back once a return is approved. */
        const val RETURN_SECONDS = 7 * 24 * 3600

        /** Days after receipt during which after-sales can be asked for. */
        const val AFTER_SALE_DAYS = 7L

        const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        const val WX_PARTNER_ID = "1900000109"
        const val ALIPAY_APP_ID = "2021000000000000"

        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val SN_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss")
    }
}
