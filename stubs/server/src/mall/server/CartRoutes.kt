package mall.server

import com.google.gson.JsonObject

/**
 * Cart endpoints of the stand-in backend. `cartItems` rows belong to a member; isJoinCart 1 rows
 * make up the cart, isJoinCart 0 rows are "buy now" items whose id the order is created from.
 */
fun StubServer.cartRoutes() {
    fun mine(call: Call, id: String?): JsonObject {
        val memberId = call.member().str("id")
        return store.find("cartItems", id)?.takeIf { it.str("memberId") == memberId } ?: throw ApiError(404, "购物车商品不存在")
    }

    fun skuOf(item: JsonObject): JsonObject? =
        store.find("products", item.str("productId"))?.let { p -> Catalogue.skus(p).firstOrNull { it.str("id") == item.str("productSkuId") } }

    route("POST", "/cart/add") { call ->
        val member = call.member()
        val memberId = member.str("id")
        val p = Catalogue.onSaleProduct(store, call.required("productId"))
        val sku = Catalogue.skus(p).firstOrNull { it.str("id") == call.required("productSkuId") }
            ?: throw ApiError(404, "商品规格不存在")
        val quantity = call.param("quantity")?.toIntOrNull() ?: throw ApiError(400, "缺少参数 quantity")
        if (quantity < 1) throw ApiError(400, "购买数量不能小于1")
        val joinCart = call.int("isJoinCart", 1)
        if (joinCart != 0 && joinCart != 1) throw ApiError(400, "isJoinCart 参数错误")
        val existing = if (joinCart == 0) null else store.rows("cartItems").firstOrNull {
            it.str("memberId") == memberId && it.int("isJoinCart") == 1 && it.str("productSkuId") == sku.str("id")
        }
        val total = quantity + (existing?.int("quantity") ?: 0)
        if (total > sku.int("stock")) throw ApiError(500, "库存不足，仅剩${sku.int("stock")}件")
        if (existing != null) {
            existing.addProperty("quantity", total)
            existing.addProperty("modifyDate", Catalogue.now())
            return@route existing.str("id")
        }
        val price = sku.double("price")
        store.insert("cartItems", jsonOf(
            "memberId" to memberId, "memberNickname" to member.str("nickname").orEmpty(),
            "productId" to p.str("id"), "productSkuId" to sku.str("id"), "productSkuCode" to sku.str("skuCode").orEmpty(),
            "quantity" to quantity, "price" to price, "realPrice" to price, "salePrice" to price,
            "productName" to p.str("name").orEmpty(), "productPic" to (sku.str("pic") ?: p.str("pic").orEmpty()),
            "productAttr" to sku.str("spData"), "productBrand" to p.str("brandName").orEmpty(),
            "productCategoryId" to p.int("productCategoryId"), "productSn" to p.str("productSn").orEmpty(),
            "productSubTitle" to p.str("subTitle").orEmpty(), "industryId" to p.str("industryId"),
            "presentCoin" to (p.str("presentCoin")?.toDoubleOrNull() ?: 0.0),
            "presentDigitalAsset" to (sku.str("presentDigitalAsset") ?: p.str("presentDigitalAsset") ?: "0"),
            "presentIntegral" to (p.str("presentIntegral") ?: "0"),
            "isJoinCart" to joinCart, "deleteStatus" to 0, "giftStatus" to 0,
            "createDate" to Catalogue.now(), "modifyDate" to Catalogue.now()
        )).str("id")
    }

    route("GET", "/cart/list") { call ->
        val memberId = call.member().str("id")
        store.rows("cartItems").filter { it.str("memberId") == memberId && it.int("isJoinCart") == 1 }
            .sortedByDescending { it.str("id")?.toLongOrNull() ?: 0L }
            .map { item ->
                item.copy().apply {
                    addProperty("memberId", Catalogue.memberNumber(memberId))
                    addProperty("productSkuId", item.int("productSkuId"))
                    addProperty("productCategoryId", item.int("productCategoryId"))
                    for (key in listOf("memberNickname", "productBrand", "productSkuCode", "productSn", "productSubTitle", "createDate", "modifyDate"))
                        if (item.str(key) == null) addProperty(key, "")
                    remove("industryId")
                }
            }
    }

    route("GET", "/cart/update/quantity") { call ->
        val item = mine(call, call.required("id"))
        val quantity = call.required("quantity").toIntOrNull() ?: throw ApiError(400, "数量格式错误")
        if (quantity < 1) throw ApiError(400, "购买数量不能小于1")
        val stock = skuOf(item)?.int("stock") ?: throw ApiError(500, "商品规格已失效")
        if (quantity > stock) throw ApiError(500, "库存不足，仅剩${stock}件")
        item.addProperty("quantity", quantity)
        item.addProperty("modifyDate", Catalogue.now())
        quantity.toString()
    }

    route("POST", "/cart/delete") { call ->
        val memberId = call.member().str("id")
        val ids = call.params("ids").filter { it.isNotEmpty() }
        if (ids.isEmpty()) throw ApiError(400, "请选择要删除的商品")
        val removed = store.delete("cartItems") { it.str("memberId") == memberId && it.str("id") in ids }
        if (removed == 0) throw ApiError(404, "购物车商品不存在")
        removed.toString()
    }
}
