/*
 * Clears the stored user data before posting LOGIN_OUT, so EventBus subscribers that read
 * UserStore see the logged-out state.
 */
package app.route.mine

import app.melvovik.util.UserStore
import app.event.EventMessage
import app.event.EventType
import org.greenrobot.eventbus.EventBus

/**
 * 退出登录处理
 */
object LogoutHelper {

    /**
     * 清除用户信息并发送退出登录事件
     */
    fun logout() {
        UserStore.clear()
        EventBus.getDefault().post(EventMessage(EventType.LOGIN_OUT))
    }
}
