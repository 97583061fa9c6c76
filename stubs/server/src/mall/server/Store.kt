package mall.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

/**
 * The stand-in backend's data: named tables of JSON records (each with a string "id"), seeded from
 * the JSON files under stubs/server/data (on the class path as seed/...). In a seed, the text
 * `@server@` stands for the server's own address, so the images it names are served by it.
 * Requests change the tables in memory; a new server starts from the seed again.
 */
class Store(private val server: StubServer) {
    private val tables = HashMap<String, JsonArray>()
    private val tokens = HashMap<String, String>()
    private var lastId = 1000L

    /** Loads a seed file: an object whose members are tables (arrays of records). */
    fun seed(resource: String) {
        val text = Store::class.java.getResource("/seed/$resource")!!.readText().replace("@server@", server.url)
        for ((name, rows) in JsonParser.parseString(text).asJsonObject.entrySet()) {
            table(name).addAll(rows.asJsonArray)
        }
    }

    fun table(name: String): JsonArray = tables.getOrPut(name) { JsonArray() }

    fun rows(name: String): List<JsonObject> = table(name).map { it.asJsonObject }

    fun find(name: String, id: String?): JsonObject? = rows(name).firstOrNull { it.str("id") == id }

    /** The record, or code 404 with the message given. */
    fun get(name: String, id: String?, missing: String = "数据不存在"): JsonObject = find(name, id) ?: throw ApiError(404, missing)

    /** Adds a record, giving it a new id unless it has one. */
    fun insert(name: String, row: JsonObject): JsonObject {
        if (!row.has("id")) row.addProperty("id", newId())
        table(name).add(row)
        return row
    }

    fun delete(name: String, predicate: (JsonObject) -> Boolean): Int {
        val table = table(name)
        val gone = table.filter { predicate(it.asJsonObject) }
        gone.forEach { table.remove(it) }
        return gone.size
    }

    fun newId(): String = (++lastId).toString()

    /** A new token for the member; the app sends it back as "Bearer <token>". */
    fun issueToken(memberId: String): String = ("t" + newId() + java.util.UUID.randomUUID().toString().take(8)).also { tokens[it] = memberId }

    fun memberByToken(token: String): JsonObject? = tokens[token]?.let { find("members", it) }

    fun revokeToken(token: String) = tokens.remove(token)

    /** The server's address for an image name, e.g. image("tea.png") */
    fun image(name: String) = server.url + "/images/" + name
}

fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

fun JsonObject.int(name: String): Int = get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0

fun JsonObject.double(name: String): Double = get(name)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0

fun jsonOf(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o ->
    for ((k, v) in pairs) o.add(k, if (v is JsonElement) v else StubServer.gson.toJsonTree(v))
}

fun JsonObject.copy(): JsonObject = deepCopy()

fun List<JsonElement>.toJsonArray(): JsonArray = JsonArray().also { a -> forEach { a.add(it) } }

fun JsonPrimitive.plain(): Any = if (isNumber) asNumber else if (isBoolean) asBoolean else asString

/**
 * One page of a list in the app's paging shape: pageNum, pageSize, total, totalPage, startRow,
 * endRow and list (pageNum counts from 1).
 */
fun page(items: List<JsonElement>, pageNum: Int, pageSize: Int): JsonObject {
    val size = if (pageSize <= 0) 20 else pageSize
    val from = ((pageNum - 1).coerceAtLeast(0) * size).coerceAtMost(items.size)
    val to = (from + size).coerceAtMost(items.size)
    return jsonOf(
        "pageNum" to pageNum, "pageSize" to size, "total" to items.size,
        "totalPage" to (items.size + size - 1) / size, "startRow" to from + 1, "endRow" to to,
        "list" to items.subList(from, to).toJsonArray()
    )
}
