/*
 * Fetches recommended restaurants with a JSON post carrying two coordinate pairs, and suspends
 * until the reply is parsed as a list of RestaurantBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.RestaurantBean
import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun restaurantRecGetBlock(lat:String,lng:String,myLat:String,myLng:String): List<RestaurantBean>{
    // lat/lng and myLat/myLng are two separate pairs sent as strings unchanged, so the caller must
    // format them.
    return RxHttp.postEncryptJson("restaurant/recommend")
        .add("lat",lat)
        .add("lng",lng)
        .add("myLat",myLat)
        .add("myLng",myLng)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<RestaurantBean>>(javaTypeOf<List<RestaurantBean>>()))
        .await()
}
