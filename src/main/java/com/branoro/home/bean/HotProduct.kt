/*
 * Groups a list of HotProductX items with a category id, an optional background and a sort value,
 * and serialises the group into a Parcel. The list is written as a count followed by each item's
 * fields inline. CREATOR reads the same count, rebuilds each item through HotProductX's creator,
 * and then reads sort.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable

data class HotProduct(
    val background: String?,
    val hotProductCategoryId: String,
    val hotProductList: List<HotProductX>,
    val sort: Int
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.writeString(background)
        dest!!.writeString(hotProductCategoryId)
        // This size prefix tells createFromParcel how many items follow. For example, two items
        // give 2 followed by two back-to-back HotProductX field blocks.
        dest!!.writeInt(hotProductList.size)
        hotProductList.forEach {
            it.writeToParcel(dest,flags)
        }
        // sort comes after the items, so it is read correctly only once every item has been
        // consumed.
        dest!!.writeInt(sort)
    }

    companion object CREATOR : Parcelable.Creator<HotProduct> {
        override fun createFromParcel(parcel: Parcel?): HotProduct {
            // background may be null, unlike the category id, which is forced non-null.
            val background=parcel!!.readString()
            val hotProductCategoryId=parcel.readString()!!
            val count=parcel.readInt()
            val mutableListOf= mutableListOf<HotProductX>()
            for (i in 0 until  count){
                mutableListOf.add(HotProductX.createFromParcel(parcel))
            }
            val sort=parcel.readInt()
            return HotProduct(
                background, hotProductCategoryId, mutableListOf,sort
            )
        }

        override fun newArray(size: Int): Array<HotProduct?> {
            return arrayOfNulls(size)
        }
    }

}
