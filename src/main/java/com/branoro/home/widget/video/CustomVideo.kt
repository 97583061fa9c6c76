package com.branoro.home.widget.video

import android.content.Context
import android.util.AttributeSet
import app.util.hide
import cn.jzvd.JzvdStd
import com.branoro.home.R
import com.wang.avi.AVLoadingIndicatorView

class CustomVideo : JzvdStd {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getLayoutId(): Int{
        return R.layout.home_layout_custom_video
    }

    var loading: AVLoadingIndicatorView? = null

    override fun init(context: Context?) {
        super.init(context)
        // Looked up after super.init so the layout from getLayoutId is already in place. It stays
        // null if that layout has no loading view.
        loading = findViewById(R.id.indicator_view)
    }

    override fun setAllControlsVisiblity(topContainer: Int, bottomContainer: Int, startButton: Int, loadingProgress: Int, thumbImage: Int, bottomProgress: Int, retryLayout: Int) {
        // The base call goes first so the changes below override what it sets. The stock loading
        // progress bar is hidden on every call.
        super.setAllControlsVisiblity(topContainer, bottomContainer, startButton, loadingProgress, thumbImage, bottomProgress, retryLayout)
        loadingProgressBar.hide()
        // The indicator takes the same visibility value as the stock loading progress.
        loading?.visibility = loadingProgress
    }
}
