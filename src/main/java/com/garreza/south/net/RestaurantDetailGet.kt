/*
 * Loads a single restaurant by id from restaurant/info and suspends until the reply is parsed into
 * a RestaurantBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.RestaurantBean
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun restaurantDetailGetBlock(
    id: Int,
): RestaurantBean {
    return RxHttp.postEncryptJson("restaurant/info")
        .add("id", id)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<RestaurantBean>(typeOf<RestaurantBean>().javaType))
        .await()
}
