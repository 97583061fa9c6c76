/*
 * Holds one order line item (product, SKU, price, quantity, freight, digital-asset amount, comment
 * and return status) and lets it be passed between Android components through a Parcel.
 * writeToParcel writes every field in one fixed order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so adding, removing or reordering a field means changing both in
 * step. The nullable Int needs a presence flag, while nullable Strings go through writeString and
 * readString directly.
 */
package com.branoro.mine.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailsItem(
    val commentStatus: Int,
    val digitalAssetStatus: Int?,
    val freightAmount: Double,
    val orderItemNumber: String,
    val orderItemReturnStatus: Int,
val presentDigitalAsset: Double,
    val productAttr: String?,
    val productId: String,
    val productName: String,
    val productPic: String,
    val productPrice: Double,
    val productQuantity: Int,
    val productSkuId: String,
    val returnId: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(commentStatus)
        // A null status is written as a single 0; a value such as 3 is written as 1 then 3, so the
        // reader knows whether a second Int follows.
        if (digitalAssetStatus == null) out.writeInt(0)
        else out.writeInt(1).also {
            out.writeInt(digitalAssetStatus)
        }
        out.writeDouble(freightAmount)
        out.writeString(orderItemNumber)
        out.writeInt(orderItemReturnStatus)
        out.writeDouble(presentDigitalAsset)
        out.writeString(productAttr)
        out.writeString(productId)
        out.writeString(productName)
        out.writeString(productPic)
        out.writeDouble(productPrice)
        out.writeInt(productQuantity)
        out.writeString(productSkuId)
        out.writeString(returnId)
    }

    /**
     * 0 means the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderDetailsItem> {
        override fun createFromParcel(parcel: Parcel): OrderDetailsItem {
            val commentStatus = parcel.readInt()
            // Mirrors the flag written in writeToParcel: 0 yields null and reads nothing more, any
            // other flag reads the value.
            val digitalAssetStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val freightAmount = parcel.readDouble()
            // These properties are non-null, so !! throws if the parcel holds null at this
            // position.
            val orderItemNumber = parcel.readString()!!
            val orderItemReturnStatus = parcel.readInt()
            val presentDigitalAsset = parcel.readDouble()
            val productAttr = parcel.readString()
            val productId = parcel.readString()!!
            val productName = parcel.readString()!!
            val productPic = parcel.readString()!!
            val productPrice = parcel.readDouble()
            val productQuantity = parcel.readInt()
            val productSkuId = parcel.readString()!!
            val returnId = parcel.readString()

            return OrderDetailsItem(commentStatus, digitalAssetStatus, freightAmount, orderItemNumber, orderItemReturnStatus, presentDigitalAsset, productAttr, productId, productName, productPic, productPrice, productQuantity, productSkuId,returnId)
        }

        /**
         * Required by Parcelable.Creator; returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<OrderDetailsItem?> {
            return arrayOfNulls(size)
        }
    }
}
