/*
 * Holds two strings and three ints and flattens them into an Android Parcel so the object can
 * travel inside a Bundle or Intent. The write side and the Parcel constructor used by CREATOR must
 * agree on one fixed order: string, three ints, string.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeRedirectDto(
    val img: String,
    val login: Int,
    val type: Int,
    val status: Int,
    val url: String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order. The Parcel constructor reads them back in exactly
     * this order, so reordering either side shifts every later value.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(img)
        dest!!.writeInt(login)
        dest!!.writeInt(type)
        dest!!.writeInt(status)
        dest!!.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<HomeRedirectDto> {
        override fun createFromParcel(parcel: Parcel): HomeRedirectDto {
            return HomeRedirectDto(parcel)
        }

        override fun newArray(size: Int): Array<HomeRedirectDto?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both readString results are forced non-null, so a Parcel holding a null string in either
     * slot throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )
}
