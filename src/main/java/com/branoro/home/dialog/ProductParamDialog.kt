/*
 * Shows a full-width list of product attributes passed under "KEY_LIST" and hands them to a
 * ProductParamAdapter once in initView. The dialog closes from the complete button, the back key
 * or a touch outside it.
 */
package com.branoro.home.dialog

import android.graphics.Paint
import android.view.View
import com.branoro.comm.basekt.base.BaseDialogFragment
import app.util.debounceClick
import com.branoro.home.adapter.ProductParamAdapter
import com.branoro.home.bean.ProductAttribute
import com.branoro.home.databinding.HomeDialogProductParamBinding

class ProductParamDialog : BaseDialogFragment<HomeDialogProductParamBinding>() {
    override fun needFullWidth(): Boolean {
        return true
    }

    val adapter by lazy { ProductParamAdapter() }

    /**
     * Falls back to an empty list when the argument is absent or is not a List, so the adapter
     * then shows no rows.
     */
    val productList by lazy { arguments?.get("KEY_LIST") as? List<ProductAttribute> ?: emptyList() }

    override fun initView(view: View) {
        dialog?.setCancelable(true)//是否可以通过返回键取消
        dialog?.setCanceledOnTouchOutside(true)//是否可以通过触摸屏幕取消
        // Fill and stroke with a width of 1 makes the title glyphs slightly bolder.
        binding.tvTitle.paint.style = Paint.Style.FILL_AND_STROKE
        binding.tvTitle.paint.strokeWidth = 1F
        binding.rvList.adapter = adapter
        adapter.submitList(productList)
    }

    override fun initData() {
        binding.tvComplete.debounceClick { dismiss() }
    }

    companion object
}
