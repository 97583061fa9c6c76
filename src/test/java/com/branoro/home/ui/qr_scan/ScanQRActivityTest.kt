/*
 * Drives the QR scanner through its album button. Each test writes a picture to external storage,
 * either a generated QR code or a blank bitmap, then opens the scanner by its route and picks that
 * file. The routes the scanner asks for while the picture is handled are collected into
 * routesAsked. The asserts then check which route, extras, stored referrer or toast follows from
 * the scanned text, and whether the scanner finished. routesAsked is shared by every scanPicked
 * call in one test, so a test that scans twice checks both routes in the order they were asked.
 */
package com.branoro.home.ui.qr_scan

import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import app.melvovik.util.UserStore
import com.alibaba.android.arouter.launcher.ARouter
import com.branoro.home.R
import com.branoro.home.ui.GoodsCase
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class ScanQRActivityTest : GoodsCase() {

    /** Opens the scanner as the home page's QR icon does. */
    private fun scanner(): ScanQRActivity = open { ARouter.getInstance().build("/home/ScanQRActivity").navigation() }

    /** A picture in the album: the QR code of [text], or a blank picture without one. */
    private fun picture(text: String?): String {
        // A blank 200×200 bitmap holds no code at all; the QR version is drawn at 240×240 from the
        // text.
        val bitmap = if (text == null) Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        else ScanUtil.buildBitmap(text, HmsScanBase.QRCODE_SCAN_TYPE, 240, 240, HmsBuildBitmapOption.Creator().create())
        // The name comes from text.hashCode(), so each text gets its own file and a repeated text
        // overwrites it; a null text hashes to 0 in Kotlin, giving the blank picture a fixed name.
        val file = File(Environment.getExternalStorageDirectory(), "DCIM/qr-${text.hashCode()}.png")
        // Creates DCIM under the storage root if it is absent; without it the output stream below
        // could not open the file.
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /**
     * Accumulates across scans within one test, so asserts see every route asked so far in order.
     */
    private val routesAsked = ArrayList<String>()

    /** Scans the picture of [text] picked from the album; answers the scanner. */
    private fun scanPicked(text: String?, extras: (android.os.Bundle) -> Unit = {}): ScanQRActivity {
        val path = picture(text)
        val screen = scanner()
        // Recording starts only after the scanner is open, so the route that opened it is not
        // among those recorded.
        val routes = recordRoutes()
        tap(screen.binding.tvAlbum)
        device.pick(path)
        routes.uninstall()
        // Each asked route's path is appended and its extras handed to the caller's lambda, in the
        // order the routes were asked.
        routes.asked.forEach { routesAsked += it.path; extras(it.extras) }
        return screen
    }

    @Test
    fun theLiveViewShowsWithoutACameraAndItsFlashButtonStaysHidden() {
        val screen = scanner()
        // The live view sits as the first child of rim and is shown even though the test device
        // has no camera.
        assertTrue(screen.binding.rim.getChildAt(0) is RemoteView)
        assertTrue(screen.binding.rim.getChildAt(0).isShown)
        assertEquals(View.GONE, screen.binding.flushBtn.visibility)
    }

    @Test
    fun aProductCodeOpensItsDetailsAndKeepsTheReferrer() {
        var goods: String? = null
        // The product link carries id=103 and referrerMemberId=7; the asserts expect 103 as the
        // goodsId extra and 7 kept as the referrer.
        val screen = scanPicked("http://mall.example/#/pages/product/product?id=103&referrerMemberId=7&type=share") { goods = it.getString("goodsId") }
        assertEquals(listOf("/home/GoodsDetailsActivity"), routesAsked)
        assertEquals("103", goods)
        assertEquals("7", UserStore.referrerMemberId)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theHomePagesCodeKeepsOnlyTheReferrer() {
        val screen = scanPicked("http://mall.example/#/pages/index/index?referrerMemberId=9")
        assertEquals("9", UserStore.referrerMemberId)
        assertTrue(routesAsked.isEmpty())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theAppsOwnAddressesOpenInItsWebViewAfterTheLoginTheyAskFor() {
        var url: String? = null
        scanPicked("http://mall.example/mall/h5/vip/vip.html?login=1")
        scanPicked("https://nativeh5.shop.example/notice/list") { url = it.getString("url") }
        // The first link carries login=1 and leads to the login route; the second leads to the web
        // view, whose url gets a tokenHead query appended.
        assertEquals(listOf("/login/LoginActivity", "/mine/WebViewActivity"), routesAsked)
        assertTrue(url!!.startsWith("https://nativeh5.shop.example/notice/list?tokenHead="))
    }

    @Test
    fun anyOtherTextIsShownAndAPictureWithoutACodeSaysSo() {
        scanPicked("http://elsewhere.example/page")
        assertEquals("http://elsewhere.example/page", lastToast())

        // null yields the blank picture with no code in it.
        val screen = scanPicked(null)
        assertEquals(screen.getString(R.string.home_scan_failed), lastToast())
        assertFalse(screen.isFinishing)
        assertTrue(routesAsked.isEmpty())
    }
}
