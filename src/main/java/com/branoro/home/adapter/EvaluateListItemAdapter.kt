/*
 * Binds one comment on the full comment page. It works like the product-page comment adapter but
 * adds the posting time, shows a level icon only for memberType 1, thickens the nickname and uses
 * 5dp picture spacing with no divider. The attribute line comes from parsing productAttribute.
 * When pics is non-empty, the picture grid gets a new PictureAdapter on each bind.
 */
package com.branoro.home.adapter

import android.graphics.Paint
import androidx.recyclerview.widget.DiffUtil
import app.util.hide as gone
import app.util.loadImage
import app.util.show
import com.google.gson.JsonParser
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.widget.decoration.GridItemDecoration
import com.branoro.home.R
import com.branoro.home.bean.CommentBean
import com.branoro.home.databinding.HomeAdapterEvaluateListItemBinding

/**
 *
 * 评论页适配器
 */
class EvaluateListItemAdapter : BaseAdapter<HomeAdapterEvaluateListItemBinding, CommentBean>(
    EvaluateListItemDiffCallback
) {

    override fun bindItem(v: HomeAdapterEvaluateListItemBinding, t: CommentBean, position: Int) {
        v.ivHead.loadImage(t.memberIcon)
        v.tvName.text = t.memberNickName
        // Stroking the fill at width 1 thickens the nickname glyphs without changing the typeface;
        // because it is set on every bind, recycled rows look the same.
        v.tvName.paint.apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 1F
        }
        // Any memberType other than 1 hides the level icon.
        if (t.memberType == 1) {
            v.ivLevel.show()
        } else {
            v.ivLevel.gone()
        }
        v.tvTime.text = t.createTime
        v.ratingBar.rating = t.star//评分
        v.tvContent.text = if (t.content.isNullOrEmpty()) getStringById(R.string.comment_default_content) else t.content //评论内容 没有评论内容返回默认值

        val joinToString = StringBuffer()
        // productAttribute must be null, empty or a JSON array of objects with a string "value", or
        // parsing throws. E.g. [{"value":"Red"},{"value":"XL"}] gives "Red；XL".
        JsonParser().parse(t.productAttribute ?: "").apply {
            // An empty or null productAttribute parses to JsonNull, which leaves the attribute
            // line hidden.
            if (this.isJsonNull || this.asJsonArray.size() <= 0) {
            } else {
                asJsonArray.forEach { item ->
                    run {
                        joinToString.append(item.asJsonObject.get("value").asString)
                        joinToString.append("；")
                    }
                }
                if (joinToString.isNotEmpty()) {
                    // Removes the trailing "；" so the values read "Red；XL" rather than "Red；XL；".
                    joinToString.deleteCharAt(joinToString.length - 1)

                }
            }
        }
        if (joinToString.isNotEmpty()) {
            v.tvDesc.text = joinToString
            v.tvDesc.show()
        } else v.tvDesc.gone()
        if (t.pics.isNullOrEmpty()) {
            //没有评论图片·
            v.rvPicture.gone()
        } else {
            v.rvPicture.show()
            PictureAdapter().also {
                //复用时避免重复添加间距
                if (v.rvPicture.itemDecorationCount == 0) {
                    val gridItemDecoration: GridItemDecoration =
                        GridItemDecoration((5 * AppComm.appContext.resources.displayMetrics.density + 0.5f).toInt())
                    v.rvPicture.addItemDecoration(gridItemDecoration)
                }
                v.rvPicture.adapter = it
                it.submitList(t.pics?.toMutableList())
            }
        }


    }

    object EvaluateListItemDiffCallback : DiffUtil.ItemCallback<CommentBean>() {
        override fun areContentsTheSame(old: CommentBean, new: CommentBean): Boolean {
            return old == new
        }

        override fun areItemsTheSame(old: CommentBean, new: CommentBean): Boolean {
            return old == new
        }

    }

}
