/*
 * Reacts to a failed login, whatever its code or message: after calling a() on d.d.a.a.b(), it
 * swaps OneKeyLoginFragment to SMSFragment without a back-stack entry.
 */
package com.branoro.login.ui.one_key

import com.branoro.login.ui.sms.SMSFragment

/**
 * 登录错误处理器
 */
class LoginErrorHandler(
   private val fragment: OneKeyLoginFragment
) : (Int?, String?, Throwable?) -> Unit {

   /**
    * 处理登录失败
    */
   override fun invoke(errorCode: Int?, errorMsg: String?, throwable: Throwable?) {
     d.d.a.a.b().a(
      )

      // 跳转到短信登录页面
      fragment.switchFragment(
         SMSFragment(),
         isAddToBackStack = false
      )
   }


}
