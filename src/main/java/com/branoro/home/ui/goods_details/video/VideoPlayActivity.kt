/*
 * Plays one product's video and lets the user save it to the device gallery. start() serializes a
 * GoodsDetailsBean to JSON under "KEY_BEAN", and the lazy bean parses it back when the activity
 * first reads it. initView() sets up a looping player for the product's video URL. The share
 * button asks for storage permissions and opens ShareDialog; choosing its save option shows a
 * loader and asks VideoPlayViewModel to download the file. observe() then registers the downloaded
 * file with MediaStore, tells the media scanner, and shows a toast, or shows a failure toast if
 * the download fails.
 */
package com.branoro.home.ui.goods_details.video

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.util.debounceClick as click
import app.util.showToast
import app.util.withDialogArguments as withArgs
import cn.jzvd.JZDataSource
import cn.jzvd.Jzvd
import com.google.gson.Gson
import com.gyf.immersionbar.ktx.immersionBar
import com.branoro.comm.basekt.base.BaseViewBindingActivity
import com.branoro.comm.utils.typeUtils.getTopActivity
import com.branoro.home.R
import com.branoro.home.bean.GoodsDetailsBean
import com.branoro.home.databinding.HomeActivityVideoPlayBinding
import com.branoro.home.dialog.ShareDialog
import com.permissionx.guolindev.PermissionX
import java.io.File

class VideoPlayActivity : BaseViewBindingActivity<VideoPlayViewModel, HomeActivityVideoPlayBinding>() {

    /**
     * Parsed once, on first access. Gson returns null for a null string, so a missing extra makes
     * this null, and both initListener and initView check for that.
     */
    val bean: GoodsDetailsBean? by lazy {
        Gson().fromJson(intent.extras?.getString("KEY_BEAN"), GoodsDetailsBean::class.java)
    }

    override fun getNetworkData() {
        networkHelper.detectedNetwork()
    }

    override fun getOrCreateTitleBinding(): ViewBinding? = null

    override fun useImmersionBar(): Boolean = false

    override fun initListener() {
        v.ivBack.click {
            finish()
        }

        v.ivShare.click {

            if (bean == null) {
                return@click
            }

            // Leaving early when there is no video URL means the permission prompt and the dialog
            // never appear for products without a video.
            val video = bean!!.product.video
            if (video.isNullOrEmpty()) {
                return@click
            }

            // Both storage permissions must be granted before the dialog opens; if any is denied,
            // a toast is shown and nothing else happens.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList ->
                    if (!allGranted) {
                        showToast(R.string.a)
                        return@request
                    }

                    // Turns on the dialog's save button with its label and hands over the bean.
                    val dialog = ShareDialog().withArgs(
                        "KEY_IS_SHOW_SAVE_BTN" to true,
                        "KEY_SAVE_BTN_CONTENT" to application.getString(R.string.t),
                        "KEY_BEAN" to bean
                    )
                    dialog.setClickListener {
                        // The dialog passes an untyped value, so it is cast to Int; every code
                        // other than 3 is ignored on this screen.
                        when (it as Int) {
                            // 3: save the video to the gallery
                            3 -> {
                                showLoading(getString(R.string.z))
                                // The loader stays up until one of the two observers registered in
                                // observe() dismisses it.
                                vm.downloadVideo(bean!!.product.video!!)
                            }
                        }
                    }
                    dialog.show(supportFragmentManager, "ShareDialog")
                }
        }
    }

    override fun initView() {
        // With no bean there is nothing to play, so the status bar styling and the player are both
        // skipped.
        if (bean == null) {
            return
        }

        immersionBar {
            statusBarDarkFont(false)
            statusBarColor(R.color.a)
            fitsSystemWindows(true)
        }

        val video = bean!!.product.video

        val dataSource = JZDataSource(video, "")
        // Makes the video restart when it ends instead of stopping.
        dataSource.looping = true
        dataSource.headerMap["key"] = "value"
        v.video.setUp(dataSource, 0)
        v.video.startVideo();
    }

    companion object {
        /**
         * The bean travels as a JSON string, which the lazy bean property parses back on the other
         * side.
         */
        fun start(goodsDetailsBean: GoodsDetailsBean) {
            val bundle = bundleOf(
                "KEY_BEAN" to Gson().toJson(goodsDetailsBean)
            )
            val context = getTopActivity()
            val intent = Intent(context, VideoPlayActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }

    override fun observe() {
        vm.getDownloadPathLiveData().observe(this, Observer {
            dismissLoading()
            // 其次把文件插入到系统图库
            val file = File(it)
            // The same timestamp is used for the taken, modified and added dates.
            val values = buildVideoValues(file, System.currentTimeMillis())
            // If the insert returns null, the copy below is skipped and the scan broadcast carries
            // no data URI.
            val uri = this.contentResolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                values
            )
            // Android 10 and later take no file path from an app: the video is copied into the entry.
            Thread {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) uri?.let { entry ->
                    contentResolver.openOutputStream(entry)?.use { out -> file.inputStream().use { it.copyTo(out) } }
                }
                // 最后通知图库更新
                this.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        uri
                    )
                )

                runOnUiThread { showToast(R.string.x) }
            }.start()
        })

        vm.getDownloadFailedLiveData().observe(this, Observer {
            dismissLoading()
            showToast(R.string.w)
        })
    }

    /**
     * For a downloaded file /dir/a.mp4, TITLE and DISPLAY_NAME both become "a.mp4" and SIZE is its
     * length in bytes. Below Android 10, DATA points the entry at the file where it already is;
     * from Android 10 on, RELATIVE_PATH files it under Movies and observe() copies the bytes in.
     */
    fun buildVideoValues(videoFile: File, timestamp: Long): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Video.Media.TITLE, videoFile.name)
        values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.name)
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp)
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp)
        values.put(MediaStore.Video.Media.DATE_ADDED, timestamp)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DATA, videoFile.absolutePath)
        } else {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
        }
        values.put(MediaStore.Images.Media.SIZE, videoFile.length())
        return values
    }

    override fun onBackPressed() {
        // When the player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed();
    }

    override fun onPause() {
        super.onPause();
        // Releases every player when the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }

}
