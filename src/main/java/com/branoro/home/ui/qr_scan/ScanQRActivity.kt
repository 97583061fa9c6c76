/*
 * Reads QR codes either live from the camera, through an HMS RemoteView whose scan box is centred
 * on screen, or from an image picked from the album. Both paths end in handleScanResult, which
 * branches on the decoded text and then always finishes the activity. The RemoteView is created
 * lazily and must be forwarded every activity lifecycle callback, from onCreate to onDestroy. The
 * scanHandled flag keeps repeated camera frames from being routed twice. A looping translate
 * animation moves the scan line; it is started on resume and on focus gain, and cancelled on stop.
 */
package com.branoro.home.ui.qr_scan

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import app.route.home.HomeRouter
import app.route.home.UrlDispatcher
import app.common.UrlParamParser
import app.core.common.util.ext.UrlMatcher
import app.util.debounceClick as clicks
import app.util.show as visible
import app.util.showToast
import app.util.showToast as ToastScanResult
import app.image.ImagePicker
import app.melvovik.util.UserStore
import com.permissionx.guolindev.PermissionX as PermissionHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.home.R
import com.branoro.home.databinding.HomeActivityScanQrBinding

/**
 * Registered under this route path, so the screen can be opened by router as well as through
 * start().
 */
@Route(path = "/home/ScanQRActivity")
class ScanQRActivity :
    BaseViewBindingActivity<ScanQRViewModel, HomeActivityScanQrBinding>() {

    companion object {

        // 扫码框大小, dp
        private const val SCAN_FRAME_SIZE = 230

        /**
         * Launches from whatever activity is on top rather than from a caller's context, with an
         * empty extras bundle.
         */
        fun start() {
            val mTopActivity = getTopActivity()
            val bundle = bundleOf()
            val intent = Intent(mTopActivity, ScanQRActivity::class.java)
            intent.putExtras(bundle)
            mTopActivity.startActivity(intent)
        }
    }


    /**
     * The scan box is a square of SCAN_FRAME_SIZE dp centred on the screen; at density 3 on a
     * 1080x2340 screen it is 690 px, giving left 195, right 885, top 825 and bottom 1515.
     */
    private val remoteView: RemoteView by lazy {
        val density: Float = resources.displayMetrics.density
        val width: Int = resources.displayMetrics.widthPixels
        val height: Int = resources.displayMetrics.heightPixels
        val scanFrameSize = (SCAN_FRAME_SIZE * density).toInt()
        val rect = Rect()
        rect.left = width / 2 - scanFrameSize / 2
        rect.right = width / 2 + scanFrameSize / 2
        rect.top = height / 2 - scanFrameSize / 2
        rect.bottom = height / 2 + scanFrameSize / 2
        RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0)
            .build()
    }

    override fun hasCustomStatusBar(): Boolean {
        return true
    }

    private var scanLineAnimation: Animation? = null

    /**
     * Set by the first valid camera result and never reset, so later frames are ignored until the
     * activity is gone.
     */
    private var scanHandled = false

    private val flushIcons = intArrayOf(
        R.drawable.home_flash_on,
        R.drawable.home_flash_off
    )

    override fun getOrCreateTitleBinding(): ViewBinding? {
        return null
    }


    /**
     * Because the status bar is custom, the title bar is pushed down by the status bar height so
     * it is not drawn under it.
     */
    override fun initView() {
        val layoutParams = v.rlTitle.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        v.rlTitle.layoutParams = layoutParams
    }

    override fun getNetworkData() {
        statusLayoutManager.loadData()
    }

    override fun observe() {
    }

    override fun initListener() {
        v.backIcon.clicks { finish() }
        // The picker opens only if all three permissions are granted; a partial grant counts as a
        // denial and only shows a toast.
        v.tvAlbum.clicks {
            PermissionHelper.init(this).permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).request { isAllGranted, grantedList, deniedList ->
                if (isAllGranted) {
                    ImagePicker.launchPicker(this, pickImageLauncher)
                } else {
                    showToast(R.string.home_permission_denied)
                }
            }
        }
        // The light state is read before toggling, so the icon chosen reflects the state after the
        // switch.
        v.flushBtn.setOnClickListener {
            if (remoteView.lightStatus) {
                remoteView.switchLight()
                v.flushBtn.setImageResource(flushIcons[1])
            } else {
                remoteView.switchLight()
                v.flushBtn.setImageResource(flushIcons[0])
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or failed pick returns silently.
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val selectList = d.p.a.a.g(it.data)
            // An empty or missing selection also returns silently; only the first selected image
            // is decoded.
            if (selectList.isNullOrEmpty()) return@registerForActivityResult
            //获取图片，开始识别
            val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectList[0])
            // 设置识别参数
            val options = HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
            // 调用解码接口，else分支解码失败
            val hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, options)
            // 用于获取解码成功后的码图信息
            if (hmsScans != null && hmsScans.isNotEmpty() && hmsScans[0] != null && !TextUtils.isEmpty(
                    hmsScans[0].getOriginalValue()
                )
            ) {
                // Routed only when the first decode result exists and has non-empty text;
                // otherwise a failure toast is shown.
                handleScanResult(hmsScans[0])
            } else {
                showToast(R.string.home_scan_failed)
            }
        }

    /**
     * The branches are tested in order and the first match wins, so the product-page prefix is
     * checked before the index-page prefix, and both before the generic app URL match. The
     * referrer id is saved only when non-empty, so a blank parameter never replaces a stored one.
     */
    private fun handleScanResult(hmsScan: HmsScan) {
        val result = hmsScan.originalValue

        when {
            result.startsWith("http://mall.example/#/pages/product/product") -> {
                val referrerMemberId = UrlParamParser.getUrlParam(
                    result,
                    "referrerMemberId"
                )
                val goodsId = UrlParamParser.getUrlParam(
                    result,
                    "id"
                )
                if (referrerMemberId.isNotEmpty()) {
                    UserStore.setReferrerMemberId(referrerMemberId)
                }
                HomeRouter.openGoodsDetails(goodsId)
            }

            result.startsWith("http://mall.example/#/pages/index/index") -> {
                val referrerMemberId = UrlParamParser.getUrlParam(
                    result,
                    "referrerMemberId"
                )
                if (referrerMemberId.isNotEmpty()) {
                    UserStore.setReferrerMemberId(referrerMemberId)
                }

                finish()
            }

            UrlMatcher.isAppUrl(result) -> {
                val login = UrlParamParser.getUrlParam(
                    result,
                    "login"
                )
                // Only the exact value "1" selects the login variant of the dispatch; any other
                // value, or a missing parameter, passes 0.
                val intPermissionLogin = login == "1"
                UrlDispatcher.dispatchUrl(
                    if (intPermissionLogin) 1 else 0, 0, result
                )

            }

            else -> {
                // Text that matches no known pattern is shown to the user as-is in a toast.
                ToastScanResult(result)
            }
        }

        // Runs after every branch, so the screen closes after handling a single result.
        finish()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flash button is shown when the scanner reports the light as usable; it is never
        // hidden here.
        remoteView.setOnLightVisibleCallback { visible ->
            if (visible) {
                v.flushBtn.visible()
            }
        }
        // The callback can fire for many frames in a row, so the flag is set before routing to
        // stop duplicate navigation.
        remoteView.setOnResultCallback { result ->
            if (!scanHandled && result != null && result.isNotEmpty() && result[0] != null && !TextUtils.isEmpty(result[0].originalValue)) {
                scanHandled = true
                handleScanResult(result[0])
            }
        }
        // Activity多个生命周期回调中需要调用RemoteView对应生命周期函数
        // Manage remoteView lifecycle please
        remoteView.onCreate(savedInstanceState)
        // The scanner view fills the rim container in both directions.
        val params: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        v.rim.addView(remoteView, params)

    }


    override fun onDestroy() {
        super.onDestroy()
        remoteView.onDestroy()
        scanLineAnimation = null
    }

    override fun onPause() {
        super.onPause()
        remoteView.onPause()
    }

    override fun onResume() {
        super.onResume()
        remoteView.onResume()
        startScanAnimation()
    }

    override fun onStart() {
        super.onStart()
        remoteView.onStart()
    }

    override fun onStop() {
        super.onStop()
        remoteView.onStop()
        // The animation is cancelled on stop and restarted on resume, so it does not run while the
        // screen is not visible.
        scanLineAnimation?.cancel()
    }

    /**
     * Gaining focus rebuilds the animation; each call to startScanAnimation replaces the previous
     * animation object.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            startScanAnimation()
        }
    }

    /**
     * 设置扫描线的动画
     */
    private fun startScanAnimation() {
        // 直接获取布局文件的坐标
        val location = IntArray(2)
        v.previewView.getLocationInWindow(location)
        // Both X values use the preview's left edge, so the line moves only vertically, from the
        // preview's top to its bottom; with top 300 and bottom 990 it travels 690 px every 2000
        // ms, linearly, and repeatCount -1 loops it without end.
        val fromXDelta = v.previewView.left
        val toXDelta = v.previewView.right
        val fromYDelta = v.previewView.top
        val toYDelta = v.previewView.bottom
        scanLineAnimation =
            TranslateAnimation(
                fromXDelta.toFloat(),
                fromXDelta.toFloat(),
                fromYDelta.toFloat(),
                toYDelta.toFloat()
            )
        scanLineAnimation?.duration = 2000
        scanLineAnimation?.repeatCount = -1
        scanLineAnimation?.interpolator = LinearInterpolator()
        v.ivScanLine.setAnimation(scanLineAnimation)
        // 启动动画
        scanLineAnimation?.startNow()
    }

}
