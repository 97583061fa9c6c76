/*
 * Binds banner pages from the given list into holders that always wrap a HomeBannerImageBinding,
 * which is why the cast in onBindView holds. Each bind shows the video frame only when isVideo is
 * true and loads imageUrl. It also attaches click handlers that call the optional callbacks set
 * through the two setters; until a setter runs, the matching click does nothing.
 */
package com.branoro.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.util.debounceClick as click
import app.util.hide as gone
import app.util.loadImage
import app.util.show
import com.branoro.comm.basekt.base.BaseViewBindingHolder
import com.branoro.home.bean.BannerDataBean
import com.branoro.home.databinding.HomeBannerImageBinding
import com.youth.banner.adapter.BannerAdapter

class BannerMultipleAdapter(private val list: MutableList<BannerDataBean>) :
    BannerAdapter<BannerDataBean, BaseViewBindingHolder>(list) {

    private var onItemClick: ((position: Int) -> Unit)? = null
    private var onPlayVideoClick: ((videoUrl: String) -> Unit)? = null
    fun setOnPlayVideoClick(doOnClickPlayVideoClick: (videoUrl: String) -> Unit) {
        onPlayVideoClick = doOnClickPlayVideoClick
    }

    fun setOnItemClick(doOnItemClick: (position: Int) -> Unit) {
        onItemClick = doOnItemClick
    }


    override fun onBindView(holder: BaseViewBindingHolder, bean: BannerDataBean?, position: Int, size: Int) {
        val binding: HomeBannerImageBinding = holder.binding as HomeBannerImageBinding

        // A null bean counts as not a video, so the frame is hidden.
        if (bean?.isVideo == true) {
            binding.flVideo.show()
        } else {
            binding.flVideo.gone()
        }
        binding.image.loadImage(bean?.imageUrl)
        // The handlers are replaced on every bind, so they capture this page's bean and position
        // rather than those of an earlier page shown by the same holder.
        binding.videoPlayButton.click { onPlayVideoClick?.invoke(bean?.videoUrl!!) }
        binding.image.click { onItemClick?.invoke(position) }
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: kotlin.Int): BaseViewBindingHolder {
        val binding = HomeBannerImageBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BaseViewBindingHolder(binding, binding.root)
    }


}
