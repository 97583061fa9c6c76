/*
 * Binds tracking records to rows of a vertical timeline. Each row shows the time and the station
 * text with phone numbers highlighted. A title and icon are picked from the action code, and an
 * icon is replaced when the action repeats the previous row's action. Position 0 gets its own
 * colours and no top connector, while the last row hides its bottom connector. Diffing relies only
 * on equality of the records.
 */
package com.branoro.mine

import androidx.recyclerview.widget.DiffUtil
import app.util.TextStyler
import app.util.ViewVisibility
import app.util.application
import app.util.getColorCompat
import app.common.text.PhoneNumberHighlighter
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.mine.bean.TraceData
import com.branoro.mine.databinding.MineAdapterLogisticsTrackingBinding

internal class LogisticsTrackingAdapter :
    BaseAdapter<MineAdapterLogisticsTrackingBinding, TraceData>(TraceDataDiffCallback) {

    /**
     * Both checks use ==, so a record that differs at all from its old counterpart is treated as a
     * different item (removed and inserted), never as the same item with changed content.
     */
    object TraceDataDiffCallback : DiffUtil.ItemCallback<TraceData>() {

        override fun areItemsTheSame(oldItem: TraceData, newItem: TraceData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TraceData, newItem: TraceData): Boolean {
            return oldItem == newItem
        }
    }

    //描述: 绑定Item数据.
    override fun bindItem(v: MineAdapterLogisticsTrackingBinding, t: TraceData, position: Int) {
        // 加粗字体
        TextStyler.setBoldText(v.tvLogisticsTitle)
        v.tvLogisticsTime.text = t.acceptTime
        v.tvLogisticsContent.text = PhoneNumberHighlighter.highlightPhoneNumbers(
            t.acceptStation,
            application.getColorCompat(R.color.d)
        )
        // Actions 1 to 6 pick a different icon for the newest row (position 0) than for older
        // rows. Action 7 always uses one icon. Other values clear the title and icon.
        when (t.action) {
            1 -> {
                v.tvLogisticsTitle.text = getStringById(R.string.S0)
                v.ivState.setImageResource(if (position == 0) R.mipmap.n else R.mipmap.o)
            }
            2 -> {
                v.tvLogisticsTitle.text = getStringById(R.string.T0)
                v.ivState.setImageResource(if (position == 0) R.mipmap.z else R.mipmap.A)
            }
            3 -> {
                v.tvLogisticsTitle.text = getStringById(R.string.U0)
                v.ivState.setImageResource(if (position == 0) R.mipmap.v else R.mipmap.w)
            }
            4 -> {
                v.tvLogisticsTitle.text = getStringById(R.string.V0)
                v.ivState.setImageResource(if (position == 0) R.mipmap.E else R.mipmap.F)
            }
            5 -> {
                v.tvLogisticsTitle.text = getStringById(R.string.W0)
                v.ivState.setImageResource(if (position == 0) R.mipmap.x else R.mipmap.y)
            }
            6 -> {
                v.tvLogisticsTitle.text = getStringById(R.string.X0)
                v.ivState.setImageResource(if (position == 0) R.mipmap.C else R.mipmap.D)
            }
            7 -> {
                v.tvLogisticsTitle.text = getStringById(R.string.Y0)
                v.ivState.setImageResource(R.mipmap.B)
            }
            else -> {
                v.tvLogisticsTitle.text = ""
                v.ivState.setImageDrawable(null)
            }
        }
        // A repeated action overrides the icon chosen above. For actions [2, 2, 3], row 1 gets
        // R.drawable.d and row 2 keeps its action-3 icon. Row 0 has no predecessor, so it is never
        // compared.
        if (position > 0) {
            if (t.action == getItem(position - 1).action) {
                v.ivState.setImageResource(R.drawable.d)
            }
        }
        // Both branches set the visibility and all three colours because row views are recycled.
        // Leaving a property unset in one branch would keep the value from an earlier binding.
        if (position == 0) {
            ViewVisibility.hide(v.vLineTop)
            v.tvLogisticsTitle.setTextColor(
                application.getColorCompat(R.color.c)
            )
            v.tvLogisticsTime.setTextColor(
                application.getColorCompat(R.color.c)
            )
            v.tvLogisticsContent.setTextColor(application.getColorCompat(R.color.g))
        } else {
            ViewVisibility.show(v.vLineTop)
            v.tvLogisticsTitle.setTextColor(
                application.getColorCompat(R.color.h)
            )
            v.tvLogisticsTime.setTextColor(
                application.getColorCompat(R.color.h)
            )
            v.tvLogisticsContent.setTextColor(application.getColorCompat(R.color.h))
        }

        // The connector is made invisible rather than removed, so the row keeps its layout size.
        // With 4 rows, only position 3 hides it.
        if (itemCount == 1 || position == itemCount - 1) {
            ViewVisibility.invisible(v.vLine)
        } else {
            ViewVisibility.show(v.vLine)
        }
    }
}
