/*
 * Singleton function object that runs with a successful LoginBean: after calling a() on
 * d.d.a.a.b(), it saves the login through UserStore, then posts a LOGIN_SUCCESS EventMessage on
 * the default EventBus.
 */
package com.branoro.login.ui.one_key

import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.UserStore
import com.branoro.comm.bean.LoginBean
import org.greenrobot.eventbus.EventBus

/**
 * 登录成功处理器 - 对象单例模式
 */
object LoginSuccessHandler : (LoginBean) -> Unit {
   /**
    * 处理登录成功
    */
   override fun invoke(loginBean: LoginBean) {
     d.d.a.a.b().a(
      )

      // 保存登录信息
      UserStore.saveLogin(loginBean)

      // 发送登录成功事件
      EventBus.getDefault().post(
         EventMessage(EventType.LOGIN_SUCCESS)
      )
   }
}
