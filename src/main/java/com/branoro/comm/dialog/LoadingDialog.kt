/*
 * Shows a fixed-size loading dialog that the user cannot cancel, with an optional message that
 * defaults to the app's loading string.
 */
package com.branoro.comm.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.melvovik.util.Logger
import com.branoro.comm.AppComm
import com.branoro.comm.R
import com.branoro.comm.basekt.base.BaseDialogFragment
import com.branoro.comm.databinding.CommDialogLoadingBinding

class LoadingDialog : BaseDialogFragment<CommDialogLoadingBinding>() {

    val content by lazy {
        arguments?.getString("content")
    }

    override fun getStyleRes(): Int = R.style.LoadingDialogTheme

    /**
     * The base dismiss runs only when a fragment manager is attached. Otherwise this logs a
     * warning and returns without closing anything.
     */
    override fun dismiss() {
        if (fragmentManager == null) {
            Logger.warn("LoadingDialog.dismiss: " + this + " not associated with a fragment manager.")
        } else {
            super.dismiss()
        }
    }

    override fun initView(view: View) {
        // Outside taps and the back button cannot close the dialog, so it closes only through
        // dismiss().
        dialog?.setCanceledOnTouchOutside(false)
        setCancelable(false)

        // 110dp square, converted to px
        val lp = window!!.attributes
        val w = 110
        val h = 110
        val density = AppComm.instance.resources.displayMetrics.density
        // Adding 0.5f before truncation rounds to the nearest pixel: at density 2.75, 110 × 2.75 =
        // 302.5, and adding 0.5 gives 303.
        lp.width = (w * density + 0.5f).toInt()
        lp.height = (h * density + 0.5f).toInt()
        lp.gravity = Gravity.CENTER
        window!!.attributes = lp

        setMessage(content)
    }

    override fun initData() {
    }

    override fun onDestroy() {
        binding.loading.hide()
        super.onDestroy()
    }

    fun setMessage(message: String?) {
        // A null message and an empty message both show the default loading text.
        if (TextUtils.isEmpty(message))
            binding.tvMsg.text = getString(R.string.loading)
        else
            binding.tvMsg.text = message
    }
}
