/*
 * Fetches one page of hotels from hotel/page and returns it as a PageEntity of HotelBean. Paging
 * is always sent, while every filter, sort and location field is optional. Each null argument is
 * skipped, so the body carries only the criteria the caller set.
 */
package com.garreza.south.net

import com.garreza.south.bean.HotelBean
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun hotelListBlock(
    pageNo: Int,
    pageSize: Int,
    hotelType: String?,
    starLevel: String?,
    labelIds: String?,
    lat: String?,
    lng: String?,
    hotelName: String?,
    hotelDistance: String?,
    hotelRanking: String?,
    streetId: String?,
): PageEntity<HotelBean> {
    val request = RxHttp.postEncryptJson("hotel/page")
    request.add("pageNo", pageNo)
    request.add("pageSize", pageSize)
    if (hotelType != null) request.add("hotelType", hotelType)
    // starLevel is a String here, unlike the Int sent when adding a comment.
    if (starLevel != null) request.add("starLevel", starLevel)
    if (labelIds != null) request.add("labelIds", labelIds)
    // lat and lng are checked separately, so one can be sent without the other.
    if (lat != null) request.add("lat", lat)
    if (lng != null) request.add("lng", lng)
    if (hotelName != null) request.add("hotelName", hotelName)
    if (hotelDistance != null) request.add("hotelDistance", hotelDistance)
    if (hotelRanking != null) request.add("hotelRanking", hotelRanking)
    if (streetId != null) request.add("streetId", streetId)
    return request.toAwait(
        BaseRxHttp.wrapBaseResponseParser<PageEntity<HotelBean>>(typeOf<PageEntity<HotelBean>>().javaType)
    ).await()
}
