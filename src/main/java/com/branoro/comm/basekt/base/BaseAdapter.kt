/*
 * A ListAdapter base that builds each row's view binding by reflection from the subclass's first
 * type argument and passes every item to bindItem with its binding and position. Rows are diffed
 * by the supplied DiffUtil callback, and clicks and long clicks report the row's layout position
 * to optional listeners.
 */
package com.branoro.comm.basekt.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding
import app.util.debounceClick as onClick
import com.branoro.comm.AppComm
import java.lang.reflect.ParameterizedType

abstract class BaseAdapter<VB : ViewBinding, T : Any>(
    diffUtil: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BaseViewHolder<VB>>(diffUtil) {

    private var onItemClickListener: ((position: Int) -> Unit)? = null
    private var onItemLongClickListener: ((position: Int) -> Unit)? = null

    open fun setOnItemClickListener(doOnItemClick: (position: Int) -> Unit) {
        this.onItemClickListener = doOnItemClick
    }

    fun getStringById(@StringRes resId: Int): String {
        return AppComm.instance.getString(resId)
    }

    fun getString(@StringRes resId: Int) = getStringById(resId)


    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        val binder = getItem(position) as T
        val vb = holder.binding as VB
        bindItem(vb, binder, position)
    }

    abstract fun bindItem(binding: VB, binder: T, position: Int)
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        // Works only when the concrete subclass extends BaseAdapter directly with a concrete
        // binding class as its first type argument; otherwise genericSuperclass is not a
        // ParameterizedType and the cast throws.
        val vbCls =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val vbMethod =
            vbCls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        // Calls the binding's static inflate(inflater, parent, false), so the row gets the
        // RecyclerView's layout params without being attached to it.
        val vb = vbMethod.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return BaseViewHolder(vb, vb.root).also(this::setupItemListeners)
    }

    open fun setupItemListeners(holder: BaseViewHolder<VB>) {
        holder.itemView.onClick {
            onItemClickListener?.apply {
                invoke(holder.layoutPosition)
            }
        }
        // Returning true consumes the long press even when no listener is set, so the click
        // handler does not also fire.
        holder.itemView.setOnLongClickListener {
            onItemLongClickListener?.invoke(holder.layoutPosition)
            return@setOnLongClickListener true
        }
    }

}
