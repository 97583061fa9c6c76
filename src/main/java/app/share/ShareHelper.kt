/*
 * Builds WeChat share requests for an image or a webpage link and sends them through
 * WechatInitializer.api. Each request wraps a media object in a WXMediaMessage, adds a PNG
 * thumbnail made by BitmapEncoder, and tags it with a timestamped transaction. productShareUrl
 * builds the product landing URL and adds a referrer id only when a user is logged in.
 */
package app.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.image.BitmapEncoder
import app.melvovik.util.UserStore
import app.wechat.WechatInitializer
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.home.R
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

object ShareHelper {
    /** 商品分享落地页 URL */
    fun productShareUrl(goodsId: String): String =
        if (UserStore.isLoggedIn) "http://mall.example/#/pages/product/product?id=$goodsId&referrerMemberId=${UserStore.userId}&type=share"
        else "http://mall.example/#/pages/product/product?id=$goodsId&type=share"

    fun shareImage(
        bitmap: Bitmap,
        wxSceneSession: Int,
    ) {
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // The 150×150 thumbnail is taken first, because the caller's bitmap is recycled on the
        // next line and must not be used after shareImage returns.
        val thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true)
        bitmap.recycle()
        msg.thumbData = BitmapEncoder.toPngBytes(thumbBmp, recycle = true)
        val req = SendMessageToWX.Req()
        // The prefix marks the request kind, and the current milliseconds set it apart from
        // earlier requests.
        req.transaction = "img${System.currentTimeMillis()}"
        req.message = msg
        // The scene value is passed through unchanged, so the caller chooses a friend chat or
        // Moments.
        req.scene = wxSceneSession

        WechatInitializer.api.sendReq(req)
    }

    /**
     * 分享网页链接到微信
     * @param url 网页 URL
     * @param title 标题
     * @param description 描述
     * @param wxSceneSession WXSceneSession（分享给好友）或 WXSceneTimeline（分享到朋友圈）
     */
    fun shareWebpage(
        url: String,
        title: String,
        description: String,
        wxSceneSession: Int,
    ) {
        val wxWebpage = WXWebpageObject()
        wxWebpage.webpageUrl = url
        val msg = WXMediaMessage(wxWebpage)
        msg.title = title
        msg.description = description
        // The app launcher icon, decoded from the top activity's resources, is the link thumbnail,
        // and it is recycled once it has been encoded.
        val appIcon = BitmapFactory.decodeResource(getTopActivity().resources, R.mipmap.ic_launcher)
        msg.thumbData = BitmapEncoder.toPngBytes(appIcon, recycle = true)
        val req = SendMessageToWX.Req()
        req.transaction = "webpage${System.currentTimeMillis()}"
        req.message = msg
        req.scene = wxSceneSession
        WechatInitializer.api.sendReq(req)
    }
}
