package mall.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

/**
 * Login endpoints of the stand-in backend (login/network/LoginApi.kt): password and SMS-code login,
 * registration with a recommender, password reset. No SMS can be sent here, so /sso/getAuthCode
 * prints the code it issues to the server log; codes live in the table authCodes (id = phone).
 */
fun StubServer.loginRoutes() {
    // 发送短信验证码: sessionId = "<csessionid>,<sig>,<nc_token>,nc_message_h5" from the slider captcha
    route("GET", "/sso/getAuthCode") { call ->
        val phone = phoneOf(call.required("telephone"))
        val session = call.required("sessionId").split(',')
        if (session.size != 4 || session.any { it.isBlank() }) throw ApiError(400, "人机验证未通过，请重新验证")
        val code = Random.nextInt(100000, 1000000).toString()
        store.delete("authCodes") { it.str("id") == phone }
        store.insert("authCodes", jsonOf("id" to phone, "code" to code, "expiresAt" to System.currentTimeMillis() + CODE_TTL_MS))
        StubServer.log("短信验证码 $phone: $code（5 分钟内有效）")
        "验证码已发送"
    }

    route("GET", "/sso/checkUserExist") { call ->
        store.memberByPhone(call.required("username")) != null
    }

    route("POST", "/sso/login") { call ->
        val username = call.param("username")?.trim()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "请输入手机号")
        val password = call.param("password")?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "请输入密码")
        val member = store.memberByPhone(username) ?: throw ApiError(500, "用户名或密码错误")
        val stored = member.str("password").orEmpty()
        if (stored.isEmpty()) throw ApiError(500, "该账号尚未设置密码，请使用验证码登录")
        if (stored != password) throw ApiError(500, "用户名或密码错误")
        loginBean(member)
    }

    // 找回/修改密码: the code from /sso/getAuthCode, then the new password (8-16 characters, as the app asks)
    route("POST", "/sso/updatePassword") { call ->
        val phone = phoneOf(call.required("telephone"))
        val code = call.required("authCode")
        val password = call.required("password")
        if (password.length !in 8..16) throw ApiError(400, "密码长度须为 8-16 位")
        val member = store.memberByPhone(phone) ?: throw ApiError(500, "该手机号尚未注册")
        useAuthCode(phone, code)
        member.addProperty("password", password)
        "密码修改成功"
    }

    // 手机号+验证码登录 (registered members; the app asks /sso/checkUserExist first)
    route("POST", "/sso/phoneCodeLogin") { call ->
        val phone = phoneOf(call.required("phone"))
        val code = call.required("authCode")
        val member = store.memberByPhone(phone) ?: throw ApiError(500, "该手机号尚未注册")
        useAuthCode(phone, code)
        loginBean(member)
    }

    // 手机号+验证码登录注册: registers an unknown phone, recording the recommender's phone (parentPhone, may be "")
    route("POST", "/v2/sso/phoneCodeLogin") { call ->
        val phone = phoneOf(call.required("phone"))
        val code = call.required("authCode")
        val parentPhone = call.param("parentPhone")?.trim().orEmpty()
        val existing = store.memberByPhone(phone)
        val parent = if (existing != null || parentPhone.isEmpty()) null else {
            if (parentPhone == phone) throw ApiError(400, "推荐人不能是自己")
            store.memberByPhone(phoneOf(parentPhone, "推荐人手机号码格式不正确")) ?: throw ApiError(404, "推荐人不存在")
        }
        useAuthCode(phone, code)
        loginBean(existing ?: register(phone, parent))
    }

    // 本机一键登录: the carrier SDK's token would be exchanged for the phone number at the carrier's
    // gateway, which cannot be reached from here, so no token is known.
    route("POST", "/v2/sso/mobilePhoneLogin") { call ->
        call.required("token")
        throw ApiError(500, "本机号码认证失败：无法识别的认证令牌，请使用短信验证码登录")
    }
}

private const val CODE_TTL_MS = 5 * 60_000L

private val PHONE = Regex("^((13[0-9])|(14[5-9])|(15([0-3]|[5-9]))|(16[6-7])|(17[1-8])|(18[0-9])|(19[1|3])|(19[5|6])|(19[8|9]))\\d{8}$")

private fun phoneOf(text: String, message: String = "手机号码格式不正确"): String =
    text.trim().takeIf { PHONE.matches(it) } ?: throw ApiError(400, message)

/** Checks the SMS code last issued to the phone and uses it up. */
private fun StubServer.useAuthCode(phone: String, code: String) {
    val issued = store.find("authCodes", phone)
    if (issued == null || (issued.get("expiresAt")?.asLong ?: 0L) < System.currentTimeMillis()) throw ApiError(500, "验证码已失效，请重新获取")
    if (issued.str("code") != code.trim()) throw ApiError(500, "验证码错误")
    store.delete("authCodes") { it.str("id") == phone }
}

private fun StubServer.register(phone: String, parent: JsonObject?): JsonObject {
    val member = store.insert("members", jsonOf(
        "username" to phone, "phone" to phone, "password" to "", "nickname" to "用户" + phone.takeLast(4),
        "icon" to store.image("avatar_default.png"), "city" to null, "birthday" to null, "gender" to null,
        "memberType" to 0, "memberLevelId" to "1",
        "createTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()),
        "growth" to 0, "historyIntegration" to 0, "job" to "", "luckeyCount" to 0, "personalizedSignature" to "",
        "sourceType" to 1, "parentId" to (parent?.str("id") ?: "")
    ))
    store.insert("digitalAssets", jsonOf("id" to member.str("id"), "memberId" to member.str("id"), "digitalAssetBalance" to 0, "integralBalance" to 0))
    StubServer.log("新会员注册 $phone (id ${member.str("id")})" + (parent?.let { "，推荐人 ${it.str("phone")}" } ?: ""))
    return member
}

/** The app's LoginBean for a new session of the member. */
private fun StubServer.loginBean(member: JsonObject) =
    jsonOf("token" to store.issueToken(member.str("id")!!), "tokenHead" to "Bearer", "userInfo" to store.userInfoOf(member))

fun Store.memberByPhone(phone: String): JsonObject? =
    rows("members").firstOrNull { it.str("username") == phone.trim() || it.str("phone") == phone.trim() }

/** A member as the app's UserInfo (com/branoro/comm/bean/UserInfo.kt): its fields only, never the password. */
fun Store.userInfoOf(member: JsonObject): JsonObject {
    val info = JsonObject()
    for (key in listOf("birthday", "city", "createTime", "gender", "growth", "historyIntegration", "icon", "id", "job",
        "luckeyCount", "memberLevelId", "memberType", "nickname", "personalizedSignature", "phone", "sourceType", "username")) {
        info.add(key, member.get(key)?.deepCopy() ?: com.google.gson.JsonNull.INSTANCE)
    }
    info.addProperty("integration", find("digitalAssets", member.str("id"))?.double("integralBalance")?.toLong() ?: 0L)
    for (key in listOf("growth", "historyIntegration", "luckeyCount", "sourceType")) if (info.get(key).isJsonNull) info.addProperty(key, 0)
    for (key in listOf("job", "personalizedSignature", "createTime")) if (info.get(key).isJsonNull) info.addProperty(key, "")
    return info
}
