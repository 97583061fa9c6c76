/*
 * Binds each product in the home page's new-items list to a row: image, name, formatted price, a
 * label view shown only when productType is 1, and extra right padding on the last row. The base
 * adapter receives the companion's DiffUtil callback and calls bindItem for each position.
 */
package com.branoro.home.adapter

import androidx.recyclerview.widget.DiffUtil
import app.util.loadImage as ImageLoader
import app.util.hide as gone
import app.util.show as visible
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.home.R
import com.branoro.home.bean.HotProductX
import com.branoro.home.databinding.HomeAdapterTodayNewBinding
import java.text.NumberFormat

/**
 * desc   :首页 -- 今日新品
 */
class ToDayNewAdapter :
    BaseAdapter<HomeAdapterTodayNewBinding, HotProductX>(diffCallback) {
    companion object {
        /**
         * Both checks use equality, so an edited product counts as a different item rather than an
         * in-place change.
         */
        val diffCallback: DiffUtil.ItemCallback<HotProductX> =
            object : DiffUtil.ItemCallback<HotProductX>() {
                override fun areItemsTheSame(
                    oldItem: HotProductX,
                    newItem: HotProductX
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: HotProductX,
                    newItem: HotProductX
                ): Boolean {
                    return oldItem == newItem
                }

            }
    }

    override fun bindItem(binding: HomeAdapterTodayNewBinding, item: HotProductX, position: Int) {
        binding.ivIcon.ImageLoader(item.pic)
        if (item.productType == 1) {
            binding.tvLevel.visible()
        } else {
            binding.tvLevel.gone()
        }
        binding.tvGoodsName.text = item.name
        // Grouping is turned off, so in an English locale 12345.5 becomes "12345.5" rather than
        // "12,345.5" before it fills the string resource.
        val tvPriceString = String.format(
            getStringById(R.string.r),
            NumberFormat.getInstance().apply { isGroupingUsed = false }.format(item.price)
        )
        binding.tvPrice.text = tvPriceString
        // The last item gets 10dp of right padding
        if (position == itemCount.minus(1)) {
            // 10dp is converted to pixels by density, and 0.5 is added for rounding: at density
            // 3.0, 30.5 truncates to 30px.
            binding.clMain.setPadding(
                0,
                0,
                (10 * AppComm.getContext().resources.displayMetrics.density + 0.5f).toInt(),
                0
            )
        } else {
            // Rows are recycled, so the padding must be cleared here or a former last row would
            // keep it.
            binding.clMain.setPadding(0, 0, 0, 0)
        }
    }

}
