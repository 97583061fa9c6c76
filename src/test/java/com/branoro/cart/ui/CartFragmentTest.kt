/*
 * Drives the cart tab against a test backend. Each test logs in as needed, puts items into the
 * cart by posting to the backend directly, and opens the tab through its route. It then taps,
 * types or refreshes and checks both the shown rows and the backend's cart rows. Rows are read
 * from view holders the RecyclerView has laid out, so a check first waits with settledUntil until
 * the wanted rows appear. Routes are recorded only after recordRoutes, and events are collected
 * only once a test registers itself, so each test turns these on where it needs them.
 */
package com.branoro.cart.ui

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.UserStore
import app.route.mine.LogoutHelper
import com.branoro.cart.databinding.CartAdapterCartItemBinding
import com.branoro.cart.databinding.CartAdapterGoodsItemBinding
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.comm.jump_api.CartModuleUtils
import com.branoro.mall.Device
import com.branoro.mall.RouteRecorder
import com.branoro.mall.ServerCase
import com.google.gson.JsonParser
import mall.server.int
import mall.server.str
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDisplay

class CartFragmentTest : ServerCase() {

    /**
     * Made anew by each open, so a test must call open before any helper that settles or reads the
     * activity.
     */
    private lateinit var device: Device
    private lateinit var cart: CartFragment
    /**
     * Event types posted on EventBus, in order; filled only after a test registers this instance.
     */
    private val events = ArrayList<EventType>()

    @Subscribe
    fun onEvent(msg: EventMessage) {
        events += msg.type
    }

    /** Opens the cart tab as the main screen does: got by its route, shown in an activity, its first load done. */
    private fun open() {
        device = Device()
        // The flag is needed because the start comes from the application context, not from an
        // activity.
        device.app.startActivity(Intent(device.app, FragmentActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        device.settle()
        // Taken from the cart module's route lookup, as the main screen gets it, rather than
        // constructed here.
        val fragment = CartModuleUtils.getCartFragment() as Fragment
        (device.activity as FragmentActivity).supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commit()
        cart = fragment as CartFragment
        device.settle()
        // The guess-you-like list fills for guests too, so open waits for it; a backend that
        // returns no goods makes every test fail here.
        assertTrue(device.settleUntil { goods().isNotEmpty() })
    }

    /** Puts an item in the logged-in member's cart as the goods screen does; answers its cart id. */
    private fun addToCart(productId: String, skuId: String, quantity: Int): String {
        val json = """{"productId":"$productId","productSkuId":"$skuId","quantity":$quantity}"""
        // The stored token authorizes the post, so the call needs a logged-in member first.
        val request = Request.Builder().url(server.url + "/cart/add")
            .header("Authorization", "Bearer " + UserStore.getUserToken())
            .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build()
        OkHttpClient().newCall(request).execute().use {
            // The response's data field is the new cart id; a response with no body throws on the
            // !!, and use closes the response either way.
            return JsonParser.parseString(it.body()!!.string()).asJsonObject["data"].asString
        }
    }

    /** The member's cart as the backend keeps it: cart id to quantity. */
    private fun serverCart(): Map<String, Int> =
        server.store.rows("cartItems").filter { it.str("memberId") == "1" && it.int("isJoinCart") == 1 }
            .associate { it.str("id")!! to it.int("quantity") }

    /** From here on, the routes the app asks for are recorded instead of opened. */
    private fun recordRoutes() = RouteRecorder().install()


    /**
     * Only rows whose holders are laid out are returned; positions that have no holder give null
     * and are dropped. While the cart list is hidden, for a guest or an empty cart, the result is
     * empty.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(): List<CartAdapterCartItemBinding> = (0 until cart.binding.rvListCart.adapter!!.itemCount).mapNotNull {
        (cart.binding.rvListCart.findViewHolderForAdapterPosition(it) as BaseViewHolder<CartAdapterCartItemBinding>?)?.binding
    }.takeIf { cart.binding.rvListCart.isShown }.orEmpty()

    /**
     * Same as rows for the guess-you-like list, without the visibility check.
     */
    @Suppress("UNCHECKED_CAST")
    private fun goods(): List<CartAdapterGoodsItemBinding> = (0 until cart.binding.rvListGoods.adapter!!.itemCount).mapNotNull {
        (cart.binding.rvListGoods.findViewHolderForAdapterPosition(it) as BaseViewHolder<CartAdapterGoodsItemBinding>?)?.binding
    }

    /**
     * The first laid-out row whose name contains the text; throws NoSuchElementException when none
     * does.
     */
    private fun row(name: String) = rows().first { it.tvGoodsName.text.contains(name) }

    /**
     * Clicks and then settles, so posted work such as requests and list updates has run before the
     * next check.
     */
    private fun tap(view: View) {
        view.performClick()
        device.settle()
    }

    /**
     * Fails the test when the condition never comes true while settling.
     */
    private fun settledUntil(done: () -> Boolean) = assertTrue(device.settleUntil(done = done))

    /** The soft keyboard comes up over the lower half of the screen, or goes away: the window's visible part changes. */
    private fun keyboard(shown: Boolean) {
        val decor = device.activity!!.window.decorView
        // Half the decor height is the keyboard-up size; the full height means the keyboard is
        // gone.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(if (shown) decor.height / 2 else decor.height)
        // Layout listeners see the new height only on a global layout pass, so one is dispatched
        // by hand.
        decor.viewTreeObserver.dispatchOnGlobalLayout()
        device.settle()
    }

    @Test
    fun theCartListsTheMembersItemsAndARowOpensItsGoods() {
        logIn()
        addToCart("101", "1011", 1)
        addToCart("102", "1021", 2)
        open()
        settledUntil { rows().size == 2 }

        // The cart lists the newest item first, so row 0 is product 102, added second, with
        // quantity 2.
        val newest = rows()[0]
        assertEquals("c 正山小种红茶", newest.tvGoodsName.text.toString())
        assertEquals("150g", newest.tvGoodsDesc.text.toString())
        assertEquals("d 158", newest.tvPrice.text.toString())
        assertEquals("2", newest.retGoodsCount.text.toString())
        assertEquals("250g,礼盒装", rows()[1].tvGoodsDesc.text.toString())
        assertEquals(View.GONE, cart.binding.llcEmpty.visibility)
        assertTrue(cart.binding.clBottom.isShown)
        // Nothing is ticked after loading, so the settle count is 0.
        assertEquals("结算(0)", cart.binding.tvSettleAccounts.text.toString())

        val routes = recordRoutes()
        tap(newest.tvGoodsName)
        assertEquals("/home/GoodsDetailsActivity", routes.asked.single().path)
        // The row opens the goods screen with its product id, not its cart id.
        assertEquals("102", routes.asked.single().extras.getString("goodsId"))
    }

    @Test
    fun plusAndMinusChangeTheQuantityTheBackendKeepsAndTheTotal() {
        logIn()
        val id = addToCart("101", "1011", 1)
        open()
        settledUntil { rows().size == 1 }
        // Ticking the single row makes the total its price times quantity: 268 × 1 = ¥268.
        tap(rows()[0].flCheck)
        assertEquals("¥268", cart.binding.tvPrice.text.toString())

        tap(rows()[0].ivAdd)
        settledUntil { rows()[0].retGoodsCount.text.toString() == "2" }
        assertEquals(mapOf(id to 2), serverCart())
        // 268 × 2 = ¥536, recomputed from the new quantity.
        assertEquals("¥536", cart.binding.tvPrice.text.toString())

        tap(rows()[0].ivSub)
        settledUntil { rows()[0].retGoodsCount.text.toString() == "1" }
        assertEquals(mapOf(id to 1), serverCart())
        // at 1 the minus button sends nothing
        tap(rows()[0].ivSub)
        assertEquals("1", rows()[0].retGoodsCount.text.toString())

        // pulling the list down loads it again from the backend, with the ticks kept
        server.store.find("cartItems", id)!!.addProperty("quantity", 3)
        cart.binding.refreshLayout.autoRefresh()
        settledUntil { rows().singleOrNull()?.retGoodsCount?.text.toString() == "3" }
        // The row stays ticked through the reload, so the total is 268 × 3 = ¥804.
        assertEquals("¥804", cart.binding.tvPrice.text.toString())
    }

    @Test
    fun aQuantityTypedInIsSentWhenTheKeyboardCloses() {
        logIn()
        val id = addToCart("102", "1021", 1)
        open()
        settledUntil { rows().size == 1 }

        val count = rows()[0].retGoodsCount
        // The row's count field gets focus and the keyboard comes up before the new value is
        // typed.
        count.requestFocus()
        keyboard(shown = true)
        count.setText("5")
        keyboard(shown = false)
        // The backend receives 5 only after the keyboard-closed layout pass.
        settledUntil { serverCart() == mapOf(id to 5) }
        assertEquals("5", rows()[0].retGoodsCount.text.toString())
    }

    @Test
    fun tickingRowsAndSelectAllShowTheCountAndTheTotal() {
        logIn()
        addToCart("101", "1011", 1)
        addToCart("102", "1021", 2)
        open()
        settledUntil { rows().size == 2 }

        // Ticking the tea row, 158 × 2, gives ¥316 and shows the delete button.
        tap(row("正山小种红茶").flCheck)
        assertEquals("结算(1)", cart.binding.tvSettleAccounts.text.toString())
        assertEquals("¥316", cart.binding.tvPrice.text.toString())
        assertTrue(cart.binding.tvDelete.isShown)

        // Select all adds the other row: 316 + 268 = ¥584.
        tap(cart.binding.ivCheck)
        assertEquals("结算(2)", cart.binding.tvSettleAccounts.text.toString())
        assertEquals("¥584", cart.binding.tvPrice.text.toString())

        // A second tap clears every tick, so the total drops to ¥0 and delete hides again.
        tap(cart.binding.ivCheck)
        assertEquals("结算(0)", cart.binding.tvSettleAccounts.text.toString())
        assertEquals("¥0", cart.binding.tvPrice.text.toString())
        assertEquals(View.GONE, cart.binding.tvDelete.visibility)
    }

    @Test
    fun deletingAfterConfirmingRemovesTheTickedItems() {
        logIn()
        val tea = addToCart("101", "1011", 1)
        val rice = addToCart("104", "1041", 1)
        open()
        settledUntil { rows().size == 2 }

        tap(row("大红袍").flCheck)
        tap(cart.binding.tvDelete)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The test confirms through the dialog's negative button; after it the ticked item is gone
        // from both the list and the backend.
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE))

        settledUntil { rows().size == 1 }
        assertEquals(mapOf(rice to 1), serverCart())
        assertTrue(tea !in serverCart())
        assertEquals("c 五常稻花香大米", rows()[0].tvGoodsName.text.toString())
        // The remaining row was never ticked, so the count is 0.
        assertEquals("结算(0)", cart.binding.tvSettleAccounts.text.toString())
    }

    @Test
    fun checkingOutAsksForTheOrderScreenWithTheTickedCartIds() {
        logIn()
        addToCart("101", "1011", 1)
        val cherries = addToCart("108", "1081", 3)
        open()
        settledUntil { rows().size == 2 }

        val routes = recordRoutes()
        tap(row("栖霞大樱桃").flCheck)
        tap(cart.binding.tvSettleAccounts)

        assertEquals("/mine/CreateOrderActivity", routes.asked.single().path)
        // Only the ticked row's cart id goes in the cartIds list; the unticked tea is left out.
        assertEquals(arrayListOf(cherries), routes.asked.single().extras.getStringArrayList("cartIds"))
    }

    @Test
    fun guessYouLikeShowsProductsLoadsMoreAndOpensOne() {
        // No login: guess-you-like loads for a guest.
        open()
        val first = goods()[0]
        // The first page holds 10 products.
        assertEquals(10, goods().size)
        assertTrue(first.tvGoodsPrice.text.startsWith("d "))
        assertTrue(first.tvGoodsSold.text.startsWith("f "))

        cart.binding.refreshLayout.autoLoadMore()
        // The list reports no more data, and its count stays at 10.
        settledUntil { device.texts().any { it.contains("no more", ignoreCase = true) } }
        assertEquals(10, goods().size)

        val routes = recordRoutes()
        tap(first.root)
        // The shown name carries a "c " prefix, which is removed to find the product row by name.
        val product = server.store.rows("products").first { it.str("name") == first.tvGoodsName.text.toString().removePrefix("c ") }
        assertEquals("/home/GoodsDetailsActivity", routes.asked.single().path)
        assertEquals(product.str("id"), routes.asked.single().extras.getString("goodsId"))
    }

    @Test
    fun anEmptyCartSendsTheMemberShoppingOnTheHomeTab() {
        logIn()
        EventBus.getDefault().register(this)
        open()

        // Logged in with an empty cart: the empty view and its shopping button show, and the
        // settle bar hides.
        assertTrue(cart.binding.llcEmpty.isShown)
        assertEquals("去逛逛", cart.binding.tvStroll.text.toString())
        assertEquals(View.GONE, cart.binding.clBottom.visibility)
        tap(cart.binding.tvStroll)
        // The button posts GO_TO_HOME, which is seen because this test registered before open.
        assertEquals(listOf(EventType.GO_TO_HOME), events)
    }

    @Test
    fun aGuestIsAskedToLogInAndTheCartLoadsOnceLoggedIn() {
        open()
        // For a guest, the empty view's button asks for the login screen instead.
        assertEquals("去登录", cart.binding.tvStroll.text.toString())
        val routes = recordRoutes()
        tap(cart.binding.tvStroll)
        assertEquals("/login/LoginActivity", routes.asked.single().path)

        // the login screen stores the member and tells the app
        logIn()
        addToCart("107", "1071", 1)
        // The cart reloads on the LOGIN_SUCCESS event and picks up the item added after logging
        // in.
        EventBus.getDefault().post(EventMessage(EventType.LOGIN_SUCCESS))
        settledUntil { rows().size == 1 }
        assertEquals("c 烟台红富士苹果", rows()[0].tvGoodsName.text.toString())
        assertEquals(View.GONE, cart.binding.llcEmpty.visibility)
    }

    @Test
    fun loggingOutEmptiesTheCart() {
        logIn()
        addToCart("101", "1011", 1)
        open()
        settledUntil { rows().size == 1 }

        LogoutHelper.logout()
        device.settle()
        // rows is empty because the cart list is hidden, as rows checks isShown.
        assertTrue(rows().isEmpty())
        assertTrue(cart.binding.llcEmpty.isShown)
        assertEquals("去登录", cart.binding.tvStroll.text.toString())
        assertEquals(View.GONE, cart.binding.clBottom.visibility)
    }
}
