package app.route.login

import app.melvovik.util.UserStore

/**
 * 登录校验
 */
object LoginChecker {

    /**
     * 如果没有登录，跳转登录页
     * @return true 说明没有登录，已跳转登录页，调用方应直接 return，
     *         false 说明已经登录
     */
    fun redirectIfNotLoggedIn(): Boolean {
        if (!UserStore.isLoggedIn()) {
            // 没有登录，跳转登录页
            LoginRouter.openLogin()
            return true
        }
        return false
    }
}
