/*
 * Shows an image from the HomeRedirectDto stored under "KEY_BEAN", so it should be built through
 * newInstance. Tapping the image sends an empty string to the callback, and the close button
 * dismisses the dialog.
 */
package com.branoro.home.dialog

import android.view.View
import com.branoro.comm.basekt.base.BaseDialogFragment
import app.util.debounceClick
import app.util.loadImage
import app.util.withDialogArguments
import com.branoro.home.bean.HomeRedirectDto
import com.branoro.home.databinding.HomeDialogHomeActiveBinding

class HomeActiveDialog : BaseDialogFragment<HomeDialogHomeActiveBinding>() {
    /**
     * Null when the argument is missing or has another type; initView then leaves the icon empty.
     */
    val bean by lazy {
        arguments?.get("KEY_BEAN") as? HomeRedirectDto
    }

    override fun initView(view: View) {
        bean?.let {
            binding.ivActiveIcon.loadImage(it.img)
        }
    }

    override fun initData() {
        binding.ivActiveIcon.debounceClick {
            // This does not dismiss the dialog, so the callback decides what happens next.
            callback?.invoke("")
        }
        binding.closeDialogBtn.debounceClick { dismiss() }
    }

    companion object {
        fun newInstance(homeRedirectDto: HomeRedirectDto): HomeActiveDialog {
            return HomeActiveDialog().withDialogArguments("KEY_BEAN" to homeRedirectDto)
        }
    }
}
