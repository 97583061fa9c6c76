/*
 * Exercises the goods details screen, mostly for product 101, against the test backend. Each test
 * opens the screen by its route through GoodsCase.open and waits until the price is filled in. It
 * then taps views and finds the bottom-sheet dialogs by their fragment tags. Effects are read from
 * the server's store filtered to member 1, from the WeChat requests captured by recordWechat, and
 * from the routes or EventBus messages recorded during the test. Helpers read bindings out of
 * RecyclerViews and decode QR codes, so assertions can compare plain text.
 */
package com.branoro.home.ui.goods_details

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import app.event.EventMessage
import app.event.EventType
import app.route.home.HomeRouter
import app.wechat.WechatInitializer
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.home.R
import com.branoro.home.adapter.EvaluateListItemAdapter
import com.branoro.home.databinding.HomeAdapterAddressBinding
import com.branoro.home.databinding.HomeAdapterBuyTypeBinding
import com.branoro.home.databinding.HomeAdapterProductParamBinding
import com.branoro.home.dialog.AddressDialog
import com.branoro.home.dialog.BuyTypeDialog
import com.branoro.home.dialog.PosterDialog
import com.branoro.home.dialog.ProductParamDialog
import com.branoro.home.dialog.ShareDialog
import com.branoro.home.ui.GoodsCase
import com.branoro.home.ui.MainActivity
import com.branoro.home.ui.goods_details.all_evaluate.AllEvaluateActivity
import com.branoro.home.ui.goods_details.video.VideoPlayActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import mall.server.int
import mall.server.str
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.lang.reflect.Proxy

class GoodsDetailsActivityTest : GoodsCase() {
    /**
     * Filled by onEvent only in tests that register this instance with EventBus.
     */
    private val events = ArrayList<EventType>()
    /**
     * Holds every SendMessageToWX.Req the app passes to sendReq after recordWechat has run, in
     * call order.
     */
    private val wechat = ArrayList<SendMessageToWX.Req>()

    @Subscribe
    fun onEvent(msg: EventMessage) {
        events += msg.type
    }

    /**
     * An empty price means the product has not loaded yet, so the wait ends only once details
     * arrive; the id defaults to product 101.
     */
    private fun details(id: String = "101"): GoodsDetailsActivity =
        open<GoodsDetailsActivity> { HomeRouter.openGoodsDetails(id) }.also { screen -> until { screen.binding.tvPrice.text.isNotEmpty() } }

    @Suppress("UNCHECKED_CAST")
    private fun <D> GoodsDetailsActivity.dialog(tag: String): D? = supportFragmentManager.findFragmentByTag(tag) as D?

    /** The requests the app hands the WeChat SDK, which it still gets (no WeChat here: it answers it failed). */
    private fun recordWechat() {
        // Keeps the SDK object that is in use, so every call can still be forwarded to it.
        val sdk = WechatInitializer.api
        WechatInitializer.api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") wechat += args[0] as SendMessageToWX.Req
            // A Java proxy gets null args for methods without parameters, hence orEmpty; the
            // forwarded result is what the app gets back, so it still sees the SDK's own answer.
            method.invoke(sdk, *args.orEmpty())
        } as IWXAPI
    }

    private fun qrText(bitmap: Bitmap): String {
        // Copies the bitmap's ARGB pixels row by row, with the stride equal to the width, as
        // RGBLuminanceSource expects.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // ZXing's decode throws NotFoundException when it finds no code, which fails the test
        // instead of returning text.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Suppress("UNCHECKED_CAST")
    private fun <B> rows(list: androidx.recyclerview.widget.RecyclerView): List<B> = (0 until list.adapter!!.itemCount).mapNotNull {
        (list.findViewHolderForAdapterPosition(it) as BaseViewHolder<*>?)?.binding as B?
    }

    /**
     * Flattens the flow layout children of every spec row into one list, row by row, so an index
     * such as tags(buy)[2] counts across rows.
     */
    private fun tags(buy: BuyTypeDialog) = rows<HomeAdapterBuyTypeBinding>(buy.binding.rvList).flatMap { row ->
        (0 until row.flowlayout.childCount).map { row.flowlayout.getChildAt(it) as TextView }
    }

    /**
     * Returns the rows of a store table that belong to member 1, the member whose id appears as
     * referrer once the tests log in.
     */
    private fun memberRows(table: String) = server.store.rows(table).filter { it.str("memberId") == "1" }

    @Test
    fun theDetailsShowPricesSpecsParametersTheNewestReviewsAndTheDescription() {
        val screen = details()
        // The prices, the digital assets, the name and the default specs come from product 101;
        // the purchase type lists each chosen spec followed by a space.
        assertEquals("¥268", screen.binding.tvPrice.text.toString())
        assertEquals("¥328", screen.binding.tvOldPrice.text.toString())
        assertEquals("赠2.68数字资产", screen.binding.tvGoodsDigitalAssets.text.toString())
        assertEquals("武夷山大红袍岩茶", screen.binding.tvGoodsName.text.toString())
        assertEquals("250g 礼盒装 ", screen.binding.tvPurchaseType.text.toString())
        assertTrue(screen.binding.clProductParam.isShown)
        // The count shows 5 reviews, while the list on this screen holds only two names.
        assertEquals("评价(5)", screen.binding.tvEvaluateNum.text.toString())
        assertEquals(listOf("茶香满径", "林**山"), (screen.binding.rvListEvaluate.adapter as com.branoro.home.adapter.EvaluateItemAdapter).currentList.map { it.memberNickName })
        assertEquals(screen.getString(R.string.home_send_to_default), screen.binding.tvSendTo.text.toString())
        // The description reaches the WebView through loadDataWithBaseURL, so its HTML is read
        // from there.
        assertTrue(shadowOf(screen.binding.webview).lastLoadDataWithBaseURL.data.contains("传统炭焙，岩骨花香"))

        // Product 999 is not in the store, so the screen shows its status text in tv_status and
        // the scroll content stays hidden.
        val missing = open<GoodsDetailsActivity> { HomeRouter.openGoodsDetails("999") }
        until { device.texts().contains("商品不存在 [tv_status]") }
        assertFalse(missing.binding.scrollView.isShown)
    }

    @Test
    fun aBannerImageOpensThePreviewAndThePlayButtonTheVideo() {
        val screen = details()
        // The first banner item is an image, and the preview dialog's counter ends in /3, one for
        // each of three banner items.
        tap(device.find("image")!!)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(device.texts().any { it.endsWith("/3") })
        ShadowDialog.getLatestDialog().dismiss()

        // the banner turns on its own: hold it on the video
        screen.binding.banner.stop().setCurrentItem(1, false)
        device.settle()
        tap(device.find("video_play_button")!!)
        // The play button starts VideoPlayActivity with the server's video URL, set to loop.
        val video = device.activity as VideoPlayActivity
        assertEquals(server.url + "/videos/tea-dahongpao.mp4", video.binding.video.jzDataSource.currentUrl)
        assertTrue(video.binding.video.jzDataSource.looping)
    }

    @Test
    fun theVideoIsSharedToWechatOrSavedIntoTheDownloads() {
        recordWechat()
        details().binding.banner.stop().setCurrentItem(1, false)
        device.settle()
        tap(device.find("video_play_button")!!)
        val video = device.activity as VideoPlayActivity
        assertTrue(video.binding.ivShare.isShown)

        tap(video.binding.ivShare)
        val share = video.supportFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog
        assertEquals("t", share.binding.tvSave.text.toString())
        tap(share.binding.tvWechat)
        // Sharing the video to WeChat sends a webpage object whose URL is the video's own address,
        // not a product page.
        assertEquals(server.url + "/videos/tea-dahongpao.mp4", (wechat.single().message.mediaObject as WXWebpageObject).webpageUrl)

        tap(video.binding.ivShare)
        tap((video.supportFragmentManager.findFragmentByTag("ShareDialog") as ShareDialog).binding.tvSave)
        // Saving finishes only after the download, so the test waits for the toast before reading
        // the file.
        until { lastToast() == "x" }
        // The file is named after the last path segment of the video URL and must hold exactly the
        // bytes the server serves for it.
        val saved = File(com.app.common.util.AppStorage.downloadDir(), "tea-dahongpao.mp4")
        assertEquals(mall.server.StubServer.placeholderVideo.toList(), saved.readBytes().toList())
        // The download is also entered in MediaStore, and the first video row carries the same
        // display name.
        video.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("tea-dahongpao.mp4", it.getString(it.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)))
        }
    }

    @Test
    fun thePageIsSharedToWechatFriendsOrMoments() {
        recordWechat()
        val screen = details()
        tap(screen.binding.ivShare)
        val share = screen.dialog<ShareDialog>("ShareDialog")!!
        // Unlike the video share, the page share hides the save entry.
        assertFalse(share.binding.tvSave.isShown)
        tap(share.binding.tvWechat)
        tap(screen.binding.ivShare)
        tap(screen.dialog<ShareDialog>("ShareDialog")!!.binding.tvFriend)

        // tvWechat sends to a chat (WXSceneSession) and tvFriend to moments (WXSceneTimeline), in
        // tap order.
        assertEquals(listOf(SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline), wechat.map { it.scene })
        // A guest's share link carries id and type=share but no referrerMemberId; compare the link
        // on the logged-in poster below.
        val page = "http://mall.example/#/pages/product/product?id=101&type=share"
        assertEquals(listOf(page, page), wechat.map { (it.message.mediaObject as WXWebpageObject).webpageUrl })
        assertEquals("武夷山大红袍岩茶", wechat[0].message.title)
        // A thumbnail is attached along with the title.
        assertTrue(wechat[0].message.thumbData.isNotEmpty())
    }

    @Test
    fun thePostersQrCodeReadsAsTheShareAddressWithTheReferrerAndIsSavedOrShared() {
        // Logging in adds referrerMemberId=1 to the shared address.
        logIn()
        recordWechat()
        val screen = details()
        tap(screen.binding.tvPoster)
        val poster = screen.dialog<PosterDialog>("PosterDialog")!!
        val page = "http://mall.example/#/pages/product/product?id=101&referrerMemberId=1&type=share"
        // The QR code is decoded from the ImageView's bitmap and must read back as the full
        // address.
        assertEquals(page, qrText((poster.binding.ivQrCode.drawable as BitmapDrawable).bitmap))
        assertEquals("武夷山大红袍岩茶", poster.binding.tvGoodsName.text.toString())

        tap(poster.binding.tvSave)
        assertEquals(screen.getString(com.branoro.comm.R.string.save_success), lastToast())
        // Saving closes the poster dialog and writes exactly one file under DCIM/Camera.
        assertNull(screen.dialog<PosterDialog>("PosterDialog"))
        val album = File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles()!!.single()
        // The saved image is read back at twice its width and height before decoding and must hold
        // the same address.
        assertEquals(page, qrText(BitmapFactory.decodeFile(album.path).let { Bitmap.createScaledBitmap(it, it.width * 2, it.height * 2, true) }))

        tap(screen.binding.tvPoster)
        tap(screen.dialog<PosterDialog>("PosterDialog")!!.binding.tvWechat)
        assertEquals(SendMessageToWX.Req.WXSceneSession, wechat.single().scene)
        // The poster goes to WeChat as an image, not as a webpage link.
        assertTrue(wechat.single().message.mediaObject is WXImageObject)
    }

    @Test
    fun aFavouredProductIsTakenOutOfTheMembersCollectionAndAgainPutIn() {
        logIn()
        val screen = details()
        // Returns the resource id of the top compound drawable, which marks whether the product is
        // collected.
        fun icon() = shadowOf(screen.binding.tvCollect.compoundDrawablesRelative[1]).createdFromResId
        // Product 101 starts out in member 1's collection.
        assertEquals(R.mipmap.home_ic_collected, icon())

        tap(screen.binding.tvCollect)
        // Taps toggle the state: this one deletes the collection row and the toast and icon
        // follow, and the next tap adds the row back.
        until { memberRows("productCollections").none { it.str("productId") == "101" } }
        until { lastToast() == screen.getString(R.string.home_cancel_collect_success) }
        assertEquals(R.mipmap.home_ic_uncollected, icon())

        tap(screen.binding.tvCollect)
        until { memberRows("productCollections").any { it.str("productId") == "101" } }
        until { lastToast() == screen.getString(R.string.home_collect_success) }
        assertEquals(R.mipmap.home_ic_collected, icon())
    }

    @Test
    fun theParametersListTheProductsParameterAttributesWithTheirValues() {
        val screen = details()
        tap(screen.binding.clProductParam)
        val params = screen.dialog<ProductParamDialog>("ProductParamDialog")!!
        // Each parameter row is a title and value pair, in the order the product lists them.
        val shown = rows<HomeAdapterProductParamBinding>(params.binding.rvList).map { it.tvTitle.text.toString() to it.tvContent.text.toString() }
        assertEquals(listOf("产地" to "福建武夷山", "保质期" to "36个月"), shown)
        tap(params.binding.tvComplete)
        assertNull(screen.dialog<ProductParamDialog>("ProductParamDialog"))
    }

    @Test
    fun theSendToAddressIsOneOfTheMembersAddressesAndTheButtonOpensThem() {
        logIn()
        val screen = details()
        // For a member, the send-to line changes from the default text to one of the member's
        // addresses once they load.
        until { screen.binding.tvSendTo.text.startsWith("浙江省") }
        tap(screen.binding.clSendTo)
        val shown = rows<HomeAdapterAddressBinding>(screen.dialog<AddressDialog>("AddressDialog")!!.binding.rvList)
        // Member 1 has two addresses, and tapping the second makes it the send-to address.
        assertEquals(2, shown.size)
        tap(shown[1].root)
        assertTrue(screen.binding.tvSendTo.text.startsWith("上海市"))

        tap(screen.binding.clSendTo)
        val routes = recordRoutes()
        // Routes are recorded only from here on, so the single entry is the address screen opened
        // by the complete button.
        tap(screen.dialog<AddressDialog>("AddressDialog")!!.binding.tvComplete)
        assertEquals("/mine/AddressActivity", routes.asked.single().path)
    }

    @Test
    fun aChosenSpecAndQuantityGoIntoTheMembersCart() {
        logIn()
        // Registered so that onEvent collects the event posted after a successful add.
        EventBus.getDefault().register(this)
        val screen = details()
        tap(screen.binding.tvJoinShoppingCart)
        val buy = screen.dialog<BuyTypeDialog>("BuyTypeDialog")!!
        // When opened from the cart button, the dialog shows only its add-to-cart action.
        assertTrue(buy.binding.tvJoinShoppingCart.isShown)
        assertFalse(buy.binding.tvNowBuy.isShown)
        assertEquals("¥268", buy.binding.tvGoodsPrice.text.toString())

        // Choosing 500g switches the SKU: the price goes from 268 to 498 and the selection text
        // lists both specs.
        tap(tags(buy).first { it.text == "500g" })
        assertEquals("¥498", buy.binding.tvGoodsPrice.text.toString())
        assertEquals("已选：500g 礼盒装", buy.binding.tvSelected.text.toString())
        // One tap on add raises the quantity from 1 to 2.
        tap(buy.binding.ivAdd)
        tap(buy.binding.tvJoinShoppingCart)

        until { memberRows("cartItems").isNotEmpty() }
        val row = memberRows("cartItems").single()
        // SKU 1013 belongs to the chosen specs, quantity 2 comes from the add tap, and isJoinCart
        // 1 marks a cart entry.
        assertEquals(listOf("1013", "2", "1"), listOf(row.str("productSkuId"), row.str("quantity"), row.str("isJoinCart")))
        until { lastToast() == screen.getString(R.string.home_add_cart_success) }
        assertEquals(listOf(EventType.GOODS_ADD_CART_SUCCESS), events)
    }

    @Test
    fun buyingNowAsksAGuestToLogInAndAMemberForTheOrderScreenWithTheNewCartId() {
        val screen = details()
        tap(screen.binding.tvNowBuy)
        // Recording starts after the first tap, so only the dialog's buy action is captured, and a
        // guest is sent to login.
        val routes = recordRoutes()
        tap(screen.dialog<BuyTypeDialog>("BuyTypeDialog")!!.binding.tvNowBuy)
        assertEquals("/login/LoginActivity", routes.asked.single().path)

        logIn()
        tap(screen.binding.tvNowBuy)
        val buy = screen.dialog<BuyTypeDialog>("BuyTypeDialog")!!
        // When opened from the buy-now button, the dialog hides its add-to-cart action.
        assertFalse(buy.binding.tvJoinShoppingCart.isShown)
        tap(buy.binding.tvNowBuy)
        // The order route comes only after the cart row is created, so the test waits for the
        // second route.
        until { routes.asked.size == 2 }
        val bought = memberRows("cartItems").single()
        // Buying now still creates a cart row but with isJoinCart 0, and its id is what cartIds
        // passes to the order screen.
        assertEquals(0, bought.int("isJoinCart"))
        assertEquals("/mine/CreateOrderActivity", routes.asked[1].path)
        assertEquals(arrayListOf(bought.str("id")), routes.asked[1].extras.getStringArrayList("cartIds"))
    }

    @Test
    fun nothingIsBoughtWithoutASkuForTheChosenSpecs() {
        logIn()
        // Removes the first SKU of product 101 in the store before the screen loads, which leaves
        // the default specs without a SKU.
        val sku = server.store.get("products", "101")["skuStockList"].asJsonArray
        sku.remove(0)
        val screen = details()
        tap(screen.binding.tvJoinShoppingCart)
        val buy = screen.dialog<BuyTypeDialog>("BuyTypeDialog")!!
        // Without a SKU for the chosen specs the tap does nothing: the dialog stays open and no
        // cart row appears.
        tap(buy.binding.tvJoinShoppingCart)
        assertTrue(buy.isVisible)
        // 简装 has a SKU; back on 礼盒装 there is none again
        tap(tags(buy)[3])
        tap(tags(buy)[2])
        tap(buy.binding.tvJoinShoppingCart)
        assertTrue(buy.isVisible)
        assertTrue(memberRows("cartItems").isEmpty())
        buy.dismiss()

        // With no SKUs left at all, the cart button does not open the dialog.
        while (sku.size() > 0) sku.remove(0)
        val noSkus = details()
        tap(noSkus.binding.tvJoinShoppingCart)
        assertNull(noSkus.dialog<BuyTypeDialog>("BuyTypeDialog"))
    }

    @Test
    fun allReviewsListEveryReviewWithTheMembersLevel() {
        val screen = details()
        tap(screen.binding.tvEvaluateMore)
        val all = device.activity as AllEvaluateActivity
        // All 5 reviews load on the separate screen, unlike the shortened list on the details
        // page.
        until { (all.binding.rvList.adapter as EvaluateListItemAdapter).currentList.size == 5 }
        assertEquals(screen.getString(R.string.home_goods_evaluate_title), device.find("base_title_text").let { (it as TextView).text.toString() })
        val first = rows<com.branoro.home.databinding.HomeAdapterEvaluateListItemBinding>(all.binding.rvList)[0]
        assertEquals("茶香满径", first.tvName.text.toString())
        assertEquals(5f, first.ratingBar.rating)
        // The first reviewer's rating is 5 and the level icon is visible.
        assertEquals(View.VISIBLE, first.ivLevel.visibility)
    }

    @Test
    fun theVipBannerTheAddressAndTheBottomBarOpenWhatTheyName() {
        EventBus.getDefault().register(this)
        val screen = details()
        // The cart shortcut opens MainActivity and posts GO_TO_SHOPPING_CART so that it switches
        // tabs.
        tap(screen.binding.tvShoppingCart)
        assertTrue(device.activity is MainActivity)
        assertEquals(listOf(EventType.GO_TO_SHOPPING_CART), events)
        // Finishing the main screen returns to the details screen for the remaining taps.
        device.activity!!.finish()
        device.settle()

        val routes = recordRoutes()
        tap(screen.binding.llOpenVip)
        tap(screen.binding.clSendTo)
        tap(screen.binding.tvService)
        // As a guest, the VIP banner and the address row both route to login, and service opens a
        // web view on the support address; no address dialog is shown.
        assertEquals(listOf("/login/LoginActivity", "/login/LoginActivity", "/mine/WebViewActivity"), routes.asked.map { it.path })
        assertEquals("http://support.example/", routes.asked[2].extras.getString("url"))
        assertNull(screen.dialog<AddressDialog>("AddressDialog"))

        logIn()
        tap(screen.binding.llOpenVip)
        // Once the member is logged in, the VIP page URL carries the token after tokenHead=Bearer.
        assertTrue(routes.asked.last().extras.getString("url")!!.startsWith("http://mall.example/mall/h5/vip/vip.html?tokenHead=Bearer&token="))
    }
}
