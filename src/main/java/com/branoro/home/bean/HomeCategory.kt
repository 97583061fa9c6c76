/*
 * Describes one home category entry and copies it to and from an Android Parcel. The constructor
 * reads the five fields in the order writeToParcel writes them.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeCategory(
    val imgSrc: String,
    val login: Int,
    val name: String,
    val type: Int,
    val url: String?
):Parcelable {
    /**
     * imgSrc and name use !! and throw on a null string, while url stays nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(imgSrc)
            writeInt(login)
            writeString(name)
            writeInt(type)
            writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds entries through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<HomeCategory> {
        override fun createFromParcel(parcel: Parcel): HomeCategory {
            return HomeCategory(parcel)
        }

        override fun newArray(size: Int): Array<HomeCategory?> {
            return arrayOfNulls(size)
        }
    }
}
