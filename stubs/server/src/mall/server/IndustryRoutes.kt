package mall.server

import com.google.gson.JsonObject

/**
 * Industry (shop) endpoints of the stand-in backend: the shop lists of the home page (type 1) and
 * the industry tab (type 2), a shop's goods and its recommend page, and the member's followed shops.
 */
fun StubServer.industryRoutes() {
    fun goodsOf(industry: JsonObject): List<JsonObject> = Catalogue.onSale(store)
        .filter { it.str("industryId") == industry.str("id") }
        .sortedWith(compareByDescending<JsonObject> { it.int("sort") }.thenByDescending { it.int("sale") })

    route("POST", "/pms/industry/getIndustry/{type}") { call ->
        if (call.path("type") !in listOf("1", "2")) throw ApiError(400, "产业类型错误")
        store.rows("industries").sortedByDescending { it.int("sort") }.map { industry ->
            jsonOf(
                "industryDigest" to industry.get("industryDigest"), "industryId" to industry.str("id"),
                "industryLogo" to industry.str("industryLogo").orEmpty(), "industryName" to industry.str("industryName").orEmpty(),
                "industryProductList" to goodsOf(industry).take(3).map { p ->
                    jsonOf(
                        "industryId" to industry.str("id"), "productId" to p.str("id"), "productName" to p.str("name").orEmpty(),
                        "productOriginalPrice" to p.double("originalPrice"), "productPic" to p.str("pic").orEmpty(),
                        "productPresentCoin" to (p.str("presentCoin") ?: "0"),
                        "productPresentDigitalAsset" to (p.str("presentDigitalAsset") ?: "0"),
                        "productPresentIntegral" to (p.str("presentIntegral") ?: "0"),
                        "productPrice" to p.double("price"), "productSale" to p.int("sale")
                    )
                }
            )
        }
    }

    route("POST", "/pms/industry/getIndustryInfo") { call ->
        val industry = store.get("industries", call.required("industryId"), "店铺不存在")
        val goods = goodsOf(industry).map { p ->
            jsonOf(
                "id" to p.str("id"), "name" to p.str("name").orEmpty(), "originalPrice" to p.double("originalPrice"),
                "pic" to p.str("pic").orEmpty(), "presentCoin" to (p.str("presentCoin") ?: "0"),
                "presentDigitalAsset" to (p.str("presentDigitalAsset") ?: "0"), "presentIntegral" to (p.str("presentIntegral") ?: "0"),
                "price" to p.double("price"), "sale" to p.int("sale").toString()
            )
        }
        page(goods, call.int("pageNum", 1), call.int("pageSize", 20)).apply {
            addProperty("startRow", get("startRow").asInt.toString())
            addProperty("endRow", get("endRow").asInt.toString())
        }
    }

    route("POST", "/pms/industry/getIndustryRecommendInfo/{industryId}") { call ->
        val industry = store.get("industries", call.path("industryId"), "店铺不存在")
        val memberId = call.memberOrNull()?.str("id")
        val followed = memberId != null &&
            store.rows("industryAttentions").any { it.str("memberId") == memberId && it.str("industryId") == industry.str("id") }
        jsonOf(
            "bgImg" to industry.str("bgImg").orEmpty(), "iimg" to industry.str("iimg").orEmpty(),
            "industryDigest" to industry.get("industryDigest"), "industryId" to industry.str("id"),
            "industryLogo" to industry.str("industryLogo").orEmpty(), "industryName" to industry.str("industryName").orEmpty(),
            "isAttention" to if (followed) 1 else 0,
            "piImg" to goodsOf(industry).filter { it.int("recommandStatus") == 1 }.ifEmpty { goodsOf(industry).take(3) }
                .map { jsonOf("id" to it.str("id"), "img" to it.str("pic").orEmpty()) }
        )
    }

    route("POST", "/member/industryAttention/add") { call ->
        val memberId = call.member().str("id")
        val industryId = store.get("industries", call.required("industryId"), "店铺不存在").str("id")
        val existing = store.rows("industryAttentions").firstOrNull { it.str("memberId") == memberId && it.str("industryId") == industryId }
        (existing ?: store.insert("industryAttentions",
            jsonOf("memberId" to memberId, "industryId" to industryId, "createTime" to Catalogue.now()))).str("id")
    }

    route("DELETE", "/member/industryAttention/delete") { call ->
        val memberId = call.member().str("id")
        val ids = call.params("ids").filter { it.isNotEmpty() }
        if (ids.isEmpty()) throw ApiError(400, "请选择要取消关注的店铺")
        val removed = store.delete("industryAttentions") { it.str("memberId") == memberId && it.str("industryId") in ids }
        if (removed == 0) throw ApiError(404, "关注记录不存在")
        removed.toString()
    }
}
