package com.branoro.comm

import android.app.Application
import android.content.Context
import app.common.BuglyInitializer
import app.common.X5Initializer
import app.melvovik.util.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import d.l.a.b.c.a.f_2

class AppComm : Application() {

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: AppComm
    }

    /**
     * Runs when the Application is constructed, before onCreate, so these defaults are registered
     * before any SmartRefreshLayout is inflated.
     */
    init {
        // Defaults applied to every SmartRefreshLayout
        SmartRefreshLayout.setDefaultRefreshInitializer { context: Context, layout: f_2 ->
            layout.c(40f)
            layout.d(false)
            layout.b(true)
            layout.d(true)
            layout.a(false)
        }

        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: f_2 ->
            MaterialHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: f_2 ->
            ClassicsFooter(context).y(d.l.a.b.c.b.c_2.a).z(13f).t(15f).v(15f).u(10f)
                .w(0)
        }
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        // MMKV must be initialized before any MMKV instance is opened.
        MMKV.initialize(this)

        d.a.a.a.d.a.e(this)

        X5Initializer.init(applicationContext)
        BuglyInitializer.init(this)

        Logger.disable()
    }

    override fun onTerminate() {
        super.onTerminate()
        d.a.a.a.d.a.d().c()
    }
}
