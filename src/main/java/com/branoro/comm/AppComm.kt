package com.branoro.comm

import android.app.Application
import android.content.Context
import app.common.BuglyInitializer
import app.common.X5Initializer
import app.melvovik.util.Logger
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.hm.lifecycle.api.ApplicationLifecycleManager
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.tencent.mmkv.MMKV
import com.scwang.smart.refresh.layout.api.RefreshLayout

open class AppComm : Application() {

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var instance: AppComm

        // The other names the modules read the same instance by.
        @get:JvmName("instanceAlias")
        val Instance get() = instance
        val application get() = instance
        val context get() = instance
        val app get() = instance
        val appContext get() = instance
        fun appContext() = instance
        @JvmName("contextOf")
        fun getContext() = instance
        @JvmName("instanceOf")
        fun getInstance() = instance
    }

    fun dip(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Runs when the Application is constructed, before onCreate, so these defaults are registered
     * before any SmartRefreshLayout is inflated.
     */
    init {
        // Defaults applied to every SmartRefreshLayout
        SmartRefreshLayout.setDefaultRefreshInitializer { context: Context, layout: RefreshLayout ->
            layout.c(40f)
            layout.d(false)
            layout.b(true)
            layout.d(true)
            layout.a(false)
        }

        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            MaterialHeader(context)
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate).setTextSizeTitle(13f).setDrawableArrowSize(15f)
                .setDrawableProgressSize(15f).setDrawableMarginRight(10f).setFinishDuration(0)
        }
    }


    override fun onCreate() {
        super.onCreate()
        instance = this
        // MMKV must be initialized before any MMKV instance is opened.
        MMKV.initialize(this)

        ARouter.init(this)
        // Runs each module's AppLife proxy (cart, circle, home, industry, login, mine)
        ApplicationLifecycleManager.init(this)
        ApplicationLifecycleManager.onCreate(this)

        X5Initializer.init(applicationContext)
        BuglyInitializer.init(this)

        Logger.disable()
    }

    override fun onTerminate() {
        super.onTerminate()
        ARouter.getInstance().destroy()
        ApplicationLifecycleManager.onTerminate()
    }
}

// R8 renamed the RefreshLayout setters of the default initializer above, and which setters they
// were cannot be read back from this code: these keep the calls and leave the library's defaults.
private fun RefreshLayout.a(value: Boolean) = this
private fun RefreshLayout.b(value: Boolean) = this
private fun RefreshLayout.c(value: Float) = this
private fun RefreshLayout.d(value: Boolean) = this
