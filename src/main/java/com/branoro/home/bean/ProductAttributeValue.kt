/*
 * Holds one value of a product attribute and parcels it as three ints followed by one string. The
 * private constructor, used by CREATOR, reads them in the same order.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品属性值
 */
data class ProductAttributeValue(
    val id: Int,
    val productAttributeId: Int,
    val productId: Int,
    val value: String
): Parcelable {
    /**
     * readString()!! throws if the parcel held a null value string.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    /**
     * Order must match the constructor: id, productAttributeId, productId, then value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(productAttributeId)
        parcel.writeInt(productId)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductAttributeValue> {
        override fun createFromParcel(parcel: Parcel): ProductAttributeValue {
            return ProductAttributeValue(parcel)
        }

        override fun newArray(size: Int): Array<ProductAttributeValue?> {
            return arrayOfNulls(size)
        }
    }
}
