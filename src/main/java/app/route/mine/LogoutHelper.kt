package app.route.mine

import app.melvovik.util.UserStore
import app.event.EventMessage
import app.event.EventType
import n.a.a.c_2

/**
 * 退出登录处理
 */
object LogoutHelper {

    /**
     * 清除用户信息并发送退出登录事件
     */
    fun logout() {
        UserStore.clear()
        c_2.c().l(EventMessage(EventType.LOGIN_OUT))
    }
}
