/*
 * Shows the user settings screen, opened through its route path or the static launch helper.
 * initView fills the header from UserStore and the version row, and initListener wires each row to
 * a debounced click handler that navigates, checks for an upgrade or logs out. After setup,
 * handleEvent keeps the screen in step with the app: a user-info update redraws the header and a
 * logout event closes it.
 */
package com.branoro.mine.ui.settings

import android.content.Intent
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.mine.R
import com.branoro.mine.databinding.MineActivitySettingsBinding
import com.branoro.mine.ui.settings.about.AboutUsActivity
import com.branoro.mine.ui.settings.address.AddressActivity
import com.branoro.mine.ui.settings.user_data.UserDataActivity
import com.tencent.bugly.beta.Beta
import app.util.setBoldText as bold
import app.util.debounceClick as clickWithScale
import app.util.loadImage as loadUrl
import app.util.showToast
import app.event.EventMessage
import app.event.EventType
import app.melvovik.util.AppVersion
import app.melvovik.util.UserStore
import app.route.login.LoginRouter
import app.route.mine.LogoutHelper
import app.route.mine.MineRouter

@Route(path = "/mine/SettingsActivity")
class SettingsActivity : BaseViewBindingActivity<SettingsViewModel, MineActivitySettingsBinding>() {

    companion object {
        /**
         * 从当前页面打开设置页
         */
        fun launch() {
            // The topmost activity is used as the context, so the page can be opened from anywhere
            // without passing one in; the attached bundle is empty, so the screen reads no extras.
            val context = getTopActivity()
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtras(bundleOf())
            context.startActivity(intent)
        }
    }

    /**
     * 刷新用户信息（头像 + 昵称）
     */
    private fun refreshUserInfo() {
        // Reads UserStore on each call, so it shows whatever the store holds at that moment; it
        // runs at setup and again on every user-info event.
        binding.ivHead.loadUrl(UserStore.userAvatar)
        binding.tvName.text = UserStore.userNickname
    }

    override fun getNetworkData() {
        viewModel.loadNetworkData()
    }

    override fun handleEvent(msg: EventMessage) {
        when (msg.type) {
            EventType.MINE_UPDATE_USERINFO -> this.refreshUserInfo()
            // A logout broadcast closes this screen so it does not stay on the stack showing a
            // signed-out account; any other event type is ignored.
            EventType.LOGIN_OUT -> this.finish()
            else -> {
            }
        }
    }

    override fun initListener() {
        binding.clHead.clickWithScale(block = OpenUserData)

        binding.lcvReceivingAddress.clickWithScale(block = OpenAddress)
        binding.lcvChangePassword.clickWithScale(block = OpenChangePassword)

        binding.lcvUserAgreement.clickWithScale(block = OpenUserAgreement)
        binding.lcvPrivacyPolicy.clickWithScale(block = OpenPrivacyPolicy)
        binding.lcvAboutUs.clickWithScale(block = OpenAboutUs)
        binding.lcvCheckUpdate.clickWithScale {
            // Bugly's Beta module is asked for upgrade info first; only when it returns some is an
            // upgrade check started, otherwise a no-new-version toast is shown.
            if (Beta.getUpgradeInfo() != null) {
                Beta.checkUpgrade()
            } else {
                this@SettingsActivity.showToast(R.string.mine_no_new_version)
            }
        }

        binding.tvLogout.clickWithScale(block = Logout)
    }

    override fun initView() {
        this.refreshUserInfo()

        binding.tvName.bold()
        binding.lcvCheckUpdate.setContent(getString(R.string.mine_current_version, AppVersion.getVersionName()))
    }

    override fun getTitleText(): String {
        return getString(R.string.mine_settings_title)
    }

    /**
     * 打开修改密码
     */
    private object OpenChangePassword : () -> Unit {
        override fun invoke() {
            // The phone number is read when the row is clicked, not when listeners are set, so a
            // number changed in between is still the one passed; the true flag is forwarded as is.
            LoginRouter.openPhoneVerification(UserStore.getUserPhone(), true)
        }
    }

    override fun observe() {
    }

    /**
     * 打开用户信息
     */
    private object OpenUserData : () -> Unit {
        override fun invoke() {
            UserDataActivity.start()
        }
    }

    /**
     * 打开收货地址
     */
    private object OpenAddress : () -> Unit {
        override fun invoke() {
            AddressActivity.start()
        }
    }

    /**
     * 打开用户协议
     */
    private object OpenUserAgreement : () -> Unit {
        override fun invoke() {
            // Both legal pages open through MineRouter with an empty second argument and a true
            // flag.
            MineRouter.openWebView("http://static.shop.example/mall/h5/yonghuxieyiyuyinsizhengce/yonghuxieyi.html", "", true)
        }
    }

    /**
     * 打开隐私政策
     */
    private object OpenPrivacyPolicy : () -> Unit {
        override fun invoke() {
            MineRouter.openWebView("http://static.shop.example/mall/document/privacyPolicyNew.html", "", true)
        }
    }

    /**
     * 打开关于我们
     */
    private object OpenAboutUs : () -> Unit {
        override fun invoke() {
            AboutUsActivity.launch()
        }
    }

    /**
     * 退出登录
     */
    private object Logout : () -> Unit {
        override fun invoke() {
            // Logout is handed to LogoutHelper; closing this screen is left to the LOGIN_OUT
            // branch of handleEvent.
            LogoutHelper.logout()
        }
    }
}
