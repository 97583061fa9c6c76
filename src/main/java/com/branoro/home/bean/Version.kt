/*
 * Describes an app version record and carries it through an Android Parcel, writing its seven
 * properties in declaration order and reading them back in the same order via CREATOR.
 */
package com.branoro.home.bean

import android.os.Parcel
import android.os.Parcelable

data class Version(
    val androidUrl: String,
    val appVersion: String,
    val appVersionCode: String,
    val content: List<String>,
    val `force`: Int,
    val iosUrl: String,
    val type: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(androidUrl)
        parcel.writeString(appVersion)
        parcel.writeString(appVersionCode)
        // The list goes out with writeStringList and comes back through createStringArrayList,
        // which builds an ArrayList; the !! on that read throws if null is returned.
        parcel.writeStringList(content)
        // Written as a plain Int and restored by readInt in the fifth read slot.
        parcel.writeInt(force)
        parcel.writeString(iosUrl)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Version> {
        override fun createFromParcel(parcel: Parcel): Version {
            return Version(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Version?> {
            return arrayOfNulls(size)
        }
    }
}
