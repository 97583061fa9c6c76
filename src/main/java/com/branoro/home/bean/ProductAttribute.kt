/*
 * Carries one product attribute definition and moves it across Android component boundaries as a
 * Parcel. writeToParcel emits ten ints and two strings in declaration order. The private
 * constructor, called only from CREATOR.createFromParcel, consumes them in that same order.
 * Reading and writing must stay aligned field for field.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品属性
 */
data class ProductAttribute(
    val filterType: Int,
    val handAddStatus: Int,
    val id: Int,
    val inputList: String,
    val inputType: Int,
    val name: String,
    val productAttributeCategoryId: Int,
    val relatedStatus: Int,
    val searchType: Int,
    val selectType: Int,
    val sort: Int,
    val type: Int
) : Parcelable {
    /**
     * Reads three ints, then the inputList string, then inputType, then the name string, then six
     * ints; both strings use !!, so a null string in the parcel throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    /**
     * The fourth and sixth writes are strings; moving either shifts how the constructor interprets
     * every following int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(filterType)
        parcel.writeInt(handAddStatus)
        parcel.writeInt(id)
        parcel.writeString(inputList)
        parcel.writeInt(inputType)
        parcel.writeString(name)
        parcel.writeInt(productAttributeCategoryId)
        parcel.writeInt(relatedStatus)
        parcel.writeInt(searchType)
        parcel.writeInt(selectType)
        parcel.writeInt(sort)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray only allocates a null-filled array of the requested size for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ProductAttribute> {
        override fun createFromParcel(parcel: Parcel): ProductAttribute {
            return ProductAttribute(parcel)
        }

        override fun newArray(size: Int): Array<ProductAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
