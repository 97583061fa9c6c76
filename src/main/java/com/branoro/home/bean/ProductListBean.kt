/*
 * Holds one page of Product results together with its paging counters and parcels it for Android.
 * The list is written as a count followed by each Product's own parcel data, placed between endRow
 * and the remaining counters. The private constructor rebuilds it in that order through the
 * Product creator that parcelableCreator supplies.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable
import com.branoro.cart.bean.Product
import kotlinx.parcelize.parcelableCreator

/**
 * 商品列表
 */
data class ProductListBean (
    val endRow: Int,
    val list: List<Product>,
    val pageNum: Int,
    val pageSize: Int,
    val startRow: Int,
    val total: Int,
    val totalPage: Int
):Parcelable {
    /**
     * For a page with two products the parcel reads endRow, the int 2, two Product records, then
     * pageNum, pageSize, startRow, total, totalPage.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        ArrayList<Product>().apply {
            // A size of 0 skips the loop and leaves an empty list.
            val size=parcel.readInt()
            for(i in 0 until size){
                // Products are written inline with no class name or null marker, so the creator is
                // called directly rather than through readParcelable.
                add(parcelableCreator<Product>().createFromParcel(parcel))
            }
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(endRow)
        parcel.writeInt(list.size)
        // Each Product writes itself straight into this parcel; its layout must match what its
        // creator reads back.
        list.forEach { it.writeToParcel(parcel,flags) }
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeInt(startRow)
        parcel.writeInt(total)
        parcel.writeInt(totalPage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductListBean> {
        override fun createFromParcel(parcel: Parcel): ProductListBean {
            return ProductListBean(parcel)
        }

        override fun newArray(size: Int): Array<ProductListBean?> {
            return arrayOfNulls(size)
        }
    }
}
