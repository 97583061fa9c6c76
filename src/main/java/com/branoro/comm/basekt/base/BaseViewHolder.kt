/*
 * A RecyclerView holder typed by its binding, so item code reads views without casts.
 */
package com.branoro.comm.basekt.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<VB : ViewBinding>(var v: VB, itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    val binding: VB get() = v
}
