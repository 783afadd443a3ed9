/*
 * Fetches one page of scenery for the "more" listing. Results are filtered by restaurant, scenic
 * and hotel label ids, and optionally narrowed by the caller's position.
 */
package com.garreza.south.net

import com.garreza.south.bean.SceneryBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 更多南粤风光
 */
suspend fun naviSceneryMoreBlock(
    pageNo: Int,
    pageSize: Int,
    restaurantLabelIds: String,
    scenicLabelIds: String,
    hotelLabelIds: String,
    lat: String?,
    lng: String?
): PageEntity<SceneryBean> {
    // The pageNo argument is sent under the key pageNum. The three label-id strings are always
    // added, even when empty. lat and lng are each added only when non-null, so a caller with no
    // location sends neither field.
    return RxHttp.postEncryptJson("navigation/scenic/more")
        .add("pageNum", pageNo).add("pageSize", pageSize).add("restaurantLabelIds", restaurantLabelIds)
        .add("scenicLabelIds", scenicLabelIds).add("hotelLabelIds", hotelLabelIds)
        .add("lat", lat, lat != null)
        .add("lng", lng, lng != null)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<SceneryBean>>(javaTypeOf<PageEntity<SceneryBean>>())).await()
}
