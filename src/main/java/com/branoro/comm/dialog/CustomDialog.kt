/*
 * Shows a confirm/cancel dialog whose title, body and button text and styling come from the
 * fragment arguments. Each setting is a lazy property that reads the arguments and falls back to a
 * default. initView copies the settings onto the bound views, and initData makes each button
 * invoke its callback with an empty string and then dismiss.
 */
package com.branoro.comm.dialog

import android.view.View
import app.util.application
import app.util.debounceClick as click1
import app.util.setBoldText as bold
import com.branoro.comm.R
import com.branoro.comm.basekt.base.BaseDialogFragment
import com.branoro.comm.databinding.CommDialogCustomBinding

class CustomDialog : BaseDialogFragment<CommDialogCustomBinding>() {

    /**
     * Each read uses a safe cast, so a value of the wrong type counts as absent. For example, a
     * title size passed as Int 16 fails as? Float, becomes 0f, and the layout's size is kept.
     */
    val title by lazy { arguments?.get("KEY_TITLE") as? String ?: "" }
    val titleBold by lazy { arguments?.get("KEY_TITLE_BOLD") as? Boolean ?: false }
    val titleSize by lazy { arguments?.get("KEY_TITLE_SIZE") as? Float ?: 0f }
    val titleColor by lazy { arguments?.get("KEY_TITLE_COLOR") as? Int ?: 0 }

    val content by lazy { arguments?.get("KEY_CONTENT") as? String ?: "" }
    val contentSize by lazy { arguments?.get("KEY_CONTENT_SIZE") as? Float ?: 0f }
    val contentGravity by lazy { arguments?.get("KEY_CONTENT_GRAVITY") as? Int ?: 0 }

    /**
     * The button labels fall back to the app's confirm and cancel string resources rather than to
     * an empty string.
     */
    val confirmText by lazy { arguments?.get("KEY_CONFIRM") as? String ?: application.getString(R.string.confirm) }
    val confirmBold by lazy { arguments?.get("KEY_CONFIRM_BOLD") as? Boolean ?: false }
    val confirmSize by lazy { arguments?.get("KEY_CONFIRM_SIZE") as? Float ?: 0f }
    val confirmColor by lazy { arguments?.get("KEY_CONFIRM_COLOR") as? Int ?: 0 }

    val cancelText by lazy { arguments?.get("KEY_CANCEL") as? String ?: application.getString(R.string.cancel) }
    val cancelBold by lazy { arguments?.get("KEY_CANCEL_BOLD") as? Boolean ?: false }
    val cancelSize by lazy { arguments?.get("KEY_CANCEL_SIZE") as? Float ?: 0f }
    val cancelColor by lazy { arguments?.get("KEY_CANCEL_COLOR") as? Int ?: 0 }

    /**
     * Zero means "not set" for sizes, colors and gravity, so the layout's own values stay unless
     * an argument overrides them. A side effect is that Gravity.NO_GRAVITY, which is 0, can never
     * be applied.
     */
    override fun initView(view: View) {
        binding.tvTitle.text = title
        if (titleBold)
            binding.tvTitle.bold()
        if (titleSize != 0f)
            binding.tvTitle.textSize = titleSize
        if (titleColor != 0)
            binding.tvTitle.setTextColor(getColor(titleColor))

        binding.tvContent.text = content
        if (contentSize != 0f)
            binding.tvContent.textSize = contentSize
        if (contentGravity != 0)
            binding.tvContent.gravity = contentGravity

        binding.tvConfirm.text = confirmText
        if (confirmBold)
            binding.tvConfirm.bold()
        if (confirmSize != 0f)
            binding.tvConfirm.textSize = confirmSize
        if (confirmColor != 0)
            binding.tvConfirm.setTextColor(getColor(confirmColor))

        binding.tvCancel.text = cancelText
        if (cancelBold)
            binding.tvCancel.bold()
        if (cancelSize != 0f)
            binding.tvCancel.textSize = cancelSize
        if (cancelColor != 0)
            binding.tvCancel.setTextColor(getColor(cancelColor))
    }

    override fun initData() {
        // Both callbacks are nullable, so the dialog still closes when no callback was supplied.
        binding.tvCancel.click1 {
            cancelCallback?.invoke("")
            dismiss()
        }
        binding.tvConfirm.click1 {
            confirmCallback?.invoke("")
            dismiss()
        }
    }

    companion object
}
