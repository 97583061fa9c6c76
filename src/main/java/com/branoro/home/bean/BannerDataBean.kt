/*
 * One banner slide, flagged as video or image. videoUrl may be null, and the class is not
 * Parcelable.
 */
package com.branoro.home.bean

data class BannerDataBean(
    val isVideo: Boolean,
    val imageUrl: String,
    val videoUrl: String?
)
