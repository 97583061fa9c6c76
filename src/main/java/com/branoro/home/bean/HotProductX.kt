/*
 * Describes one product entry of nine fields and flattens it into a Parcel, either alone or
 * embedded inside HotProduct's parcel. writeToParcel and CREATOR.createFromParcel use the same
 * fixed sequence of strings, ints and one double, with no length or marker. Any change to that
 * order must therefore be made on both sides, and it also keeps an enclosing HotProduct stream
 * aligned.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable

data class HotProductX(
    val background: String,
    val categoryId: Int,
    val id: String,
    val name: String,
    val pic: String,
    val presentCoin: String,
    val presentIntegral: String,
    val price: Double,
    val productType: Int
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no header of its own, which lets HotProduct place several items back to back in one
     * Parcel after its count.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(background)
        dest!!.writeInt(categoryId)
        dest!!.writeString(id)
        dest!!.writeString(name)
        dest!!.writeString(pic)
        dest!!.writeString(presentCoin)
        dest!!.writeString(presentIntegral)
        dest!!.writeDouble(price)
        dest!!.writeInt(productType)
    }

    companion object CREATOR : Parcelable.Creator<HotProductX> {
        override fun createFromParcel(parcel: Parcel?): HotProductX {
            // Reads in write order. Every string is forced non-null, so a null field throws
            // instead of producing a partly filled object.
            return HotProductX(
                parcel!!.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HotProductX?> {
            return arrayOfNulls(size)
        }
    }
}
