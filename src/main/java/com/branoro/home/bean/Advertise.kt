/*
 * Describes one advertisement. backgroundArray is the only mutable field and defaults to null, so
 * it can be set after construction.
 */
package com.branoro.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Advertise(
    val background: String,
    val pic: String,
    val type: Int,
    val login: Int,
    val nativeBackground: String?,
    val url: String,
    var backgroundArray: IntArray? = null
) : Parcelable
