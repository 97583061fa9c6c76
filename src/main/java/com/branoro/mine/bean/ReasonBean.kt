/*
 * Reason entry with a mutable isCheck flag, written to and read from an Android Parcel by hand.
 */
package com.branoro.mine.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ReasonBean(
    val reason: String,
    var isCheck: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReasonBean> {
        override fun createFromParcel(parcel: Parcel): ReasonBean {
            // Reads the reason, then the flag, in the order writeToParcel wrote them; any nonzero
            // int becomes true.
            return ReasonBean(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ReasonBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(reason)
        // Stores the flag as 1 or 0 so createFromParcel can read it back with readInt.
        out.writeInt(if (isCheck) 1 else 0)
    }
}
