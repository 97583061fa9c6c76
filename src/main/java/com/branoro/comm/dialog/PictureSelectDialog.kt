/*
 * Presents a picture-source choice as a dialog using the full width. rtvShoot passes 1 and
 * rtvAlbum passes 2 to clickListener, which is inherited from BaseDialogFragment. All three
 * buttons then dismiss the dialog, and every click goes through debounceClick.
 */
package com.branoro.comm.dialog

import android.view.View
import app.util.debounceClick as onClick
import com.branoro.comm.basekt.base.BaseDialogFragment
import com.branoro.comm.databinding.CommDialogPictureSelectBinding

class PictureSelectDialog : BaseDialogFragment<CommDialogPictureSelectBinding>() {

    override fun initView(view: View) {
        // Back presses and taps outside both close the dialog without calling clickListener.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun needFullWidth()=true

    override fun initData() {

        // If clickListener is null, the tap only dismisses, so callers must set it before showing
        // the dialog to receive 1 or 2.
        binding.rtvShoot.onClick {
            clickListener?.let {
                it(1)
            }
            dismiss()
        }

        binding.rtvAlbum.onClick {
            clickListener?.let {
                it(2)
            }
            dismiss()
        }

        binding.rtvCancel.onClick {
            dismiss()
        }
    }
}
