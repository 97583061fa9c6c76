/*
 * Holds one purchasable stock entry and moves it through an Android Parcel field by field.
 * writeToParcel writes the 25 properties in declaration order, and createFromParcel reads them
 * back by position with the matching readString, readInt or readDouble. The two sequences must
 * stay in step: reordering, adding or retyping a field on one side alone shifts every later read.
 * PurchaseTypeBean's parcel also embeds these entries with no separator.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 选择属性
 */
data class SkuStock(
    val code: String,
    val deleteStatus: Int,
    val grouped: Int,
    val id: String,
    val lockStock: Int,
    val lowStock: Int,
    val pic: String,
    val presentCoin: Double,
    val presentDigitalAsset: String,
    val presentIntegral: Double,
    val price: Double,
    val productId: String,
    val promotionPrice: String,
    val realPrice: Double,
    val sale: String,
    val salePrice: Double,
    val skuCode: String,
    val spData: String?,
    val stock: Int,
    val supplierCode: String,
    val supplierId: Int,
    val type: String,
    val unit: String,
    val unitCode: String,
    val weight: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(deleteStatus)
        parcel.writeInt(grouped)
        parcel.writeString(id)
        parcel.writeInt(lockStock)
        parcel.writeInt(lowStock)
        parcel.writeString(pic)
        // Amounts such as presentCoin and price use writeDouble, but promotionPrice and sale are
        // strings, so their reads below must be readString.
        parcel.writeDouble(presentCoin)
        parcel.writeString(presentDigitalAsset)
        parcel.writeDouble(presentIntegral)
        parcel.writeDouble(price)
        parcel.writeString(productId)
        parcel.writeString(promotionPrice)
        parcel.writeDouble(realPrice)
        parcel.writeString(sale)
        parcel.writeDouble(salePrice)
        parcel.writeString(skuCode)
        // spData is the only nullable property; writeString accepts null and its read below has no
        // !!, so a null comes back as null.
        parcel.writeString(spData)
        parcel.writeInt(stock)
        parcel.writeString(supplierCode)
        parcel.writeInt(supplierId)
        parcel.writeString(type)
        parcel.writeString(unit)
        parcel.writeString(unitCode)
        parcel.writeString(weight)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkuStock> {
        override fun createFromParcel(parcel: Parcel): SkuStock {
            // Every non-null String read ends in !!, which throws NullPointerException if that
            // slot holds null.
            return SkuStock(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Required by Parcelable.Creator for typed array creation; every slot starts as null.
         */
        override fun newArray(size: Int): Array<SkuStock?> {
            return arrayOfNulls(size)
        }
    }
}
