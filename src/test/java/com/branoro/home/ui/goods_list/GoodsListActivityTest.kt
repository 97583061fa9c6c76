package com.branoro.home.ui.goods_list

import app.route.home.HomeRouter
import com.branoro.mall.Device
import com.branoro.mall.ServerCase
import org.junit.Test

class GoodsListActivityTest : ServerCase() {
    @Test
    fun debug() {
        app.status.AppStatusManager.instance.status = 2
        val device = Device()
        HomeRouter.openGoodsList("29")
        device.settle()
        val a = device.activity as GoodsListActivity
        device.settleUntil(5) { false }
        println("ACT " + a + " items=" + a.binding.rvList.adapter?.itemCount + " children=" + a.binding.rvList.childCount + " h=" + a.binding.rvList.height + " shown=" + a.binding.rvList.isShown + " srl h=" + a.binding.refreshLayout.height)
        println(device.describe())
    }
}
