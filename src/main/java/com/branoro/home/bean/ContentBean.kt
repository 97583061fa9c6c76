/*
 * Carries the home screen content and copies it into an Android Parcel and back. writeToParcel and
 * the Parcel constructor must walk the fields in the same order. Each list goes out as a count
 * followed by its items, the redirect as a 0/1 presence flag plus its body, and the rest as plain
 * ints, strings and the version record. The CREATOR companion is what the platform calls to
 * rebuild an instance, and it delegates to that constructor.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ContentBean(
    val advertiseList: List<Advertise>,
    val flashPromotionProductList: String?,
    val homeCategoryList: List<HomeCategory>,
    val homeRedirectDto: HomeRedirectDto?,
    val hotProductList: List<HotProduct>,
    val isShowSeckill: Int,
    val version: Version
):Parcelable{
    /**
     * Reads in exactly the order writeToParcel writes, since a mismatch would shift every later
     * field. Each list is rebuilt from a leading count, so a count of 0 yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<Advertise>().apply {
            parcel.apply {
                val length = readInt()
                for (i in 0 until length){
                    // The creator for Advertise is looked up through kotlinx.parcelize rather than
                    // called on a companion directly.
                    add(parcelableCreator<Advertise>().createFromParcel(this))
                }
            }
        },
        parcel.readString(),
        ArrayList<HomeCategory>().apply {
            parcel.apply {
                val length = readInt()
                for (i in 0 until length){
                    add(HomeCategory.createFromParcel(this))
                }
            }
        },
        if (parcel.readInt() == 0) null else HomeRedirectDto.createFromParcel(parcel),
        ArrayList<HotProduct>().apply {
            parcel.apply {
                val length = readInt()
                for (i in 0 until length){
                    add(HotProduct.createFromParcel(this))
                }
            }
        },
        parcel.readInt(),
        Version.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            advertiseList.also {
                writeInt(it.size)
                it.forEach {item->
                    item.writeToParcel(parcel,flags)
                }
            }
            writeString(flashPromotionProductList)
            homeCategoryList.also {
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
            // A leading 0 marks a null redirect and 1 a present one, matching the check in the
            // Parcel constructor. For example, a null redirect writes just int 0 and nothing else.
            homeRedirectDto.also {
                if (it == null){
                    writeInt(0)
                }else{
                    writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            hotProductList.also {
                writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
            writeInt(isShowSeckill)
            version.writeToParcel(parcel,flags)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContentBean> {
        override fun createFromParcel(parcel: Parcel): ContentBean {
            return ContentBean(parcel)
        }

        override fun newArray(size: Int): Array<ContentBean?> {
            return arrayOfNulls(size)
        }
    }

}
