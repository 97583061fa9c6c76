/*
 * Holds one industry product with its prices, picture, sale count and three present values, and
 * lets Android pass it between components as a Parcel. writeToParcel writes the ten fields in
 * declaration order. The private Parcel constructor, reached through CREATOR.createFromParcel,
 * reads them back in that same order, so the two lists must always change together.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable

data class IndustryProduct(
    val industryId: String,
    val productId: String,
    val productName: String,
    val productOriginalPrice: Double,
    val productPic: String,
    val productPresentCoin: String,
    val productPresentDigitalAsset: String,
    val productPresentIntegral: String,
    val productPrice: Double,
    val productSale: Int
) : Parcelable {
    /**
     * Every string is read with !!, so a parcel whose string slot holds null throws
     * NullPointerException instead of producing a product.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt()
    )

    /**
     * This order is the parcel layout: inserting or swapping a write here without the same change
     * in the constructor misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(industryId)
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeDouble(productOriginalPrice)
        parcel.writeString(productPic)
        parcel.writeString(productPresentCoin)
        parcel.writeString(productPresentDigitalAsset)
        parcel.writeString(productPresentIntegral)
        parcel.writeDouble(productPrice)
        parcel.writeInt(productSale)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, which a companion object
     * with that name provides.
     */
    companion object CREATOR : Parcelable.Creator<IndustryProduct> {
        override fun createFromParcel(parcel: Parcel): IndustryProduct {
            return IndustryProduct(parcel)
        }

        override fun newArray(size: Int): Array<IndustryProduct?> {
            return arrayOfNulls(size)
        }
    }
}
