/*
 * Parcels a brand as two strings, id then name. The private Parcel constructor reads them back in
 * that order, and CREATOR lets Android rebuild a Brand from a parcel.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品品牌
 */
data class Brand(
    val id: String,
    val name: String
) : Parcelable {
    /**
     * The reads must follow the order of writeToParcel; a null string fails the !! check.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(parcel)
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }
}
