/*
 * Loads a single hotel by id from hotel/detail and suspends until the reply is parsed into a
 * HotelBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.HotelBean
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun hotelDetailGetBlock(
    id: Int,
): HotelBean {
    val request = RxHttp.postEncryptJson("hotel/detail")
    request.add("id", id)
    return request.toAwait(BaseRxHttp.wrapBaseResponseParser<HotelBean>(typeOf<HotelBean>().javaType)).await()
}
