/*
 * Routes a link either to a native page through MineRouter and HomeRouter or to the in-app
 * WebView. Empty links are ignored, login == 1 sends a logged-out user to login instead, and one
 * circle link is turned into an EventBus event. A webView wrapper prefix is stripped first. Then
 * type 1 with a non-http path picks a native page by exact path or path prefix, and everything
 * else opens in the WebView. The user's token is appended only when isOwnSiteUrl is true.
 */
package app.route.home

import app.common.UrlParamParser
import app.melvovik.util.Logger
import app.melvovik.util.UserStore
import app.event.EventMessage
import app.event.EventType
import app.route.login.LoginChecker
import app.route.mine.MineRouter
import app.util.isOwnSiteUrl
import org.greenrobot.eventbus.EventBus

/**
 * 跳转到此程序或者webView
 */
object UrlDispatcher {

    fun dispatchUrl(login: Int, type: Int, url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }

        if (login == 1 && LoginChecker.redirectIfNotLoggedIn()) return


        //圈子页面
        if (url == "http://community.example/circle/circle") {
            EventBus.getDefault().post(EventMessage(EventType.GO_TO_KY_CIRCLE))
            return
        }

        var tempUrl = url
        if (url.startsWith("/pages/webView/webView")) {
            // Only the wrapper prefix is removed and the rest is used as is, with no URL decoding,
            // so an encoded target keeps its % escapes.
            tempUrl = url.replace("/pages/webView/webView?url=", "")
        }
        if (type == 1 && !tempUrl.startsWith("http")) {
            //跳转本地页面  收藏，地址，浏览记录，支付方式，商品
            when (tempUrl) {
                "/pages/user/userCollection" -> MineRouter.openCollection()
                "/pages/address/address" -> MineRouter.openAddress()
                "/pages/user/userHistory" -> MineRouter.openBrowseHistory()
                "/pages/payment/method" -> MineRouter.openPaymentMethodList()
                else -> if (tempUrl.startsWith("/pages/product/list")) {
                    // Unknown native paths, and product paths that lack the parameter, do nothing.
                    val id = UrlParamParser.getUrlParam(tempUrl, "hotProductCategoryId")
                    if (id.isNotEmpty()) {
                        HomeRouter.openGoodsList(id)
                    }
                } else if (tempUrl.startsWith("/pages/product/product")) {
                    val id = UrlParamParser.getUrlParam(tempUrl, "id")
                    if (id.isNotEmpty()) {
                        HomeRouter.openGoodsDetails(id)
                    }
                }
            }
        } else {
            //跳转webView
            val urlWithoutToken = tempUrl
            // 登录令牌只带给本应用自己的站点
            if (tempUrl.isOwnSiteUrl()) {
                if (tempUrl.contains("?")) {
                    tempUrl = tempUrl + "&tokenHead=" + UserStore.getUserTokenHead() + "&token=" + UserStore.getUserToken()
                } else {
                    tempUrl = tempUrl + "?tokenHead=" + UserStore.getUserTokenHead() + "&token=" + UserStore.getUserToken()
                }
            }
            // The URL is logged before the token is added, so the token does not reach the log.
            Logger.debug("打开webView webUrl = $urlWithoutToken")
            MineRouter.openWebView(tempUrl)
        }

    }


}
