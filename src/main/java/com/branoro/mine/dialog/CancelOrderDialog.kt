/*
 * A bottom-style dialog for choosing a cancel reason. It takes reasons, an optional title and
 * optional button text from fragment arguments, and always adds an "other" entry at the end.
 * Picking "other" shows a free-text field. On submit, clickListener gets either the chosen reason
 * or the typed text, and the dialog closes. The submit check reads isCheck from reasons, because
 * toMutableList shares the same ReasonBean objects with the list given to the adapter.
 */
package com.branoro.mine.dialog

import android.view.View
import android.view.WindowManager
import com.gyf.immersionbar.ImmersionBar
import app.util.setBoldText as applyStyle
import app.util.hide as gone
import app.util.debounceClick as onClick
import app.util.showToast as toast
import app.util.show as visible
import com.branoro.comm.basekt.base.BaseDialogFragment
import com.branoro.mine.R
import com.branoro.mine.adapter.CancelOrderItemAdapter
import com.branoro.mine.bean.ReasonBean
import com.branoro.mine.databinding.MineDialogCancelOrderBinding

class CancelOrderDialog : BaseDialogFragment<MineDialogCancelOrderBinding>() {

    companion object {
    }

    private val adapter: CancelOrderItemAdapter by lazy { CancelOrderItemAdapter() }

    private val reasons by lazy {
        // A missing key or a value of another type gives an empty list, so only "other" is
        // offered.
        arguments?.get("KEY_LIST") as? MutableList<ReasonBean> ?: mutableListOf()
    }

    /**
     * title可以修改，不传显示默认文案
     */
    private val title: String? by lazy {
        arguments?.get("KEY_TITLE") as? String
    }

    /**
     * button_text可以修改，不传显示默认文案
     */
    private val buttonText: String? by lazy {
        arguments?.get("KEY_BTN") as? String
    }

    override fun initView(view: View) {
        // Pan mode keeps the text field visible when the keyboard opens.
        ImmersionBar.with(this)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            .init()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        binding.tvTitle.applyStyle()

        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        }
        if (!buttonText.isNullOrEmpty()) {
            binding.tvSubmit.text = buttonText
        }

        // "other" is found later by comparing its text with this string resource.
        reasons.add(ReasonBean(getString(R.string.mine_other), false))
        binding.rvList.adapter = adapter
        adapter.submitList(reasons.toMutableList())
    }

    override fun initData() {
        binding.clMain.setOnClickListener {
            hideKeyboard(binding.retContent)
        }
        adapter.setOnItemClickListener { position ->
            hideKeyboard(binding.retContent)
            // Tapping the item that is already checked does nothing, so the text field keeps its
            // state.
            if (adapter.currentList[position].isCheck) return@setOnItemClickListener
            // Single choice: clear every flag, set one, then redraw the whole list.
            for (data in adapter.currentList) data.isCheck = false
            adapter.currentList[position].isCheck = true
            adapter.notifyDataSetChanged()

            // Any passed-in reason with the same text as "other" also shows the field.
            if (adapter.currentList[position].reason == getString(R.string.mine_other)) {
                binding.retContent.visible()
            } else {
                binding.retContent.gone()
            }
        }
        binding.ivClose.onClick {
            hideKeyboard(binding.retContent)
            dismiss()
        }
        binding.tvSubmit.onClick {
            hideKeyboard(binding.retContent)

            val datas = reasons.filter { it.isCheck }
            var content = binding.retContent.text?.toString()

            // Valid when a reason is checked and it is not "other", or the typed text is
            // non-empty. For example, "other" with an empty field shows the toast. Whitespace
            // alone passes.
            if (datas.isNotEmpty() && (datas[0].reason != getString(R.string.mine_other) || !content.isNullOrEmpty())) {
                // Assumes a non-"other" reason is non-null.
                clickListener?.invoke(if (datas[0].reason != getString(R.string.mine_other)) datas[0].reason!! else content!!)
                dismiss()
            } else {
                toast(R.string.mine_select_cancel_reason)
            }
        }
    }

    override fun needImmersionBar(): Boolean {
        return false
    }

    override fun needFullWidth(): Boolean {
        return true
    }
}
