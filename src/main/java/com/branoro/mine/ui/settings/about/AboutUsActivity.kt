/*
 * Shows the about-us screen: one image loaded into the layout from a fixed web address, under a
 * title taken from the app name. It uses the generic BaseViewModel, registers no listeners and
 * observes nothing, so its only work is the image load and the view model's network load.
 */
package com.branoro.mine.ui.settings.about

import android.content.Intent
import androidx.core.os.bundleOf
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.mine.R
import com.branoro.mine.databinding.MineActivityAboutUsBinding
import app.util.loadImage as loadUrl

class AboutUsActivity : BaseViewBindingActivity<BaseViewModel, MineActivityAboutUsBinding>() {

    companion object {
        /**
         * 从当前页面打开关于我们
         */
        fun launch() {
            // Same launch pattern as the settings screen: the topmost activity as context and an
            // empty bundle.
            val context = getTopActivity()
            val intent = Intent(context, AboutUsActivity::class.java)
            intent.putExtras(bundleOf())
            context.startActivity(intent)
        }
    }

    override fun getNetworkData() {
        viewModel.loadNetworkData()
    }

    override fun initView() {
        binding.iv.loadUrl("https://static.shop.example/mall/static/user/intruduce.jpg")
    }

    override fun initListener() {

    }

    override fun observe() {
    }

    override fun getTitleText(): String {
        return getString(R.string.app_name)
    }
}
