package mall.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.Deflater

/**
 * Stand-in for the mall's backend, which cannot be had here: answers every endpoint of the app's
 * Retrofit interfaces in the {code, message, data} envelope (code 200 on success), doing the work on
 * an in-memory [Store] seeded from the JSON files under stubs/server/data. Start it with
 * `bash build/start-server.sh`; the app reaches it through the setting mall.server (README).
 */
class StubServer(port: Int = 0) {
    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val routes = ArrayList<Route>()

    /** The address the app is pointed at, e.g. http://127.0.0.1:8088 */
    val url: String get() = "http://127.0.0.1:" + http.address.port

    val store = Store(this)

    init {
        http.createContext("/") { exchange -> serve(exchange) }
        http.executor = Executors.newCachedThreadPool { Thread(it, "stub-server").apply { isDaemon = true } }
        homeRoutes()
        goodsRoutes()
        industryRoutes()
        cartRoutes()
        loginRoutes()
        memberRoutes()
        orderRoutes()
    }

    fun start(): StubServer = apply { http.start() }

    fun stop() = http.stop(0)

    /** Registers a handler; `{name}` in the path matches one segment, read by [Call.path]. */
    fun route(method: String, path: String, handler: (Call) -> Any?) {
        routes += Route(method, path.trimStart('/').split('/'), handler)
    }

    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Any?)

    private fun serve(exchange: HttpExchange) {
        try {
            val path = exchange.requestURI.rawPath
            if (path.startsWith("/images/") || exchange.requestMethod == "GET" && path.startsWith("/mall/static/")) return sendImage(exchange, path)
            if (path.startsWith("/videos/")) return send(exchange, 200, "video/mp4", placeholderVideo)
            val segments = path.trimStart('/').split('/').map { decode(it) }
            var params: Map<String, String>? = null
            val route = routes.firstOrNull { r ->
                r.method == exchange.requestMethod && match(r.segments, segments)?.also { params = it } != null
            }
            val envelope = JsonObject()
            if (route == null) {
                envelope.addProperty("code", 404)
                envelope.addProperty("message", "接口不存在: ${exchange.requestMethod} $path")
            } else try {
                val data = synchronized(store) { route.handler(Call(exchange, params!!, store)) }
                envelope.addProperty("code", 200)
                envelope.addProperty("message", "操作成功")
                envelope.add("data", if (data is JsonElement) data else gson.toJsonTree(data) ?: JsonNull.INSTANCE)
            } catch (e: ApiError) {
                envelope.addProperty("code", e.code)
                envelope.addProperty("message", e.message)
            }
            log("${exchange.requestMethod} ${exchange.requestURI} -> ${envelope["code"]}")
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(envelope).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            send(exchange, 500, "text/plain", (e.toString()).toByteArray())
        }
    }

    private fun match(pattern: List<String>, segments: List<String>): Map<String, String>? {
        if (pattern.size != segments.size) return null
        val params = HashMap<String, String>()
        for ((p, s) in pattern.zip(segments)) {
            if (p.startsWith("{") && p.endsWith("}")) params[p.substring(1, p.length - 1)] = s
            else if (p != s) return null
        }
        return params
    }

    private fun send(exchange: HttpExchange, status: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    /** Every image the data names, and each of the app's static pictures, is the same plain placeholder, tinted by its name. */
    private fun sendImage(exchange: HttpExchange, path: String) {
        log("${exchange.requestMethod} ${exchange.requestURI} -> 200")
        send(exchange, 200, "image/png", placeholderPng(0xFF000000.toInt() or (path.hashCode() and 0x7F7F7F) or 0x404040))
    }

    companion object {
        val gson: Gson = GsonBuilder().serializeNulls().create()

        fun log(line: String) = println("[stub-server] $line")

        fun decode(s: String): String = URLDecoder.decode(s, "UTF-8")

        /** Every video the data names: a placeholder MP4 file, its file-type box and no media. */
        val placeholderVideo = byteArrayOf(0, 0, 0, 24) + "ftypmp42".toByteArray() + byteArrayOf(0, 0, 0, 0) + "mp42isom".toByteArray()

        /** A 64×64 PNG of one colour. */
        fun placeholderPng(argb: Int): ByteArray {
            val size = 64
            val raw = ByteArrayOutputStream()
            repeat(size) {
                raw.write(0)
                repeat(size) { raw.write(argb shr 16 and 0xFF); raw.write(argb shr 8 and 0xFF); raw.write(argb and 0xFF) }
            }
            val out = ByteArrayOutputStream()
            out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
            fun chunk(type: String, data: ByteArray) {
                val crc = CRC32()
                out.write(int(data.size)); val t = type.toByteArray(); out.write(t); out.write(data)
                crc.update(t); crc.update(data); out.write(int(crc.value.toInt()))
            }
            chunk("IHDR", int(size) + int(size) + byteArrayOf(8, 2, 0, 0, 0))
            val deflater = Deflater().apply { setInput(raw.toByteArray()); finish() }
            val compressed = ByteArrayOutputStream()
            val buffer = ByteArray(4096)
            while (!deflater.finished()) compressed.write(buffer, 0, deflater.deflate(buffer))
            chunk("IDAT", compressed.toByteArray())
            chunk("IEND", ByteArray(0))
            return out.toByteArray()
        }

        private fun int(v: Int) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())
    }
}

/** A failure answered in the envelope, e.g. ApiError(401, "请先登录"). */
class ApiError(val code: Int, message: String) : Exception(message)

/** One request: its parameters from the path, the query, a form, a JSON body or multipart parts. */
class Call(exchange: HttpExchange, private val pathParams: Map<String, String>, val store: Store) {
    val headers: Map<String, String> = exchange.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() }
    private val query: Map<String, List<String>> = parse(exchange.requestURI.rawQuery)
    private val bodyBytes: ByteArray = exchange.requestBody.readBytes()
    private val contentType = headers["content-type"].orEmpty()
    private val form: Map<String, List<String>> =
        if (contentType.startsWith("application/x-www-form-urlencoded")) parse(String(bodyBytes)) else emptyMap()

    /** The JSON body, or null when the body is not JSON. */
    val json: JsonElement? = if (contentType.contains("json") && bodyBytes.isNotEmpty()) JsonParser.parseString(String(bodyBytes)) else null

    /** The multipart parts by name: plain fields as text, files by their file name. */
    val parts: Map<String, String> = if (contentType.startsWith("multipart/")) multipart() else emptyMap()

    fun path(name: String): String = pathParams[name] ?: throw ApiError(400, "缺少参数 $name")

    /** A parameter from the query, the form, the JSON body or the parts, in that order. */
    fun param(name: String): String? =
        query[name]?.firstOrNull() ?: form[name]?.firstOrNull()
        ?: (json as? JsonObject)?.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
        ?: parts[name]

    /** Every value of a repeated parameter (ids=1&ids=2), or a JSON array's items. */
    fun params(name: String): List<String> =
        query[name] ?: form[name] ?: (json as? JsonObject)?.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
        ?: (json?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }) ?: emptyList()

    fun required(name: String): String = param(name)?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "缺少参数 $name")

    fun int(name: String, default: Int): Int = param(name)?.toIntOrNull() ?: default

    /** The member the request's token belongs to, or null for a guest. */
    fun memberOrNull(): JsonObject? = headers["authorization"]?.substringAfter(' ')?.let { store.memberByToken(it) }

    /** The member the request's token belongs to; a guest gets code 401, as the app expects. */
    fun member(): JsonObject = memberOrNull() ?: throw ApiError(401, "请先登录")

    private fun parse(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.map {
            StubServer.decode(it.substringBefore('=')) to StubServer.decode(it.substringAfter('=', ""))
        }.groupBy({ it.first }, { it.second })

    private fun multipart(): Map<String, String> {
        val boundary = "--" + contentType.substringAfter("boundary=").trim('"')
        val text = String(bodyBytes, Charsets.ISO_8859_1)
        return text.split(boundary).mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            name to (file ?: String(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)))
        }.toMap()
    }
}

/** Starts the server on the port given (8088 by default) and keeps it running. */
fun main(args: Array<String>) {
    val server = StubServer(args.firstOrNull()?.toInt() ?: 8088).start()
    StubServer.log("listening on ${server.url}  (start the app with -Dmall.server=${server.url})")
}
