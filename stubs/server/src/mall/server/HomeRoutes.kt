package mall.server

import com.google.gson.JsonObject

/**
 * Home endpoints of the stand-in backend: the home page content (banners, category buttons, hot
 * product groups built from the catalogue, pop-up, version), the advert list and "guess you like".
 */
fun StubServer.homeRoutes() {
    store.seed("home.json")

    route("GET", "/home/advertise") { _ ->
        store.rows("advertises").sortedByDescending { it.int("sort") }.map {
            jsonOf("img" to it.str("img").orEmpty(), "login" to it.int("login"),
                "redirectUrl" to it.str("redirectUrl").orEmpty(), "type" to it.int("type"))
        }
    }

    route("GET", "/home/content") { _ ->
        val version = store.rows("appVersions").firstOrNull { it.str("type") == "android" }
            ?: throw ApiError(500, "版本信息未配置")
        val hotGroups = store.rows("hotProductGroups").sortedByDescending { it.int("sort") }.map { group ->
            val categoryId = group.str("hotProductCategoryId")
            val products = Catalogue.onSale(store).filter { it.str("productCategoryId") == categoryId }
                .sortedWith(compareByDescending<JsonObject> { it.int("sort") }.thenByDescending { it.int("sale") })
                .take(6)
            jsonOf(
                "background" to group.str("background"), "hotProductCategoryId" to categoryId.orEmpty(), "sort" to group.int("sort"),
                "hotProductList" to products.map { p ->
                    jsonOf(
                        "background" to group.str("background").orEmpty(), "categoryId" to p.int("productCategoryId"),
                        "id" to p.str("id"), "name" to p.str("name").orEmpty(), "pic" to p.str("pic").orEmpty(),
                        "presentCoin" to (p.str("presentCoin") ?: "0"), "presentIntegral" to (p.str("presentIntegral") ?: "0"),
                        "price" to p.double("price"), "productType" to p.int("productType")
                    )
                }
            )
        }
        jsonOf(
            "advertiseList" to store.rows("homeAdvertises").sortedByDescending { it.int("sort") }.map {
                jsonOf("background" to it.str("background").orEmpty(), "pic" to it.str("pic").orEmpty(), "type" to it.int("type"),
                    "login" to it.int("login"), "nativeBackground" to it.str("nativeBackground"), "url" to it.str("url").orEmpty())
            },
            "flashPromotionProductList" to null,
            "homeCategoryList" to store.rows("homeCategories").sortedByDescending { it.int("sort") }.map {
                jsonOf("imgSrc" to it.str("imgSrc").orEmpty(), "login" to it.int("login"), "name" to it.str("name").orEmpty(),
                    "type" to it.int("type"), "url" to it.str("url"))
            },
            "homeRedirectDto" to store.rows("homeRedirects").firstOrNull { it.int("status") == 1 }?.let {
                jsonOf("img" to it.str("img").orEmpty(), "login" to it.int("login"), "type" to it.int("type"),
                    "status" to it.int("status"), "url" to it.str("url").orEmpty())
            },
            "hotProductList" to hotGroups,
            "isShowSeckill" to 0,
            "version" to jsonOf(
                "androidUrl" to version.str("androidUrl").orEmpty(), "appVersion" to version.str("appVersion").orEmpty(),
                "appVersionCode" to version.str("appVersionCode").orEmpty(), "content" to version.get("content"),
                "force" to version.int("force"), "iosUrl" to version.str("iosUrl").orEmpty(), "type" to version.str("type").orEmpty()
            )
        )
    }

    // Recommended goods; for a member, goods of the categories they viewed, collected or put in the cart come first.
    route("GET", "/home/guessProductList") { call ->
        val memberId = call.memberOrNull()?.str("id")
        val seen = if (memberId == null) emptySet() else
            listOf("readHistory", "productCollections", "cartItems").flatMap { table ->
                store.rows(table).filter { it.str("memberId") == memberId }.map { it.str("productId") }
            }.mapNotNull { store.find("products", it)?.str("productCategoryId") }.toSet()
        val products = Catalogue.onSale(store).sortedWith(
            compareByDescending<JsonObject> { it.str("productCategoryId") in seen }
                .thenByDescending { it.int("recommandStatus") }.thenByDescending { it.int("sale") })
        page(products.map { Catalogue.product(store, it, categoryAsText = true) }, call.int("pageNum", 1), call.int("pageSize", 20))
    }
}
