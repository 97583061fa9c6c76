/*
 * Dialog that shows the address list passed in its arguments and reports the user's choice through
 * clickListener as a string event before it closes. Tapping a row sends CHECK_ADDRESS_ followed by
 * the value the adapter passes on click, and the complete button sends CHECK_ADDRESS_NEW.
 */
package com.branoro.home.dialog

import android.graphics.Paint
import android.view.View
import com.branoro.comm.basekt.base.BaseDialogFragment
import com.branoro.home.adapter.AddressAdapter
import com.branoro.home.bean.AddressBean
import com.branoro.home.databinding.HomeDialogAddressBinding
import app.util.debounceClick as singleClick

class AddressDialog : BaseDialogFragment<HomeDialogAddressBinding>() {

    private val adapter by lazy { AddressAdapter(addressId) }
    /**
     * A missing argument, or one of another type, falls back to an empty list.
     */
    private val addressList by lazy { arguments?.get("KEY_LIST") as? List<AddressBean> ?: listOf() }
    private val addressId by lazy { arguments?.get("KEY_ADDRESS_ID") as? String ?: "" }

    override fun initView(view: View) {
        dialog?.setCancelable(true)//是否可以被用户取消
        dialog?.setCanceledOnTouchOutside(true)//点击外部是否可以取消
        // Stroking the filled text with width 1 thickens the title so it reads as bold.
        binding.tvTitle.paint.style = Paint.Style.FILL_AND_STROKE //添加粗体设置
        binding.tvTitle.paint.strokeWidth = 1.0f
        binding.rvList.adapter = adapter
        adapter.submitList(addressList)
    }

    override fun initData() {
        adapter.setOnItemClickListener {
            clickListener?.invoke("CHECK_ADDRESS_${it}")
            dismiss()
        }
        binding.tvComplete.singleClick {
            clickListener?.invoke("CHECK_ADDRESS_NEW")
            dismiss()
        }
    }


    override fun needFullWidth(): Boolean = true

    companion object {

    }


}
