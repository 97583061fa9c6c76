/*
 * Runs the launch screen: after the first-start agreement it requests phone and storage
 * permissions, notifies the registered initializers and shows a full-screen splash ad, acting as
 * that ad's listener. Dismissal, load timeout and a no-ad error each end in finishSplash, which
 * opens the main screen.
 */
package com.branoro.mall

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.anythink.splashad.api.IATSplashEyeAd
import com.gyf.immersionbar.ImmersionBar
import com.permissionx.guolindev.PermissionX
import com.branoro.comm.basekt.base.BaseAppSplashActivity
import app.melvovik.util.Logger
import app.melvovik.util.UserStore
import comm.init.InitRegistry
import app.route.home.HomeRouter
import com.branoro.mall.dialog.UserAgreementDialog
import com.tencent.bugly.beta.Beta

@Route(path = "/app/AppSplashActivity")
class SplashActivity : BaseAppSplashActivity(), ATSplashAdListener {

    /**
     * Looked up in goToNext, so showSplashAd and the ad callbacks must not run before it, or the
     * lateinit access throws.
     */
    lateinit var mSplashContainer: ViewGroup

    var splashAd: ATSplashAd? = null

    /**
     * Guards finishSplash: several ad callbacks can call it, but the main screen is opened and
     * this activity finished only on the first call.
     */
    private var navigated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_app_splash)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        // Declining closes the splash without opening the main screen; agreeing stores the flag
        // first, so the dialog is skipped on the next launch.
        if (UserStore.isFirstStart()) {
            val dialog = UserAgreementDialog()
            dialog.setAgreeListener {
                UserStore.setFirstStart(false)
                goToNext()
            }
            dialog.setNotUsedListener {
                finish()
            }
            dialog.show(supportFragmentManager, "UserAgreementDialog")
        } else {
            goToNext()
        }

    }

    fun goToNext() {
        mSplashContainer = findViewById(R.id.splash_container)

        PermissionX.init(this@SplashActivity)
                .permissions("android.permission.READ_PHONE_STATE",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request { all: Boolean, _: List<String>, _: List<String> ->
                    // 拒绝授权也继续，不停在启动页
                    InitRegistry.notifyInitializers()
                    showSplashAd()
                    if (all) {
                        Logger.error("授权成功")
                    } else {
                        Logger.error("权限被拒绝")
                    }
                }

        // Runs only once the activity is resumed, and is cancelled if the activity is destroyed
        // first.
        lifecycleScope.launchWhenResumed {
            Beta.init(applicationContext, false)
        }
    }

    fun showSplashAd() {
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(dm)
        val widthPixels = dm.widthPixels
        val heightPixels = dm.heightPixels
        // The container is sized to the real display, system bars included; for example, a
        // 1080×2400 screen gives 1080 and 2400, which are also passed to the ad as key_width and
        // key_height.
        val layoutParams = mSplashContainer.getLayoutParams()
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        layoutParams.width = widthPixels
        layoutParams.height = heightPixels
        // 这里加载的是开屏广告ID
        splashAd = ATSplashAd(this, "YOUR_SPLASH_PLACEMENT_ID", null, this, 5000)

        val localMap: MutableMap<String, Any> = HashMap<String, Any>()
        localMap.put("key_width", layoutParams.width)
        localMap.put("key_height", layoutParams.height)
        splashAd!!.setLocalExtra(localMap)
        // A cached ad is shown at once; otherwise the load result arrives later in onAdLoaded or
        // one of the error callbacks.
        if (splashAd!!.isAdReady()) {
            Logger.info("SplashAd已经准备好展示了。")
            splashAd!!.show(this, mSplashContainer)
        } else {
            Logger.info("SplashAd尚未准备好显示，开始请求。")
            splashAd!!.loadAd()
        }
        ATSplashAd.checkSplashDefaultConfigList(this,  "YOUR_SPLASH_PLACEMENT_ID", null)
    }

    /**
     * Another ad is requested before leaving, then navigation goes through the once-only guard.
     */
    override fun onAdDismiss(info: ATAdInfo?, ad: IATSplashEyeAd?) {
        splashAd!!.loadAd()
        finishSplash()
    }

    override fun onAdLoadTimeout() {
        Logger.info("SplashAd load timeout")
        finishSplash()
    }

    /**
     * A load that finishes after the timeout is only logged, because onAdLoadTimeout has already
     * called finishSplash.
     */
    override fun onAdLoaded(isTimeout: Boolean) {
        if (!isTimeout) {
            splashAd!!.show(this, mSplashContainer)
        } else {
            Logger.info("onAdLoaded isTimeout")
        }
    }

    override fun onAdShow(info: ATAdInfo?) {

    }

    override fun onAdClick(info: ATAdInfo?) {

    }

    override fun onNoAdError(adError: AdError) {
        Logger.error("onNoAdError:" + adError.fullErrorInfo)

        finishSplash()
    }

    fun finishSplash() {
        if (!navigated) {
            navigated = true

            HomeRouter.openMain()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放广告资源
        if (splashAd != null) {
            splashAd!!.onDestory()
        }
    }

}
