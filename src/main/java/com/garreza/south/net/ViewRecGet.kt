/*
 * Posts two coordinate pairs, lat/lng and myLat/myLng, to scenery/aroundScenic and suspends until
 * the response parses into a list of SceneryBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.SceneryBean
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun viewRecGetBlock(
    lat: String,
    lng: String,
    myLat: String,
    myLng: String
): List<SceneryBean> = coroutineScope {
    // All four values are sent as the strings given, with no formatting or checking here.
    RxHttp.postEncryptJson("scenery/aroundScenic")
        .add("lat", lat)
        .add("lng", lng)
        .add("myLat", myLat)
        .add("myLng", myLng)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<SceneryBean>>(typeOf<List<SceneryBean>>().javaType)).await()
}
