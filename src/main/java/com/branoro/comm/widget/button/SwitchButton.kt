package com.branoro.comm.widget.button

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * 开关按钮，选中状态由 isChecked 读写
 */
class SwitchButton(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs)
