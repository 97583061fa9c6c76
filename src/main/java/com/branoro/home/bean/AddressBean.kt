/*
 * Holds one address record as read-only fields, including integer default and delete status codes.
 * Parcelize generates the Parcelable code, so it can travel in an Intent or Bundle.
 */
package com.branoro.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddressBean(
    val city: String,
    val createTime: String,
    val defaultStatus: Int,
    val deleteStatus: Int,
    val detailAddress: String,
    val id: String,
    val memberId: Int,
    val name: String,
    val phoneNumber: String,
    val postCode: String,
    val province: String,
    val region: String,
    val type: Int,
    val updateTime: String
) : Parcelable
