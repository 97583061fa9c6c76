/*
 * Holds an industry's digest lines, id, logo, name and product list, and serialises them into a
 * Parcel. The digest goes first as a string list, then three strings, then a count followed by
 * each IndustryProduct written inline. CREATOR reverses this: it reads the digest and strings,
 * then add2List reads the count and rebuilds each product through IndustryProduct's creator.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable

data class IndustryBean(
    val industryDigest: List<String>,
    val industryId: String,
    val industryLogo: String,
    val industryName: String,
    val industryProductList: List<IndustryProduct>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel!!.writeStringList(industryDigest)
        parcel!!.writeString(industryId)
        parcel!!.writeString(industryLogo)
        parcel!!.writeString(industryName)
        // The count precedes the products so add2List knows how many to read. An empty list writes
        // only 0.
        industryProductList.let {
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<IndustryBean> {
        override fun createFromParcel(parcel: Parcel): IndustryBean {
            // createStringArrayList pairs with writeStringList above, and its result is forced
            // non-null.
            val industryDigest= parcel.createStringArrayList()!!
            val list=mutableListOf<IndustryProduct>()
            // Kotlin evaluates the arguments left to right, so the id, logo and name are read
            // before add2List consumes the product count. This order must match writeToParcel.
            return IndustryBean(industryDigest, parcel.readString()!!,parcel.readString()!!,parcel.readString()!!, add2List(list,parcel)
            )
        }

        /**
         * Appends size products to the given list and returns that same list. For example, a count
         * of 3 reads three IndustryProduct blocks in sequence.
         */
        private fun add2List(list: MutableList<IndustryProduct>, parcel: Parcel): MutableList<IndustryProduct> {
            val size=parcel.readInt()
            for (i in 0 until size){
                list.add(IndustryProduct.CREATOR.createFromParcel(parcel))
            }
            return  list
        }

        override fun newArray(size: Int): Array<IndustryBean?> {
            return arrayOfNulls(size)
        }
    }
}
