/*
 * Binds one comment shown under a product: avatar, nickname, a level icon that is always shown,
 * star rating, and text with a default when empty. It adds an attribute line built from
 * productAttribute and a picture grid when pics is non-empty. The divider is hidden on the last
 * row, and each bind gives the grid a new PictureAdapter fed a copy of pics.
 */
package com.branoro.home.adapter

import androidx.recyclerview.widget.DiffUtil
import app.util.hide as gone
import app.util.invisible
import app.util.loadImage
import app.util.show
import com.google.gson.JsonParser
import com.branoro.comm.AppComm
import com.branoro.comm.basekt.base.BaseAdapter
import com.branoro.comm.widget.decoration.GridItemDecoration
import com.branoro.home.R
import com.branoro.home.bean.CommentBean
import com.branoro.home.databinding.HomeAdapterEvaluateItemBinding

/**
 * 商品下评论适配器
 */
class EvaluateItemAdapter : BaseAdapter<HomeAdapterEvaluateItemBinding, CommentBean>(EvaluateItemDiffCallback) {

    override fun bindItem(v: HomeAdapterEvaluateItemBinding, t: CommentBean, position: Int) {

        v.ivHead.loadImage(t.memberIcon)
        v.tvName.text = t.memberNickName
        v.ivLevel.show()

        v.ratingBar.rating = t.star //评分
        v.tvContent.text = if (t.content.isNullOrEmpty()) getStringById(R.string.comment_default_content) else t.content //评论内容 没有评论内容返回默认值
        val stringBuffer = StringBuffer()
        // productAttribute must be null, empty or a JSON array of objects, each with a string "value",
        // or parsing throws. E.g. [{"value":"Red"},{"value":"XL"}] gives "Red；XL".
        JsonParser().parse(t.productAttribute ?: "").apply {
            // Gson parses an empty string to JsonNull, so a null productAttribute leaves the
            // buffer empty and tvDesc hidden.
            if (this.isJsonNull || this.asJsonArray.size() <= 0) {
            } else {
                val jsonArrayAttr = this.asJsonArray
                jsonArrayAttr.forEach { arrayAttr ->
                    stringBuffer.append(arrayAttr.asJsonObject.get("value").asString)
                    stringBuffer.append("；")

                }
                if (stringBuffer.isNotEmpty()) {
                    // Drops the separator left after the last value: a single entry "Red" becomes
                    // "Red；" and then "Red".
                    stringBuffer.deleteCharAt(stringBuffer.length - 1)
                }
            }


        }
        if (stringBuffer.isNotEmpty()) {
            v.tvDesc.text = stringBuffer
            v.tvDesc.show()
        } else v.tvDesc.gone()




        // Using invisible rather than gone keeps the line's space on the last row.
        v.vLine.let { if (position == itemCount - 1) it.invisible() else it.show() }
        if (t.pics.isNullOrEmpty()) {
            //没有评论图片·
            v.rvPicture.gone()
        } else {
            v.rvPicture.show()
            PictureAdapter().also {
                //复用时避免重复添加间距
                if (v.rvPicture.itemDecorationCount == 0) {
                    val gridItemDecoration: GridItemDecoration =
                        GridItemDecoration((6 * AppComm.appContext.resources.displayMetrics.density + 0.5f).toInt())
                    v.rvPicture.addItemDecoration(gridItemDecoration)
                }
                v.rvPicture.adapter = it
                it.submitList(t.pics?.toMutableList())
            }
        }
    }

    object EvaluateItemDiffCallback : DiffUtil.ItemCallback<CommentBean>() {
        override fun areContentsTheSame(old: CommentBean, new: CommentBean): Boolean {
            return old == new
        }

        override fun areItemsTheSame(old: CommentBean, new: CommentBean): Boolean {
            return old == new
        }

    }

}
