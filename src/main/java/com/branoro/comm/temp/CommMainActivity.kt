/*
 * Declares an activity, reachable by ARouter at "/comm/CommActivity", that pairs BaseViewModel
 * with CommMainActivityBinding through BaseViewBindingActivity.
 */
package com.branoro.comm.temp

import com.alibaba.android.arouter.facade.annotation.Route
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.basekt.base.BaseViewModel
import com.branoro.comm.databinding.CommMainActivityBinding

@Route(path = "/comm/CommActivity")
class CommMainActivity : BaseViewBindingActivity<BaseViewModel, CommMainActivityBinding>() {

    override fun getNetworkData() {
        TODO("Not yet implemented")
    }

    override fun initListener() {
        TODO("Not yet implemented")
    }

    override fun initView() {
        TODO("Not yet implemented")
    }

    /**
     * Nothing is observed here, so the base class's call to observe does no work.
     */
    override fun observe() {

    }
}
