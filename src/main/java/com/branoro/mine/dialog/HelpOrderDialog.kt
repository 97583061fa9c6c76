/*
 * A two-button prompt. Close calls cancelListener and the main button calls clickListener, each
 * with an empty string, and both then dismiss. initView sets nothing up.
 */
package com.branoro.mine.dialog

import android.view.View
import com.branoro.comm.basekt.base.BaseDialogFragment
import com.branoro.mine.databinding.MineDialogHelpOrderBinding
import app.util.debounceClick as onClick

class HelpOrderDialog : BaseDialogFragment<MineDialogHelpOrderBinding>() {

    override fun initView(view: View) {

    }

    override fun initData() {
        binding.ivClose.onClick {
            cancelListener?.invoke("")
            dismiss()
        }
        binding.tvBtn.onClick {
            clickListener?.invoke("")
            dismiss()
        }
    }
}
