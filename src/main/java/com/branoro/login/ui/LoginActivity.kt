/*
 * Hosts the one-key login fragment and closes itself once a login success event arrives.
 * getNetworkData shows the content state straight away, with no loading step, and the screen sets
 * no title binding.
 */
package com.branoro.login.ui

import androidx.viewbinding.ViewBinding
import app.event.EventMessage
import app.event.EventType
import com.alibaba.android.arouter.facade.annotation.Route
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.login.R
import com.branoro.login.databinding.LoginActivityLoginBinding
import com.branoro.login.ui.one_key.OneKeyLoginFragment

@Route(path = "/login/LoginActivity")
class LoginActivity : BaseViewBindingActivity<LoginViewModel, LoginActivityLoginBinding>() {
    override fun hasCustomStatusBar(): Boolean {
        return true
    }

    override fun getNetworkData() {
        statusLayoutManager.showContent()
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.type) {
            // Any other event type is ignored.
            EventType.LOGIN_SUCCESS -> finish()
            else -> {
            }
        }

    }

    override fun getOrCreateTitleBinding(): ViewBinding? {
        return null
    }



    override fun initView() {
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost of the transaction being lost if the activity is restored.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, OneKeyLoginFragment()).commitAllowingStateLoss()
    }

    override fun initListener() {

    }

    override fun observe() {

    }
}
