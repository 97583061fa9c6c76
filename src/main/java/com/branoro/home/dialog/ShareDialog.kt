/*
 * Reads a goods-detail bean and two save-button options from the fragment arguments and turns them
 * into a share dialog. initView decides whether the save button shows and what it says, and
 * initData wires the buttons: cancel closes the dialog, and the two share buttons hand
 * ShareHelper.shareWebpage either the product video link or a link built from the product id, each
 * with a different last argument. The save button forwards 3 to clickListener. Each handled click
 * then dismisses the dialog.
 */
package com.branoro.home.dialog

import android.view.View
import app.util.ViewVisibility
import app.util.debounceClick as click
import app.share.ShareHelper
import com.branoro.comm.basekt.base.BaseDialogFragment
import com.branoro.home.bean.GoodsDetailsBean
import com.branoro.home.databinding.HomeDialogShareBinding

class ShareDialog: BaseDialogFragment<HomeDialogShareBinding>() {

    companion object {
        const val KEY_IS_SHOW_SAVE_BTN = "KEY_IS_SHOW_SAVE_BTN"
        const val KEY_SAVE_BTN_CONTENT = "KEY_SAVE_BTN_CONTENT"
        const val KEY_BEAN = "KEY_BEAN"
    }

    /**
     * Resolved once on first read, and null when arguments are absent or hold another type; in
     * that case initView returns before touching the save button.
     */
    private val bean: GoodsDetailsBean? by lazy {
        arguments?.get(KEY_BEAN) as? GoodsDetailsBean
    }

    private val isSaveBtnShown: Boolean by lazy {
        // Defaults to false, so the save button is hidden unless a caller passes true.
        arguments?.get(KEY_IS_SHOW_SAVE_BTN) as? Boolean ?: false
    }

    private val saveBtnContent: String by lazy {
        arguments?.get(KEY_SAVE_BTN_CONTENT) as? String ?: ""
    }

    override fun initView(view: View) {
        if (bean == null) {
            return
        }
        if (isSaveBtnShown) {
            ViewVisibility.show(binding.tvSave)
            // An empty label keeps the button's layout text.
            if (saveBtnContent.isNotEmpty()) {
                binding.tvSave.setText(saveBtnContent)
            }
        } else {
            ViewVisibility.hide(binding.tvSave)
        }
    }

    override fun initData() {
        binding.tvCancel.click {
            dismiss()
        }

        binding.tvWechat.click {
            // With the save button shown the product video is shared, otherwise the product page
            if (isSaveBtnShown) {
                // Without a video link nothing is shared and the dialog stays open.
                if (bean!!.product.video.isNullOrEmpty()) {
                    return@click
                }
                ShareHelper.shareWebpage(bean!!.product.video!!, bean!!.product.name, "", 0)
            } else {
                val shareUrl = ShareHelper.productShareUrl(bean!!.product.id)
                ShareHelper.shareWebpage(shareUrl, bean!!.product.name, "", 0)
            }
            dismiss()
        }

        binding.tvFriend.click {
            if (isSaveBtnShown) {
                if (bean!!.product.video.isNullOrEmpty()) {
                    return@click
                }
                ShareHelper.shareWebpage(bean!!.product.video!!, bean!!.product.name, "", 1)
            } else {
                val shareUrl = ShareHelper.productShareUrl(bean!!.product.id)
                ShareHelper.shareWebpage(shareUrl, bean!!.product.name, "", 1)
            }
            dismiss()
        }

        binding.tvSave.click {
            clickListener?.invoke(3)
            dismiss()
        }
    }
}
