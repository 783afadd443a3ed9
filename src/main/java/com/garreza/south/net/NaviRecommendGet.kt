/*
 * Requests navigation recommendations as a NaviRecommendBean from "navigation/recommendation". An
 * optional id and three label-id filters always go out, coordinates only when present, and parsing
 * runs on the IO dispatcher.
 */
package com.garreza.south.net

import com.garreza.south.bean.NaviRecommendBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 导航推荐
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun naviRecommendGetBlock(id: Int?,
                             restaurantLabelIds: String,
                             scenicLabelIds: String,
                             hotelLabelIds: String,
                             lat: String?, lng: String?): NaviRecommendBean {
    return withContext(Dispatchers.IO) {
        // id is added without a null check, unlike lat and lng below, so a null id still goes to
        // the builder's add.
        val param = RxHttp.postEncryptJson("navigation/recommendation")
                .add("id", id)
                .add("restaurantLabelIds", restaurantLabelIds)
                .add("scenicLabelIds", scenicLabelIds)
                .add("hotelLabelIds", hotelLabelIds)
        // Coordinates are skipped one by one when null, so a call with only lng sends lng alone.
        lat?.let { _lat -> param.add("lat", _lat) }
        lng?.let { _lng -> param.add("lng", _lng) }
        // Unlike the paged queries, the result is a single NaviRecommendBean rather than a
        // PageEntity.
        param.toAwait(BaseRxHttp.wrapBaseResponseParser<NaviRecommendBean>(typeOf<NaviRecommendBean>().javaType))
                .await()
    }
}
