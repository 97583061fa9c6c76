/*
 * Holds one order item's amounts, product details and receiver address in an immutable data class
 * that can travel through Android Parcels. writeToParcel writes the 21 fields in declaration
 * order. The Parcel constructor, reached through CREATOR.createFromParcel, reads them back in that
 * same order, so the two lists must always change together.
 */
package com.branoro.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class ReturnGoodsBean(
    val freightAmount: Double,
    val memberUsername: String,
    val orderId: Int,
    val orderItemReturnStatus: Int,
    val orderItemStatus: Int,
    val payAmount: Double,
    val presentDigitalAsset: Double,
    val productAttr: String,
    val productId: Int,
    val productName: String,
    val productPic: String,
    val productPrice: Double,
    val productQuantity: Int,
    val receiverCity: String,
    val receiverDetailAddress: String,
    val receiverName: String,
    val receiverPhone: String,
    val receiverPostCode: String,
    val receiverProvince: String,
    val receiverRegion: String,
    val returnAmount: Double
) : Parcelable {
    /**
     * A Parcel carries no field names, so each read must match the type and slot of its write.
     * readString()!! throws NullPointerException if a null string arrives, because every String
     * property here is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble()
    ) {
    }

    /**
     * Adding, removing or reordering a write without the same change in the constructor shifts
     * every later read. For example, a Double could then be read where an Int was written. The
     * flags argument is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(freightAmount)
        parcel.writeString(memberUsername)
        parcel.writeInt(orderId)
        parcel.writeInt(orderItemReturnStatus)
        parcel.writeInt(orderItemStatus)
        parcel.writeDouble(payAmount)
        parcel.writeDouble(presentDigitalAsset)
        parcel.writeString(productAttr)
        parcel.writeInt(productId)
        parcel.writeString(productName)
        parcel.writeString(productPic)
        parcel.writeDouble(productPrice)
        parcel.writeInt(productQuantity)
        parcel.writeString(receiverCity)
        parcel.writeString(receiverDetailAddress)
        parcel.writeString(receiverName)
        parcel.writeString(receiverPhone)
        parcel.writeString(receiverPostCode)
        parcel.writeString(receiverProvince)
        parcel.writeString(receiverRegion)
        parcel.writeDouble(returnAmount)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework looks this object up by the name CREATOR when it unparcels a
     * ReturnGoodsBean.
     */
    companion object CREATOR : Parcelable.Creator<ReturnGoodsBean> {
        override fun createFromParcel(parcel: Parcel): ReturnGoodsBean {
            return ReturnGoodsBean(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, which the Creator contract uses for
         * Parcelable arrays.
         */
        override fun newArray(size: Int): Array<ReturnGoodsBean?> {
            return arrayOfNulls(size)
        }
    }

}
