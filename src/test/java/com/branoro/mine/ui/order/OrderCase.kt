package com.branoro.mine.ui.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.melvovik.util.UserStore
import app.status.AppStatusManager
import com.branoro.mall.Device
import com.branoro.mall.ServerCase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import mall.server.str
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The order screens against the stand-in backend, used as a person would on a device with a tall screen. */
@Config(qualifiers = "w360dp-h2000dp")
abstract class OrderCase : ServerCase() {
    lateinit var device: Device

    @Before
    fun newDevice() {
        // the app was started through its splash screen
        AppStatusManager.instance.status = 2
        device = Device()
        logIn()
    }

    /** Opens a screen of the app as its own code does, and waits until the backend's answer shows. */
    fun <A : Activity> open(type: Class<A>, vararg extras: Pair<String, Any>, shown: String? = null): A {
        val intent = Intent(device.app, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        device.app.startActivity(intent)
        device.settle()
        if (shown != null) settleUntilShown(shown)
        return top()
    }

    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> top(): A = device.activity as A

    fun settleUntilShown(id: String) = assertTrue("$id is not shown:\n" + device.describe(), device.settleUntil { device.find(id) != null })

    fun settleUntil(done: () -> Boolean) = assertTrue(device.describe(), device.settleUntil(done = done))

    /** Taps a view again: a second tap within a second is ignored as a double tap. */
    fun tapAgain(id: String) {
        Thread.sleep(1100)
        device.tap(id)
    }

    /** The shown view with this id that is on the screen (pages beside the current one are shown too). */
    fun onScreen(id: String): View? {
        val number = device.app.resources.getIdentifier(id, "id", device.app.packageName)
        val screen = device.activity?.window?.decorView
        fun find(view: View): View? = when {
            !view.isShown || (view.rootView === screen && !view.getGlobalVisibleRect(android.graphics.Rect())) -> null
            view.id == number -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return device.windows().asReversed().firstNotNullOfOrNull { find(it) } ?: device.find(id)
    }

    fun text(id: String) = (onScreen(id) as TextView).text.toString()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun string(id: Int, vararg args: Any): String = device.app.getString(id, *args)

    /** The rows of a list on the screen, each the view of one item. */
    fun rows(id: String): List<View> = (onScreen(id) as RecyclerView?)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

    /** Taps the view with this id inside [row]. */
    fun tapIn(row: View, id: String) {
        val view = row.findViewById<View>(device.app.resources.getIdentifier(id, "id", device.app.packageName))
        assertTrue("$id is not shown", view.isShown)
        view.performClick()
        device.settle()
    }

    /** Calls the backend as the logged-in member (or as the payment provider), answering the envelope's data. */
    fun call(method: String, path: String, json: String? = null, form: String? = null): JsonObject {
        val body = json?.let { RequestBody.create(MediaType.parse("application/json; charset=utf-8"), it) }
            ?: form?.let { RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), it) }
        val request = Request.Builder().url(server.url + path)
            .header("Authorization", "Bearer " + UserStore.getUserToken()).method(method, body).build()
        OkHttpClient().newCall(request).execute().use { return JsonParser.parseString(it.body()!!.string()).asJsonObject }
    }

    /** Puts an item in the member's cart as the goods screen does; answers its cart id. */
    fun addToCart(productId: String, skuId: String, quantity: Int = 1): String =
        call("POST", "/cart/add", """{"productId":"$productId","productSkuId":"$skuId","quantity":$quantity}""")["data"].asString

    /** Creates an unpaid order of one cart item through the backend, as the check-out does; answers its id. */
    fun unpaidOrder(productId: String = "101", skuId: String = "1011"): String {
        val cartId = addToCart(productId, skuId)
        val data = call("POST", "/order/v2/generateOrder", """{"cartIds":["$cartId"],"isApp":1,"memberReceiveAddressId":"11","note":""}""")["data"]
        return data.asJsonObject["order"].asJsonObject.str("id")!!
    }

    fun order(id: String): JsonObject = server.store.get("orders", id)
}
