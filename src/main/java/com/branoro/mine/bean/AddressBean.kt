/*
 * Holds one address record and implements Parcelable by hand, so it can be passed inside an Intent
 * or a Bundle. A Parcel stores values by position and not by name. For that reason, writeToParcel
 * and createFromParcel must write and read the same fields in the same order with the same types.
 * A field added to one of them and not the other shifts every later value.
 */
package com.branoro.mine.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * <地址单个>
 */
data class AddressBean(
    val city: String,
    val createTime: String,
    val defaultStatus: Int,
    val deleteStatus: Int,
    val detailAddress: String,
    val id: String,
    val memberId: Int,
    val name: String,
    val phoneNumber: String,
    val postCode: String,
    val province: String,
    val region: String,
    val type: String?,
    val updateTime: String
) :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(createTime)
        parcel.writeInt(defaultStatus)
        parcel.writeInt(deleteStatus)
        parcel.writeString(detailAddress)
        parcel.writeString(id)
        parcel.writeInt(memberId)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(postCode)
        parcel.writeString(province)
        parcel.writeString(region)
        // type is the only nullable field; writeString accepts null, and the matching read below
        // has no assertion.
        parcel.writeString(type)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        // Zero declares that no file descriptors are held.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressBean> {
        override fun createFromParcel(parcel: Parcel): AddressBean {
            // Every string except type is asserted non-null, so a null read in any of those slots
            // throws while the bean is rebuilt.
            return AddressBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddressBean?> {
            return arrayOfNulls(size)
        }
    }
}
