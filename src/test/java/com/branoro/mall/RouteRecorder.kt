package com.branoro.mall

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.PretreatmentService

/**
 * Records the routes the app asks ARouter for, with their extras; with [stop] they stop there instead
 * of opening their screens. ARouter's own services (a screen's autowired injection) go on unrecorded.
 */
class RouteRecorder(private val stop: Boolean = true) : PretreatmentService {
    val asked = ArrayList<Postcard>()
    override fun init(context: Context?) {}
    override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
        if (postcard.path.startsWith("/arouter/")) return true
        asked += postcard
        return !stop
    }

    /** From here on ARouter hands each route to this recorder, registered as a generated $$Providers class would register it. */
    fun install(): RouteRecorder {
        val meta = RouteMeta.build(RouteType.PROVIDER, RouteRecorder::class.java, "/test/routeRecorder", "test", null, -1, Int.MIN_VALUE)
        warehouse<RouteMeta>("providersIndex")[PretreatmentService::class.java.name] = meta
        warehouse<RouteMeta>("routes")[meta.path] = meta
        warehouse<Any>("providers")[RouteRecorder::class.java] = this
        return this
    }

    /** The routes are opened again. */
    fun uninstall() {
        warehouse<RouteMeta>("providersIndex").remove(PretreatmentService::class.java.name)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <V> warehouse(field: String) = Class.forName("com.alibaba.android.arouter.core.Warehouse")
        .getDeclaredField(field).apply { isAccessible = true }.get(null) as MutableMap<Any, V>
}
