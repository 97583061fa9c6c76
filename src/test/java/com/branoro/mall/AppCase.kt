package com.branoro.mall

import androidx.room.Room
import app.home.network.HomeViewModel2
import app.status.AppStatusManager
import com.branoro.home.bean.base.HomeDatabase
import com.branoro.comm.utils.typeUtils.getActivityStack
import org.greenrobot.eventbus.EventBus
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Robolectric keeps statics from one test to the next, where a device would start a new process:
 * each test here begins by clearing what an earlier app left in ARouter, EventBus, the app status,
 * the home database,
 * androidx.startup (which runs each initializer once, for the first app only), FileProvider's roots
 * (the first app's directories) and the activity stack,
 * initializes ARouter for this test's application as its start does, and creates the manifest's
 * content providers, which Robolectric leaves to the first query.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppCase {

    @Before
    fun newProcess() {
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false)
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "instance", null)
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false)
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "instance", null)
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "interceptorService", null)
        setStatic(EventBus::class.java.name, "defaultInstance", null)
        AppStatusManager.instance.status = -1
        setStatic("androidx.startup.AppInitializer", "sInstance", null)
        setStatic("androidx.core.content.FileProvider", "sCache", HashMap<String, Any>())
        getActivityStack().clear()
        val app = RuntimeEnvironment.getApplication()
        setStatic(HomeViewModel2::class.java.name, "sharedDatabaseProvider",
            lazy { Room.databaseBuilder(app, HomeDatabase::class.java, "database-name").allowMainThreadQueries().build() })
        ARouter.init(app)
        // the device is online: its network offers the internet and is validated (Robolectric's claims neither)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // Android creates the manifest's content providers (androidx.startup's among them) as the app starts
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
    }

    private fun setStatic(type: String, field: String, value: Any?) =
        Class.forName(type).getDeclaredField(field).apply { isAccessible = true }.set(null, value)
}
