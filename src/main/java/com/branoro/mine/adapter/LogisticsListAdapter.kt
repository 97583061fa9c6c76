/*
 * Lists shipped products with icon, name, quantity, attribute values, price, digital assets,
 * delivery state, and carrier with tracking number. The hosting screen registers a callback
 * through setOnItemViewClick, and taps on tvView pass the row's layout position to it. bindItem
 * resets visibility, text and colour on every bind so that recycled rows don't carry values over.
 * The exception is a state value outside the handled cases.
 */
package com.branoro.mine.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.DiffUtil
import com.branoro.comm.AppComm.Companion.appContext
import app.util.setBoldText as applyStyle
import app.util.getColorCompat as getCompatColor
import app.util.hide as hideView
import app.util.loadImage
import app.util.debounceClick as onClick
import app.util.show as showView
import com.google.gson.JsonParser
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.basekt.base.BaseViewHolder
import com.branoro.mine.R
import com.branoro.mine.bean.SimpleLogisticsVOS
import com.branoro.mine.databinding.MineAdapterLogisticsListBinding
import java.text.NumberFormat

class LogisticsListAdapter :
    BaseAdapter<MineAdapterLogisticsListBinding, SimpleLogisticsVOS>(LogisticsListDiffCallback) {
    /**
     * This is null until setOnItemViewClick is called, so taps before then do nothing.
     */
    private var onItemViewClick: ((position: Int) -> Unit)? = null

    object LogisticsListDiffCallback : DiffUtil.ItemCallback<SimpleLogisticsVOS>() {
        override fun areItemsTheSame(
            old: SimpleLogisticsVOS,
            new: SimpleLogisticsVOS
        ): Boolean {
            // Equality serves as both the identity and the content check, so an item with any
            // changed field is treated as a different item.
            return old == new
        }

        override fun areContentsTheSame(
            old: SimpleLogisticsVOS,
            new: SimpleLogisticsVOS
        ): Boolean {
            return old == new
        }
    }

    fun setOnItemViewClick(doOnItemViewClick: (position: Int) -> Unit) {
        this.onItemViewClick = doOnItemViewClick
    }

    override fun setupItemListeners(holder: BaseViewHolder<MineAdapterLogisticsListBinding>) {
        // The position is read when the tap happens, not captured at bind time, so it follows rows
        // that moved after they were bound.
        holder.binding.tvView.onClick {
            onItemViewClick?.invoke(holder.layoutPosition)
        }
    }

    override fun bindItem(
        binding: MineAdapterLogisticsListBinding,
        item: SimpleLogisticsVOS,
        position: Int
    ) {
        binding.ivGoodsIcon.loadImage(item.productPic)
        binding.tvGoodsName.text = item.productName
        binding.tvGoodsName.applyStyle()
        binding.tvGoodsNum.text = String.format(getString(R.string.goods_quantity_format), item.productQuantity)
        // A quantity of 0 hides the line, even though its text was already formatted above.
        if (item.productQuantity == 0) {
            binding.tvGoodsNum.hideView()
        } else {
            binding.tvGoodsNum.showView()
        }
        if (!item.productAttr.isNullOrEmpty()) {
            val sb = StringBuffer()
            // productAttr must hold a JSON array of objects, each with a "value" member:
            // [{"value":"Red"},{"value":"XL"}] gives "Red,XL". Text that is not a JSON array makes
            // asJsonArray throw, and an element without "value" fails at asString.
            val array = JsonParser().parse(item.productAttr).asJsonArray
            if (!array.isJsonNull && array.size() > 0) {
                array.forEach {
                    sb.append(it.asJsonObject.get("value").asString).append(",")
                }
            }
            if (sb.isNotEmpty()) {
                sb.deleteCharAt(sb.length - 1)
            }
            if (sb.isNotEmpty()) {
                binding.tvDesc.text = sb
                binding.tvDesc.showView()
            } else {
                binding.tvDesc.hideView()
            }
        } else {
            binding.tvDesc.hideView()
        }
        // The first character gets its own text size
        val ssb = SpannableString(
            String.format(
                getString(R.string.price_format),
                NumberFormat.getInstance().apply { isGroupingUsed = false }
                    .format(item.productPrice)
            )
        ).apply {
            // The first character is set to 11 dp. Grouping is off, so 1999 shows as "1999" rather
            // than "1,999".
            setSpan(
                AbsoluteSizeSpan(11, true),
                0,
                1,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvGoodsPrice.text = ssb
        binding.tvGoodsPrice.applyStyle()
        binding.tvGoodsDigitalAssets.text =
            String.format(
                getString(R.string.digital_assets_format),
                NumberFormat.getInstance().apply { isGroupingUsed = false }
                    .format(item.presentDigitalAsset)
            )

        // The default colour is set before the when because only state 3 changes it; without this,
        // a recycled row would keep that colour.
        binding.tvState.setTextColor(appContext().getCompatColor(R.color.logistics_state_text))
        binding.tvState.applyStyle()
        // States 0 to 3 each set their own text and left icon. Any other value leaves tvState with
        // whatever text and icon the row showed last.
        when (item.state) {
            0 -> {
                binding.tvState.text = getString(R.string.logistics_state_0)
                binding.tvState.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_logistics_state_0, 0, 0, 0)
            }
            1 -> {
                binding.tvState.text = getString(R.string.logistics_state_1)
                binding.tvState.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_logistics_state_1, 0, 0, 0)
            }
            2 -> {
                binding.tvState.text = getString(R.string.logistics_state_2)
                binding.tvState.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_logistics_state_2, 0, 0, 0)
            }
            3 -> {
                binding.tvState.text = getString(R.string.logistics_state_3)
                binding.tvState.setTextColor(appContext().getCompatColor(R.color.logistics_state_3_text))
                binding.tvState.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_logistics_state_3, 0, 0, 0)
            }
        }

        // The delivery company and the tracking number fill the format in that order.
        binding.tvLogistics.text = String.format(
            getString(R.string.logistics_company_number_format),
            item.deliveryCompany,
            item.deliverySn
        )
    }
}
