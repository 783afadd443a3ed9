/*
 * Posts two coordinate pairs, lat/lng and myLat/myLng, as JSON to scenic/aroundScenic and suspends
 * until the reply is parsed into a list of SceneryBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.SceneryBean

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun sceneryRecGetBlock(lat:String,lng:String,
                          myLat:String,myLng:String):List<SceneryBean>{
    val await = RxHttp.postEncryptJson("scenic/aroundScenic")
        .add("lat", lat)
        .add("lng", lng)
        .add("myLat", myLat)
        .add("myLng", myLng)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<SceneryBean>>(typeOf<List<SceneryBean>>().javaType))
    return await.await()
}
