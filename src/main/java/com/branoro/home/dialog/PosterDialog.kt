/*
 * Builds a product share poster from a GoodsDetailsBean, filling in the picture, name, price and a
 * QR code for the product share link. Sharing to a chat, sharing to a timeline and saving each
 * capture clMain into a bitmap when the button is tapped, so the poster shows whatever initView
 * drew into those views. Tapping cancel or the background dismisses the dialog, while taps on the
 * poster panel and the bottom bar are swallowed.
 */
package com.branoro.home.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.hmsscankit.WriterException
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScanBase
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseDialogFragment
import app.common.ImageSaver
import app.util.debounceClick
import app.util.loadImage
import app.melvovik.util.Logger
import com.branoro.home.R
import com.branoro.home.bean.GoodsDetailsBean
import com.branoro.home.databinding.HomeDialogPosterBinding
import app.share.ShareHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import java.text.NumberFormat

class PosterDialog : BaseDialogFragment<HomeDialogPosterBinding>() {
    val bean by lazy {
        arguments?.get("KEY_BEAN") as? GoodsDetailsBean
    }

    override fun initView(view: View) {
        if (bean == null) {
            return
        }
        binding.ivIcon.loadImage(bean!!.product.pic)
        binding.tvGoodsName.text = bean!!.product.name
        val price = bean!!.product.price
        // Grouping is turned off, so a price of 12345.5 is shown as "12345.5" and not "12,345.5"
        // before it is placed into the R.string.r format.
        binding.tvGoodsPrice.text = getString(R.string.r, NumberFormat.getInstance().apply {
            this.isGroupingUsed = false
        }.format(price))

        val shareUrl = ShareHelper.productShareUrl(bean!!.product.id)
        //初始化二维码
        val generateType: Int = HmsScanBase.QRCODE_SCAN_TYPE
        // Converts 68 dp to pixels with rounding; at density 3.0 this gives 204 + 0.5 → 204 px.
        val width: Int = (68 * AppComm.getInstance().resources.displayMetrics.density + 0.5f).toInt()
        val height: Int = (68 * AppComm.getInstance().resources.displayMetrics.density + 0.5f).toInt()
        //设置二维码白边
        val options = HmsBuildBitmapOption.Creator()
            .setBitmapMargin(3)
            .setQRLogoBitmap(BitmapFactory.decodeResource(resources, R.mipmap.i))
            .create()
        val bitmap: Bitmap?
        try {
            // On a WriterException the QR view is left unset, but the rest of the poster still
            // shows.
            bitmap = ScanUtil.buildBitmap(shareUrl, generateType, width, height, options)
            binding.ivQrCode.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
            Logger.error("buildBitmap exception: $e")
        }
    }

    override fun initData() {
        listOf(binding.tvCancel, binding.vBackground).debounceClick {
            dismiss()
        }
        // 消费点击事件，防止触发背景关闭弹窗
        binding.clMain.setOnClickListener { }
        binding.rclBottom.setOnClickListener { }
        binding.tvWechat.debounceClick {
            ShareHelper.shareImage(captureView(binding.clMain), SendMessageToWX.Req.WXSceneSession)
            dismiss()
        }
        binding.tvFriend.debounceClick {
            ShareHelper.shareImage(captureView(binding.clMain), SendMessageToWX.Req.WXSceneTimeline)
            dismiss()
        }
        binding.tvSave.debounceClick {
            val bitmap = captureView(binding.clMain)
            ImageSaver.saveBitmap(requireContext(), bitmap, System.currentTimeMillis().toString())
            // The saved bitmap is recycled here, while the share branches pass theirs to
            // ShareHelper and do not recycle it.
            bitmap.recycle()
            dismiss()
        }
    }

    // 捕获 View 内容
    fun captureView(view: View): Bitmap {
        // Uses the view's current laid-out size; a view that has not been measured has a width or
        // height of 0, and createBitmap rejects that. The white fill keeps transparent areas from
        // showing up as empty pixels in the result.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE) // 设置背景色
        view.draw(canvas)
        return bitmap
    }

    companion object
}
