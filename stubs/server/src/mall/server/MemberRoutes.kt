package mall.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Member endpoints of the stand-in backend (the member side of mine/api/MineApi.kt): profile, avatar
 * upload, regions, addresses, delivery checks, collections / attentions / read history (built from
 * products and industries), the personal centre's banners, services and digital assets, and payment
 * methods (table collectionAddresses). Seeded from members.json.
 */
fun StubServer.memberRoutes() {
    store.seed("members.json")

    // 会员类型: true = VIP (memberType 1)
    route("POST", "/sso/getMemberType") { call -> call.member().int("memberType") == 1 }

    // 修改用户信息: any of nickname, icon, birthday (yyyy-MM-dd), gender ("1" 男 / "2" 女), city
    route("POST", "/sso/updateMemberInfo") { call ->
        val member = call.member()
        val changes = JsonObject()
        call.param("nickname")?.trim()?.let {
            if (it.isEmpty()) throw ApiError(400, "昵称不能为空")
            if (it.length > 20) throw ApiError(400, "昵称不能超过 20 个字")
            changes.addProperty("nickname", it)
        }
        call.param("icon")?.trim()?.let {
            if (!it.startsWith("http")) throw ApiError(400, "头像地址不正确")
            changes.addProperty("icon", it)
        }
        call.param("birthday")?.trim()?.let {
            val day = try {
                SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply { isLenient = false }.parse(it)
            } catch (e: ParseException) {
                throw ApiError(400, "生日格式不正确")
            }
            if (!Regex("\\d{4}-\\d{2}-\\d{2}").matches(it) || day.after(Date())) throw ApiError(400, "生日格式不正确")
            changes.addProperty("birthday", it)
        }
        call.param("gender")?.let {
            val gender = it.trim().toIntOrNull()
            if (gender != 1 && gender != 2) throw ApiError(400, "性别参数不正确")
            changes.addProperty("gender", gender)
        }
        call.param("city")?.trim()?.let { if (it.isNotEmpty()) changes.addProperty("city", it) }
        if (changes.size() == 0) throw ApiError(400, "没有要修改的信息")
        for ((key, value) in changes.entrySet()) member.add(key, value)
        store.userInfoOf(member)
    }

    // 上传图片 (multipart part "file"): the file keeps its name, behind a new id, under /images/
    route("POST", "/oss/upload") { call ->
        call.member()
        // the part's file name arrives as raw bytes read as ISO-8859-1; OkHttp writes it in UTF-8
        val name = call.parts["file"]?.let { String(it.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8) }
            ?.substringAfterLast('/')?.substringAfterLast('\\')?.takeIf { it.isNotBlank() }
            ?: throw ApiError(400, "请选择要上传的图片")
        if (name.substringAfterLast('.', "").lowercase() !in setOf("jpg", "jpeg", "png", "gif", "webp", "bmp"))
            throw ApiError(400, "仅支持上传 jpg、png、gif、webp、bmp 格式的图片")
        store.image(store.newId() + URLEncoder.encode(name, "UTF-8").replace("+", "%20"))
    }

    // 省市区 (three levels; value = area code, used as postCode)
    route("GET", "/sms/region") { _ -> store.rows("regions").map { area(it) } }

    route("GET", "/member/address/list") { call ->
        val memberId = call.member().str("id")
        store.rows("addresses").filter { it.str("memberId") == memberId && it.int("deleteStatus") == 0 }
            .sortedWith(compareByDescending<JsonObject> { it.int("defaultStatus") }.thenByDescending { it.str("updateTime").orEmpty() })
            .map { it.copy() }
    }

    route("POST", "/member/address/add") { call ->
        val memberId = call.member().str("id")!!
        val mine = store.rows("addresses").filter { it.str("memberId") == memberId && it.int("deleteStatus") == 0 }
        if (mine.size >= 20) throw ApiError(500, "最多保存 20 个收货地址")
        val fields = addressFields(call)
        if (mine.isEmpty()) fields.addProperty("defaultStatus", 1)
        val now = nowText()
        val address = jsonOf("memberId" to memberId, "deleteStatus" to 0, "createTime" to now, "updateTime" to now)
        for ((key, value) in fields.entrySet()) address.add(key, value)
        store.insert("addresses", address)
        if (address.int("defaultStatus") == 1) onlyDefault(memberId, address.str("id"))
        address.str("id")
    }

    route("POST", "/member/address/update/{id}") { call ->
        val memberId = call.member().str("id")!!
        val address = ownAddress(memberId, call.path("id"))
        val fields = addressFields(call)
        for ((key, value) in fields.entrySet()) address.add(key, value)
        address.addProperty("updateTime", nowText())
        if (address.int("defaultStatus") == 1) onlyDefault(memberId, address.str("id"))
        address.str("id")
    }

    route("POST", "/member/address/delete/{id}") { call ->
        val address = ownAddress(call.member().str("id")!!, call.path("id"))
        store.delete("addresses") { it === address }
        address.str("id")
    }

    // 可否配送: true = some goods ship to this address only with the buyer's consent (a remote area)
    route("POST", "/member/address/checkDelivery") { call ->
        val memberId = call.member().str("id")
        val cartIds = call.params("cartIds").filter { it.isNotBlank() }
        if (cartIds.isEmpty()) throw ApiError(400, "请选择要结算的商品")
        for (id in cartIds) {
            val item = store.find("cartItems", id)
            if (item == null || item.str("memberId") != memberId) throw ApiError(404, "购物车中没有该商品")
        }
        remoteArea(call)
    }

    route("POST", "/member/address/checkDeliveryByProductIds") { call ->
        call.member()
        val productIds = call.params("productIds").filter { it.isNotBlank() }
        if (productIds.isEmpty()) throw ApiError(400, "缺少参数 productIds")
        for (id in productIds) store.get("products", id, "商品不存在")
        remoteArea(call)
    }

    route("GET", "/member/productCollection/list") { call ->
        val member = call.member()
        val rows = newestFirst(store.rows("productCollections").filter { it.str("memberId") == member.str("id") })
            .distinctBy { it.str("productId") }.mapNotNull { goodsRow(member, it) }
        page(rows, call.int("pageNum", 1), call.int("pageSize", 20))
    }

    route("POST", "/member/industryAttention/list") { call ->
        val memberId = call.member().str("id")
        val rows = newestFirst(store.rows("industryAttentions").filter { it.str("memberId") == memberId })
            .distinctBy { it.str("industryId") }.mapNotNull { row ->
                val industry = store.find("industries", row.str("industryId")) ?: return@mapNotNull null
                jsonOf(
                    "industryDigest" to (industry.get("industryDigest")?.takeIf { it.isJsonArray } ?: JsonArray()),
                    "industryId" to industry.str("id"),
                    "industryLogo" to industry.str("industryLogo").orEmpty(),
                    "industryName" to industry.str("industryName").orEmpty(),
                    "check" to false
                )
            }
        page(rows, call.int("pageNum", 1), call.int("pageSize", 20))
    }

    // 浏览记录: one row per product, the latest view
    route("GET", "/member/readHistory/list") { call ->
        val member = call.member()
        val rows = newestFirst(store.rows("readHistory").filter { it.str("memberId") == member.str("id") })
            .distinctBy { it.str("productId") }.mapNotNull { goodsRow(member, it) }
        page(rows, call.int("pageNum", 1), call.int("pageSize", 20))
    }

    // ids = read history row ids; every view of those products goes
    route("POST", "/member/readHistory/delete") { call ->
        val memberId = call.member().str("id")
        val ids = call.params("ids").filter { it.isNotBlank() }
        if (ids.isEmpty()) throw ApiError(400, "请选择要删除的浏览记录")
        val products = store.rows("readHistory").filter { it.str("memberId") == memberId && it.str("id") in ids }.map { it.str("productId") }.toSet()
        if (products.isEmpty()) throw ApiError(404, "浏览记录不存在")
        store.delete("readHistory") { it.str("memberId") == memberId && it.str("productId") in products }.toString()
    }

    // 个人中心广告位 (guests too)
    route("GET", "/personal/center/getPersonalCenterRedirect") { _ ->
        shown("personalBanners").map { jsonOf("img" to it.str("img"), "login" to it.int("login"), "redirectUrl" to it.str("redirectUrl"), "type" to it.int("type")) }
    }

    // 我的服务 (guests too; login = 1 asks the app to log in first)
    route("GET", "/member/myServices/list") { _ ->
        shown("myServices").map {
            jsonOf("id" to it.str("id"), "imgSrc" to it.str("imgSrc"), "login" to it.int("login"), "name" to it.str("name"),
                "sort" to it.int("sort"), "status" to it.int("status"), "type" to it.int("type"), "url" to it.str("url"))
        }
    }

    route("GET", "/member/digital/asset/myDigitalAsset") { call ->
        val asset = store.find("digitalAssets", call.member().str("id"))
        jsonOf("digitalAssetBalance" to (asset?.double("digitalAssetBalance") ?: 0.0), "integralBalance" to (asset?.double("integralBalance") ?: 0.0))
    }

    // 收款方式: type 1 / 2 = an account, 3 = a bank card; at most three
    route("GET", "/digital/asset/trading/collection/address/listCollectionAddress") { call ->
        val memberId = call.member().str("id")
        store.rows("collectionAddresses").filter { it.str("memberId") == memberId }.sortedBy { it.str("createTime").orEmpty() }.map {
            jsonOf("bankCardNo" to it.str("bankCardNo").orEmpty(), "bankOfDeposit" to it.str("bankOfDeposit").orEmpty(), "id" to it.str("id"),
                "name" to it.str("name").orEmpty(), "account" to it.str("account").orEmpty(), "type" to it.int("type"))
        }
    }

    route("POST", "/digital/asset/trading/collection/address/saveOrUpdateCollectionAddress") { call ->
        val memberId = call.member().str("id")!!
        val type = call.required("type").toIntOrNull()?.takeIf { it in 1..3 } ?: throw ApiError(400, "收款方式类型不正确")
        val name = call.param("name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "请填写收款人姓名")
        val fields = jsonOf("type" to type, "name" to name, "account" to "", "bankCardNo" to "", "bankOfDeposit" to "")
        if (type != 3) {
            fields.addProperty("account", call.param("account")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "请填写收款账号"))
        } else {
            val card = call.param("bankCardNo")?.replace(" ", "").orEmpty()
            if (!Regex("\\d{12,19}").matches(card)) throw ApiError(400, "请填写正确的银行卡号")
            fields.addProperty("bankCardNo", card)
            fields.addProperty("bankOfDeposit", call.param("bankOfDeposit")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "请填写开户行"))
        }
        val id = call.param("id")?.takeIf { it.isNotEmpty() }
        val row = if (id == null) {
            if (store.rows("collectionAddresses").count { it.str("memberId") == memberId } >= 3) throw ApiError(500, "最多添加 3 个收款方式")
            store.insert("collectionAddresses", jsonOf("memberId" to memberId, "createTime" to nowText()))
        } else ownPaymentMethod(memberId, id)
        for ((key, value) in fields.entrySet()) row.add(key, value)
        row.str("id")
    }

    route("POST", "/digital/asset/trading/collection/address/deleteCollectionAddress") { call ->
        val row = ownPaymentMethod(call.member().str("id")!!, call.required("id"))
        store.delete("collectionAddresses") { it === row }
        row.str("id")
    }
}

private fun nowText(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())

/** A region node as the app's AreaBean {value, label, children}. */
private fun area(node: JsonObject): JsonObject = jsonOf(
    "value" to node.str("value"), "label" to node.str("label"),
    "children" to (node.get("children")?.takeIf { it.isJsonArray }?.asJsonArray?.map { area(it.asJsonObject) } ?: emptyList<JsonObject>()).toJsonArray()
)

private fun children(node: JsonObject?): List<JsonObject> =
    node?.get("children")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()

/** The address fields of an add/update body, checked against the region tree; postCode = the area's code. */
private fun StubServer.addressFields(call: Call): JsonObject {
    val name = call.param("name")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "请填写收货人姓名")
    if (name.length > 25) throw ApiError(400, "收货人姓名不能超过 25 个字")
    val phone = call.param("phoneNumber")?.trim().orEmpty()
    if (!Regex("^1[3-9]\\d{9}$").matches(phone)) throw ApiError(400, "请填写正确的手机号码")
    val provinceName = call.param("province")?.trim().orEmpty()
    val cityName = call.param("city")?.trim().orEmpty()
    val regionName = call.param("region")?.trim().orEmpty()
    if (provinceName.isEmpty() || cityName.isEmpty()) throw ApiError(400, "请选择所在地区")
    val province = store.rows("regions").firstOrNull { it.str("label") == provinceName } ?: throw ApiError(400, "所在地区不存在：$provinceName")
    val city = children(province).firstOrNull { it.str("label") == cityName } ?: throw ApiError(400, "所在地区不存在：$provinceName $cityName")
    val region = if (children(city).isEmpty()) {
        if (regionName.isNotEmpty()) throw ApiError(400, "所在地区不存在：$cityName $regionName")
        null
    } else {
        if (regionName.isEmpty()) throw ApiError(400, "请选择所在区县")
        children(city).firstOrNull { it.str("label") == regionName } ?: throw ApiError(400, "所在地区不存在：$cityName $regionName")
    }
    val detail = call.param("detailAddress")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "请填写详细地址")
    if (detail.length > 120) throw ApiError(400, "详细地址不能超过 120 个字")
    val default = call.param("defaultStatus")?.toIntOrNull() ?: 0
    if (default != 0 && default != 1) throw ApiError(400, "默认地址参数不正确")
    val type = call.param("type")?.let { it.toIntOrNull()?.takeIf { t -> t in 0..2 } ?: throw ApiError(400, "地址标签不正确") }
    return jsonOf(
        "name" to name, "phoneNumber" to phone, "province" to provinceName, "city" to cityName, "region" to regionName,
        "detailAddress" to detail, "postCode" to (region ?: city).str("value"), "defaultStatus" to default, "type" to type?.toString()
    )
}

private fun StubServer.ownAddress(memberId: String, id: String): JsonObject =
    store.find("addresses", id)?.takeIf { it.str("memberId") == memberId && it.int("deleteStatus") == 0 } ?: throw ApiError(404, "收货地址不存在")

/** Makes the address the member's only default one. */
private fun StubServer.onlyDefault(memberId: String, id: String?) =
    store.rows("addresses").filter { it.str("memberId") == memberId && it.str("id") != id }.forEach { it.addProperty("defaultStatus", 0) }

/** Whether the address of the body (province, city, region, detailAddress) lies in a remote area. */
private fun StubServer.remoteArea(call: Call): Boolean {
    val province = call.param("province")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "请选择收货地址")
    if (call.param("detailAddress").isNullOrBlank()) throw ApiError(400, "请选择收货地址")
    return store.rows("remoteAreas").any { it.str("province") == province }
}

private fun StubServer.ownPaymentMethod(memberId: String, id: String): JsonObject =
    store.find("collectionAddresses", id)?.takeIf { it.str("memberId") == memberId } ?: throw ApiError(404, "收款方式不存在")

private fun newestFirst(rows: List<JsonObject>): List<JsonObject> =
    rows.sortedWith(compareByDescending<JsonObject> { it.str("createTime").orEmpty() }.thenByDescending { it.str("id")?.toLongOrNull() ?: 0L })

/** A collection or read-history row as the app's GoodsCollectionBean, or null when its product is gone. */
private fun StubServer.goodsRow(member: JsonObject, row: JsonObject): JsonObject? {
    val product = store.find("products", row.str("productId")) ?: return null
    return jsonOf(
        "createTime" to row.str("createTime").orEmpty(), "id" to row.str("id"),
        "memberIcon" to member.str("icon").orEmpty(), "memberId" to member.str("id"), "memberNickname" to member.str("nickname").orEmpty(),
        "presentDigitalAsset" to (product.str("presentDigitalAsset") ?: "0"),
        "productId" to product.str("id"), "productName" to product.str("name").orEmpty(), "productPic" to product.str("pic").orEmpty(),
        "productPrice" to product.double("price"), "productSubTitle" to product.str("subTitle").orEmpty(),
        "publishStatus" to (if (product.has("publishStatus")) product.int("publishStatus") else 1), "check" to false
    )
}

/** The rows of a seeded display table that are switched on (status 1), in their order. */
private fun StubServer.shown(table: String): List<JsonObject> =
    store.rows(table).filter { it.int("status") == 1 }.sortedBy { it.int("sort") }
