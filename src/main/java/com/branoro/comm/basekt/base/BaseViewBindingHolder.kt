/*
 * A RecyclerView holder that keeps an untyped view binding, so callers cast binding to the
 * concrete class.
 */
package com.branoro.comm.basekt.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewBindingHolder(var v: ViewBinding, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val binding: ViewBinding get() = v
}
