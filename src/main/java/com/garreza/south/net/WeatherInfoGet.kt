/*
 * Posts a latitude and longitude to common/getWeather and suspends until the response parses into
 * a WeatherBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.WeatherBean
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun weatherInfoGetBlock(
    lat: String,
    lng: String
): WeatherBean = coroutineScope {
    // A failed request or parse is thrown from await() and passes out through coroutineScope to
    // the caller.
    RxHttp.postEncryptJson("common/getWeather")
        .add("lat", lat)
        .add("lng", lng)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<WeatherBean>(typeOf<WeatherBean>().javaType)).await()
}
