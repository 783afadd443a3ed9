/*
 * Carries a named place with address parts and coordinates, and implements Parcelable by hand, so
 * writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.garreza.south.bean

import android.os.Parcel
import android.os.Parcelable

data class LocationBean(
    val address: String,
    val city: String,
    val district: String,
    val lat: Double,
    val lng: Double,
    val name: String,
    val province: String
) : Parcelable {
    /**
     * Declared outside the constructor, so it is neither written to the Parcel nor used by equals,
     * and a rebuilt copy starts unchecked.
     */
    var checked = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(address)
            writeString(city)
            writeString(district)
            writeDouble(lat)
            writeDouble(lng)
            writeString(name)
            writeString(province)
        }
    }

    companion object CREATOR : Parcelable.Creator<LocationBean> {
        /**
         * Reads the fields back in exactly the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): LocationBean {
            return LocationBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationBean?> {
            return arrayOfNulls(size)
        }

    }

}
