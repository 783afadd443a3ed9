/*
 * Fetches recommended hotels from hotel/recommend for a map point and the user's own position, and
 * parses the reply into a list of HotelBean on the IO dispatcher.
 */
package com.garreza.south.net

import com.garreza.south.bean.HotelBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * FileName: HotelRecGet
 * Description: 酒店推荐图鉴
 */
suspend fun hotelRecGetBlock(lat: String,lng:String,myLat:String,myLng:String): List<HotelBean> = withContext(Dispatchers.IO) {
    // lat/lng and myLat/myLng are sent as two separate coordinate pairs, all as strings passed
    // through exactly as given.
    RxHttp.postEncryptJson("hotel/recommend")
        .add("lat",lat)
        .add("lng",lng)
        .add("myLat",myLat)
        .add("myLng",myLng)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<HotelBean>>(javaTypeOf<List<HotelBean>>()))
        .await()
}
