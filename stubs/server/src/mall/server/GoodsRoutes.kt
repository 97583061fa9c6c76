package mall.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Goods endpoints of the stand-in backend: search, category lists, details (with specs and SKUs),
 * comments and the member's product collections. Seeds the catalogue (categories, shops, products,
 * attributes, comments) that the home, industry and cart routes also read.
 */
fun StubServer.goodsRoutes() {
    store.seed("catalog.json")

    route("GET", "/product/search") { call ->
        val keyword = call.param("keyword")?.trim().orEmpty()
        if (keyword.isEmpty()) throw ApiError(400, "请输入搜索关键词")
        Catalogue.goodsPage(store, call, Catalogue.onSale(store).filter { Catalogue.matches(store, it, keyword) })
    }

    route("GET", "/home/getHotProductList") { call ->
        val categoryId = call.param("categoryId").orEmpty()
        if (categoryId.isNotEmpty()) store.get("productCategories", categoryId, "商品分类不存在")
        Catalogue.goodsPage(store, call,
            Catalogue.onSale(store).filter { categoryId.isEmpty() || it.str("productCategoryId") == categoryId })
    }

    route("GET", "/product/detail/{id}") { call ->
        val p = Catalogue.onSaleProduct(store, call.path("id"))
        p.addProperty("pageView", p.int("pageView") + 1)
        val memberId = call.memberOrNull()?.str("id")
        if (memberId != null) {
            store.delete("readHistory") { it.str("memberId") == memberId && it.str("productId") == p.str("id") }
            store.insert("readHistory", jsonOf("memberId" to memberId, "productId" to p.str("id"), "createTime" to Catalogue.now()))
        }
        val favorite = memberId != null &&
            store.rows("productCollections").any { it.str("memberId") == memberId && it.str("productId") == p.str("id") }
        val (attributes, values) = Catalogue.attributes(store, p)
        jsonOf(
            "brand" to jsonOf("id" to p.int("brandId").toString(), "name" to p.str("brandName").orEmpty()),
            "couponList" to emptyList<String>(),
            "isFavorite" to if (favorite) 1 else 0,
            "product" to Catalogue.product(store, p, categoryAsText = true),
            "productAttributeList" to attributes,
            "productAttributeValueList" to values,
            "productFullReductionList" to "[]",
            "productLadderList" to "[]",
            "skuStockList" to Catalogue.skus(p).map { Catalogue.sku(p, it) }
        )
    }

    route("POST", "/pms/comment/page/{id}") { call ->
        val productId = store.get("products", call.path("id"), "商品不存在").str("id")
        val comments = store.rows("comments").filter { it.str("productId") == productId }
            .sortedByDescending { it.str("createTime").orEmpty() }.map { Catalogue.comment(it) }
        page(comments, call.int("pageNum", 1), call.int("pageSize", 20))
    }

    route("POST", "/member/productCollection/add") { call ->
        val memberId = call.member().str("id")
        val productId = Catalogue.onSaleProduct(store, call.required("productId")).str("id")
        val existing = store.rows("productCollections").firstOrNull { it.str("memberId") == memberId && it.str("productId") == productId }
        (existing ?: store.insert("productCollections",
            jsonOf("memberId" to memberId, "productId" to productId, "createTime" to Catalogue.now()))).str("id")
    }

    route("POST", "/member/productCollection/delete") { call ->
        val memberId = call.member().str("id")
        val ids = call.params("ids").filter { it.isNotEmpty() }
        if (ids.isEmpty()) throw ApiError(400, "请选择要取消收藏的商品")
        val removed = store.delete("productCollections") { it.str("memberId") == memberId && it.str("productId") in ids }
        if (removed == 0) throw ApiError(404, "收藏记录不存在")
        removed.toString()
    }
}

/** The catalogue's shared reading: products in the app's bean shapes, SKUs, specs, comments, paging. */
object Catalogue {
    private val productDefaults: JsonObject = jsonOf(
        "albumPics" to "", "brandId" to 0, "brandName" to "", "createTime" to "", "deleteStatus" to 0, "description" to "",
        "detailDesc" to "", "detailHtml" to "", "detailMobileHtml" to "", "detailTitle" to "", "feightTemplateId" to 0,
        "gift" to "", "giftGrowth" to 0, "giftPoint" to 0, "giftStatus" to 0, "hideStatus" to 0, "homePic" to "", "id" to "",
        "keywords" to "", "lowStock" to 0, "name" to "", "newStatus" to 0, "note" to "", "originalPrice" to 0.0, "pageView" to 0,
        "pic" to "", "presentCoin" to "0", "presentDigitalAsset" to "0", "presentIntegral" to "0", "previewStatus" to 0,
        "price" to 0.0, "productAttributeCategoryId" to 0, "productCategoryId" to 0, "productCategoryName" to "",
        "productSn" to "", "productSpecialist" to "", "productType" to 0, "promotionEndTime" to "", "promotionPerLimit" to 0,
        "promotionPrice" to 0, "promotionStartTime" to "", "promotionType" to 0, "publishStatus" to 1, "publishTime" to "",
        "putawayTime" to "", "recommandStatus" to 0, "sale" to 0, "seckillStatus" to 0, "seckillType" to 0, "serviceIds" to "",
        "slide" to "", "slideList" to emptyList<String>(), "soldOutTime" to "", "sort" to 0, "stock" to 0, "subTitle" to "",
        "supplier" to "", "supplierCode" to "", "supplierId" to 0, "taxCode" to "", "taxRate" to 0, "templateFreightCode" to "",
        "templateFreightId" to 0, "unit" to "", "updateTime" to "", "usePointLimit" to 0, "verifyStatus" to 1, "video" to "",
        "videoStatus" to 0, "weight" to 0
    )

    fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun JsonObject.intOr(name: String, default: Int) = get(name)?.takeIf { !it.isJsonNull }?.asInt ?: default

    fun isOnSale(p: JsonObject) = p.intOr("publishStatus", 1) == 1 && p.intOr("deleteStatus", 0) == 0

    fun onSale(store: Store): List<JsonObject> = store.rows("products").filter { isOnSale(it) }

    /** The product, or 404 when unknown and 500 when it is off the shelf. */
    fun onSaleProduct(store: Store, id: String?): JsonObject =
        store.get("products", id, "商品不存在").also { if (!isOnSale(it)) throw ApiError(500, "商品已下架") }

    fun skus(p: JsonObject): List<JsonObject> =
        (p.get("skuStockList") as? JsonArray)?.map { it.asJsonObject } ?: emptyList()

    fun matches(store: Store, p: JsonObject, keyword: String): Boolean {
        val shop = store.find("industries", p.str("industryId"))?.str("industryName")
        val category = store.find("productCategories", p.str("productCategoryId"))?.str("name")
        return listOf(p.str("name"), p.str("subTitle"), p.str("keywords"), p.str("brandName"), shop, category)
            .any { it != null && it.contains(keyword, ignoreCase = true) }
    }

    /** One page of products in the goods-list shape, ordered by sort 0 overall, 1 new, 2 sales, 3/4 price up/down. */
    fun goodsPage(store: Store, call: Call, products: List<JsonObject>): JsonObject {
        val sorted = when (call.int("sort", 0)) {
            0 -> products.sortedWith(compareByDescending<JsonObject> { it.int("sort") }.thenBy { it.str("id").orEmpty() })
            1 -> products.sortedByDescending { it.str("createTime").orEmpty() }
            2 -> products.sortedByDescending { it.int("sale") }
            3 -> products.sortedBy { it.double("price") }
            4 -> products.sortedByDescending { it.double("price") }
            else -> throw ApiError(400, "排序方式错误")
        }
        return page(sorted.map { product(store, it) }, call.int("pageNum", 1), call.int("pageSize", 20))
    }

    /**
     * A product with every field of the app's product beans: the goods-list bean holds
     * productCategoryId as an Int, the product bean (details, "guess you like") as a String.
     */
    fun product(store: Store, p: JsonObject, categoryAsText: Boolean = false): JsonObject {
        val out = productDefaults.deepCopy()
        for (key in productDefaults.keySet()) p.get(key)?.takeIf { !it.isJsonNull }?.let { out.add(key, it) }
        val pic = p.str("pic").orEmpty()
        val slides = listOf(pic) + p.str("albumPics").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (p.get("slideList") !is JsonArray) out.add("slideList", slides.filter { it.isNotEmpty() }.toJsonArray2())
        if (out.str("slide").isNullOrEmpty()) out.addProperty("slide", slides.joinToString(","))
        if (out.str("homePic").isNullOrEmpty()) out.addProperty("homePic", pic)
        for (time in listOf("publishTime", "putawayTime", "updateTime")) if (out.str(time).isNullOrEmpty()) out.add(time, out.get("createTime"))
        if (categoryAsText) out.addProperty("productCategoryId", p.int("productCategoryId").toString())
        else out.addProperty("productCategoryId", p.int("productCategoryId"))
        out.addProperty("productCategoryName", store.find("productCategories", p.str("productCategoryId"))?.str("name").orEmpty())
        if (skus(p).isNotEmpty()) out.addProperty("stock", skus(p).sumOf { it.int("stock") })
        return out
    }

    /** A SKU in the app's SkuStock shape. */
    fun sku(p: JsonObject, s: JsonObject): JsonObject {
        val price = s.double("price")
        return jsonOf(
            "code" to s.str("skuCode").orEmpty(), "deleteStatus" to 0, "grouped" to 0, "id" to s.str("id"),
            "lockStock" to s.int("lockStock"), "lowStock" to s.int("lowStock"), "pic" to (s.str("pic") ?: p.str("pic").orEmpty()),
            "presentCoin" to (p.str("presentCoin")?.toDoubleOrNull() ?: 0.0),
            "presentDigitalAsset" to (s.str("presentDigitalAsset") ?: p.str("presentDigitalAsset") ?: "0"),
            "presentIntegral" to (p.str("presentIntegral")?.toDoubleOrNull() ?: 0.0), "price" to price,
            "productId" to p.str("id"), "promotionPrice" to "", "realPrice" to price, "sale" to s.int("sale").toString(),
            "salePrice" to price, "skuCode" to s.str("skuCode").orEmpty(), "spData" to s.str("spData"), "stock" to s.int("stock"),
            "supplierCode" to "", "supplierId" to 0, "type" to "", "unit" to p.str("unit").orEmpty(), "unitCode" to "", "weight" to ""
        )
    }

    /**
     * The product's attributes (those of its attribute category that it has values for) and its
     * values: type 0 = a selectable spec whose value lists the choices, type 1 = a parameter,
     * shown through inputList.
     */
    fun attributes(store: Store, p: JsonObject): Pair<List<JsonObject>, List<JsonObject>> {
        val values = store.rows("productAttributeValues").filter { it.str("productId") == p.str("id") }
        val attributes = store.rows("productAttributes")
            .filter { it.int("productAttributeCategoryId") == p.int("productAttributeCategoryId") }
            .sortedByDescending { it.int("sort") }
            .mapNotNull { a ->
                val value = values.lastOrNull { it.str("productAttributeId") == a.str("id") } ?: return@mapNotNull null
                val type = a.int("type")
                jsonOf(
                    "filterType" to 0, "handAddStatus" to 0, "id" to a.int("id"),
                    "inputList" to if (type == 1) value.str("value").orEmpty() else a.str("inputList").orEmpty(),
                    "inputType" to if (type == 0) 1 else 0, "name" to a.str("name").orEmpty(),
                    "productAttributeCategoryId" to a.int("productAttributeCategoryId"), "relatedStatus" to 0, "searchType" to 0,
                    "selectType" to if (type == 0) 1 else 0, "sort" to a.int("sort"), "type" to type
                )
            }
        val valueList = values.map {
            jsonOf("id" to it.int("id"), "productAttributeId" to it.int("productAttributeId"),
                "productId" to p.int("id"), "value" to it.str("value").orEmpty())
        }
        return attributes to valueList
    }

    /** A comment record in the app's comment bean shape, whatever the writer stored. */
    fun comment(c: JsonObject): JsonObject {
        val attr = c.get("productAttribute")?.takeIf { !it.isJsonNull }
        val attrText = when {
            attr == null -> "[]"
            attr.isJsonArray -> attr.toString()
            else -> attr.asString.takeIf { text -> runCatching { JsonParser.parseString(text).isJsonArray }.getOrDefault(false) } ?: "[]"
        }
        val pics = c.get("pics")?.takeIf { !it.isJsonNull }.let { pics ->
            when {
                pics == null -> emptyList()
                pics.isJsonArray -> pics.asJsonArray.map { it.asString }
                else -> pics.asString.split(',').map { it.trim() }.filter { it.isNotEmpty() }
            }
        }
        return jsonOf(
            "id" to c.str("id"), "productId" to c.str("productId"),
            "memberNickName" to (c.str("memberNickName") ?: "匿名用户"), "memberIcon" to c.str("memberIcon"),
            "memberType" to c.int("memberType"), "star" to (c.get("star")?.takeIf { !it.isJsonNull }?.asDouble ?: 5.0),
            "content" to c.str("content"), "productAttribute" to attrText, "pics" to pics,
            "createTime" to c.str("createTime").orEmpty()
        )
    }

    private fun List<String>.toJsonArray2(): JsonArray = JsonArray().also { a -> forEach { a.add(it) } }

    /** The member's id as the Int the cart and attention beans hold. */
    fun memberNumber(id: String?): Int = id?.toIntOrNull() ?: 0
}
