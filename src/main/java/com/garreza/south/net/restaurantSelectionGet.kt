/*
 * Loads the selected-restaurant data with a form post and suspends until the reply is parsed as
 * one RestaurantSelectionBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.RestaurantSelectionBean
import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 精选美食列表
 */
suspend fun restaurantSelectionGetBlock():RestaurantSelectionBean{
    // Unlike the JSON calls, this uses postEncryptForm and adds no fields.
    return RxHttp.postEncryptForm("restaurant/selection")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<RestaurantSelectionBean>(javaTypeOf<RestaurantSelectionBean>()))
        .await()
}
