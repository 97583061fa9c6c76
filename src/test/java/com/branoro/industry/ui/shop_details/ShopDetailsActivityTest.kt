package com.branoro.industry.ui.shop_details

import android.content.Context
import app.status.AppStatusManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.branoro.comm.jump_api.IndustryModuleUtils
import com.branoro.mall.Device
import com.branoro.mall.ServerCase
import com.branoro.mall.ShadowPageWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

@Config(shadows = [ShadowPageWebView::class])
class ShopDetailsActivityTest : ServerCase() {

    /** ARouter hands every postcard (path and extras) to its pretreatment service before routing it. */
    class AskedRoutes : PretreatmentService {
        val asked = ArrayList<Postcard>()
        override fun init(context: Context?) {}
        override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
            asked += postcard
            return true
        }
    }

    private val routes = AskedRoutes()
    private lateinit var device: Device

    @Before
    fun watchRoutes() {
        val meta = RouteMeta.build(RouteType.PROVIDER, AskedRoutes::class.java, "/test/askedRoutes", "test", null, -1, Int.MIN_VALUE)
        warehouse<String, RouteMeta>("providersIndex")[PretreatmentService::class.java.name] = meta
        warehouse<String, RouteMeta>("routes")[meta.path] = meta
        warehouse<Class<*>, Any>("providers")[AskedRoutes::class.java] = routes
        device = Device()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <K, V> warehouse(field: String) = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        .getDeclaredField(field).apply { isAccessible = true }.get(null) as MutableMap<K, V>

    /** Opens a shop's page by its route, in an app that has started (past its splash). */
    private fun open(industryId: String = "11"): ShopDetailsActivity {
        AppStatusManager.instance.status = 2
        IndustryModuleUtils.navigateShopDetails(industryId)
        device.settle()
        return device.activity as ShopDetailsActivity
    }

    @Test
    fun allProducts() {
        val shop = open()
        device.tap("全部商品")
        val grid = device.find("rv_list") as RecyclerView?
        println("grid=$grid count=${grid?.adapter?.itemCount} children=${grid?.childCount} h=${grid?.height} w=${grid?.width}")
        var v: android.view.View? = grid
        while (v != null) { println("${v.javaClass.simpleName} ${v.width}x${v.height} lp=${v.layoutParams?.width},${v.layoutParams?.height}"); v = v.parent as? android.view.View }
        println(device.describe())
    }
}
