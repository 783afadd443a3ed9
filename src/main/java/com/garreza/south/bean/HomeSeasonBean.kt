/*
 * Season entry holding type, title and image, made Parcelable so it can be written to an Android
 * Parcel and rebuilt from it by CREATOR.
 */
package com.garreza.south.bean

import android.os.Parcel
import android.os.Parcelable

/**
seasonType	string	季节类型
title	string	标题
image	String	图片
 */
data class HomeSeasonBean(
        val seasonType: String,
        val title: String,
        val image: String)  : Parcelable {

        /**
         * Write order must match the read order in createFromParcel, or values land in the wrong
         * fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(seasonType)
                parcel.writeString(title)
                parcel.writeString(image)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<HomeSeasonBean> {
                /**
                 * Reads the strings in written order; !! throws if a null comes back.
                 */
                override fun createFromParcel(parcel: Parcel): HomeSeasonBean {
                        return HomeSeasonBean(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<HomeSeasonBean?> {
                        return arrayOfNulls(size)
                }
        }

}
