/*
 * Inflates its binding into itself and reads the lcvName attribute once to fill the name label.
 * Callers can then set the right-hand content and cap its length.
 */
package com.branoro.comm.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.branoro.comm.R
import com.branoro.comm.databinding.CommLayoutControllerViewBinding

/**
 * 设置项：左侧名称（布局属性 lcvName），右侧内容文字与箭头，整行可点击
 */
class LayoutControllerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    val binding = CommLayoutControllerViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // With attrs null or lcvName unset, getString gives null, leaving the name empty; recycle
        // runs only after the read.
        context.obtainStyledAttributes(attrs, R.styleable.LayoutControllerView).apply {
            binding.name.text = getString(R.styleable.LayoutControllerView_lcvName)
            recycle()
        }
    }

    fun setContent(content: String?) {
        binding.content.text = content
    }

    /**
     * 内容最多显示 [length] 个字符，对已显示的内容同样生效
     */
    fun setContentLength(length: Int) {
        binding.content.filters = arrayOf(InputFilter.LengthFilter(length))
        // Setting text passes it through the view's filters, so reassigning the current text trims
        // content already shown. The new array also replaces any filter set earlier.
        binding.content.text = binding.content.text
    }
}
