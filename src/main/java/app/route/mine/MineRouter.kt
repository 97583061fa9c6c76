/*
 * Opens the mine module's pages through ARouter by route path and builds the chat and WebView
 * links. openPage feeds a page path into UrlDispatcher, which calls back into this object for
 * native pages and the WebView, so the two objects depend on each other.
 */
package app.route.mine

import androidx.fragment.app.FragmentActivity
import app.melvovik.util.UserStore
import app.route.home.UrlDispatcher
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 我的模块路由
 */
object MineRouter {

    /**
     * 获取我的Fragment
     */
    fun mineFragment(): Any {
        return ARouter.getInstance().build("/mine/MineFragment").navigation()
    }

    /**
     * 打开地址管理
     * [isResult] 是否需要返回结果
     */
    fun openAddress(isResult: Boolean = false, activity: FragmentActivity? = null, requestCode: Int = 0) {
        // Without an activity the page opens with no isResult extra and no request code. With one,
        // navigation(activity, requestCode) starts it for a result.
        if (activity == null) {
            ARouter.getInstance().build("/mine/AddressActivity").navigation()
        } else {
            ARouter.getInstance().build("/mine/AddressActivity").withBoolean("isResult", isResult).navigation(activity, requestCode)
        }
    }

    /**
     * 打开浏览记录
     */
    fun openBrowseHistory() {
        ARouter.getInstance().build("/mine/BrowseHistoryActivity").navigation()
    }

    /**
     * 打开收藏
     */
    fun openCollection() {
        ARouter.getInstance().build("/mine/CollectionActivity").navigation()
    }

    /**
     * 打开创建订单
     */
    fun openCreateOrder(cartIds: ArrayList<String>) {
        ARouter.getInstance().build("/mine/CreateOrderActivity").withStringArrayList("cartIds", cartIds).navigation()
    }

    /**
     * 打开chat
     */
    fun openChat() {
        // The base link contains no ?, so the token is added as ?token= followed by &phone=. When
        // logged out, the bare link opens with neither.
        val chatUrl = if (UserStore.isLoggedIn()) {
            "http://support.example/" + (if ("http://support.example/".contains("?")) "&token=" + UserStore.getUserToken() else "?token=" + UserStore.getUserToken()) +
                    "&phone=" + UserStore.getUserPhone()
        } else {
            "http://support.example/"
        }
        openWebView(chatUrl)
    }

    /**
     * 打开支付页面
     */
    fun openPayment(orderId: String) {
        ARouter.getInstance().build("/mine/PaymentActivity").withString("orderId", orderId).navigation()
    }

    /**
     * 打开支付方式列表
     */
    fun openPaymentMethodList() {
        ARouter.getInstance().build("/mine/PaymentMethodListActivity").navigation()
    }

    /**
     * 打开网页指定的页面：应用内页面路径（如 /pages/address/address）或网址，按 UrlDispatcher 的规则打开
     */
    fun openPage(page: String) {
        // login 0 skips the login check, and type 1 lets a non-http path select a native page.
        UrlDispatcher.dispatchUrl(0, 1, page)
    }

    /**
     * 打开Web
     * @param isLoadUrl 是否直接加载url
     */
    fun openWebView(url: String, title: String = "", isLoadUrl: Boolean = true) {
        // title defaults to empty and isLoadUrl to true; all three extras are always sent.
        ARouter.getInstance().build("/mine/WebViewActivity").withString("url", url).withString("title", title).withBoolean("isLoadUrl", isLoadUrl).navigation()
    }
}
