/*
 * A Parcelable advertisement entry with an image, a redirect URL and integer login and type codes.
 */
package com.branoro.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdvertiseBean(
    val img: String,
    val login: Int,
    val redirectUrl: String,
    val type: Int
) : Parcelable
