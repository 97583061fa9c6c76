/*
 * Binds payment-method beans into rows with a bold name and an icon and title chosen by the bean's
 * integer type. Delete and edit taps are wired in setupItemListeners, apart from bindItem, and
 * forward the row's layout position to whichever callbacks have been set. Each lambda reads its
 * callback field at tap time, so a listener set after the rows are built still receives taps. The
 * diff callback compares whole beans, both for identity and for contents.
 */
package com.branoro.mine.adapter

import androidx.recyclerview.widget.DiffUtil
import app.util.setBoldText as bold
import app.util.debounceClick as setOnClick
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.mine.R
import com.branoro.mine.bean.PaymentMethodBean
import com.branoro.mine.databinding.MineAdapterPaymentMethodBinding

/*
 * 支付方式
 */
class PaymentMethodAdapter :
    BaseAdapter<MineAdapterPaymentMethodBinding, PaymentMethodBean>(PaymentMethodDiffCallback) {

    private var onDeleteClick: ((position: Int) -> Unit)? = null

    private var onEditClick: ((position: Int) -> Unit)? = null

    override fun setupItemListeners(holder: BaseViewHolder<MineAdapterPaymentMethodBinding>) {
        // The position is read when the tap happens, not when the row is bound, so it matches the
        // row's place after any moves.
        holder.v.ivDelete.setOnClick { onDeleteClick?.invoke(holder.layoutPosition) }
        holder.v.ivEdit.setOnClick { onEditClick?.invoke(holder.layoutPosition) }
    }

    override fun bindItem(v: MineAdapterPaymentMethodBinding, t: PaymentMethodBean, position: Int) {
        v.tvTitle.bold()
        v.tvName.bold()
        v.tvName.text = t.name
        // Any type other than 1, 2 or 3 sets neither icon nor title, so those views keep whatever
        // they last showed.
        when (t.type) {
            1 -> {
                v.ivIcon.setImageResource(R.mipmap.mine_ic_paypal)
                v.tvTitle.text = getStringById(R.string.mine_paypal)
            }
            2 -> {
                v.ivIcon.setImageResource(R.mipmap.mine_ic_transfer_account)
                v.tvTitle.text = getStringById(R.string.mine_transfer_account)
            }
            3 -> {
                v.ivIcon.setImageResource(R.mipmap.mine_ic_cryptocurrency)
                v.tvTitle.text = getStringById(R.string.mine_cryptocurrency)
            }
        }
    }

    fun setOnDeleteClickListener(doOnItemDeleteClick: (position: Int) -> Unit) {
        onDeleteClick = doOnItemDeleteClick
    }
    fun setOnEditClickListener(doOnItemEditClick: (position: Int) -> Unit) {
        onEditClick = doOnItemEditClick
    }

    object PaymentMethodDiffCallback : DiffUtil.ItemCallback<PaymentMethodBean>() {
        override fun areItemsTheSame(
            oldItem: PaymentMethodBean,
            newItem: PaymentMethodBean
        ): Boolean {
            // Full equality here means that a bean with any changed field counts as a different
            // item, not as the same item with new contents.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PaymentMethodBean,
            newItem: PaymentMethodBean
        ): Boolean {
            return oldItem == newItem
        }
    }
}
