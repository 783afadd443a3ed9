/*
 * Carries a tourism type, title and image as strings, and lets Android pass them between
 * components by flattening them into a Parcel and rebuilding them in the same field order.
 */
package com.garreza.south.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeTypeBean(
        val tourismType:String,
        val title:String,
        val image:String
):Parcelable {
    companion object CREATOR : Parcelable.Creator<HomeTypeBean> {
        /**
         * Reads the fields in the exact order writeToParcel writes them; each !! throws a
         * NullPointerException if a stored string is null.
         */
        override fun createFromParcel(parcel: Parcel): HomeTypeBean {
            return HomeTypeBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeTypeBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tourismType)
        parcel.writeString(title)
        parcel.writeString(image)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

}
