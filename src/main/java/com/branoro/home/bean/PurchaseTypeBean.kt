/*
 * Carries two keyed maps across an Android Parcel: one maps strings to string lists, the other
 * maps strings to SkuStock entries. writeToParcel writes each map as a count followed by key/value
 * pairs. CREATOR.createFromParcel reads them back in the same order into new HashMaps and hands
 * each SkuStock to that class's own CREATOR.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.HashMap

/**
 * 抢购类型
 */

data class PurchaseTypeBean (var specMap:HashMap<String,MutableList<String>>,var specContentMap:HashMap<String,SkuStock>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // A count prefix tells the reader how many key/value pairs follow, and an empty map writes
        // just 0.
        specMap.entries.apply {
            parcel.writeInt(this.size)
            forEach { entry ->
                parcel.writeString(entry.key)
                parcel.writeStringList(entry.value)
            }
        }
        specContentMap.entries.apply {
            parcel.writeInt(this.size)

            forEach { entry ->
                parcel.writeString(entry.key)
                // SkuStock is written inline with no class name or length, so the reader must call
                // SkuStock.CREATOR directly at this exact position.
                entry.value.writeToParcel(parcel,flags)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseTypeBean> {
        override fun createFromParcel(parcel: Parcel): PurchaseTypeBean {
            return PurchaseTypeBean(
                hashMapOf<String,MutableList<String>>().also {value->
                    val size1 = parcel.readInt()
                    repeat(size1){
                        value[parcel.readString()!!] = parcel.createStringArrayList()!!
                    }
                },
                hashMapOf<String,SkuStock>().also { value ->
                    val size2 = parcel.readInt()
                    repeat(size2){
                        value[parcel.readString()!!] = SkuStock.CREATOR.createFromParcel(parcel)
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PurchaseTypeBean?> {
            return arrayOfNulls(size)
        }
    }

}
