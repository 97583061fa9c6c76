/*
 * Opens the login module's pages through ARouter by route path. Phone verification receives the
 * phone number and the forgot-password flag as extras named phone and isForget.
 */
package app.route.login

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 登录模块路由
 */
object LoginRouter {

    /**
     * 打开登录页面
     */
    fun openLogin() {
        ARouter.getInstance().build("/login/LoginActivity").navigation()
    }

    /**
     * 打开验证手机号
     * [phone] 要验证的手机号
     * [isForget] 是否是忘记密码下一步进来
     */
    fun openPhoneVerification(phone: String, isForget: Boolean) {
        ARouter.getInstance().build("/login/PhoneVerificationActivity").withString("phone", phone).withBoolean("isForget", isForget).navigation()
    }
}
