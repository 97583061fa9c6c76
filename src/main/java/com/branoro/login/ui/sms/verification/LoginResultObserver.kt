/*
 * Saves the user and posts LOGIN_SUCCESS over EventBus when a LoginBean request succeeds; it is
 * written as an observer builder passed to observeState.
 */
package com.branoro.login.ui.sms.verification

import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.UserStore
import com.branoro.comm.basekt.net.observer.StateLiveData
import com.branoro.comm.bean.LoginBean
import org.greenrobot.eventbus.EventBus

val LoginResultObserver: StateLiveData<LoginBean>.StateObserverBuilder.() -> Unit = {
    onSuccess {
        UserStore.saveLogin(it)
        EventBus.getDefault().post(EventMessage(EventType.LOGIN_SUCCESS))
    }
}
