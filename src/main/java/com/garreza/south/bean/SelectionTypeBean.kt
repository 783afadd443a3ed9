/*
 * Carries one selectable entry with a mutable checked flag and lets Android pass it between
 * components through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order, or values land in the wrong properties.
 */
package com.garreza.south.bean

import android.os.Parcel
import android.os.Parcelable

data class SelectionTypeBean(
    val id: Int,
    val title: String,
    val categoryName: String,
    val labelName: String,
    val seasonType: String,
    var checked: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(categoryName)
        parcel.writeString(labelName)
        parcel.writeString(seasonType)
        // Parcel has no Boolean write here, so true becomes 1 and false 0; on read, any nonzero
        // Int counts as true.
        parcel.writeInt(if (checked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectionTypeBean> {
        override fun createFromParcel(parcel: Parcel): SelectionTypeBean {
            return SelectionTypeBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SelectionTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
