/*
 * Loads one page of collected restaurants from collect/restaurantPage, then suspends until the
 * reply is parsed into a PageEntity of RestaurantBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.RestaurantBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun collectRestaurantListBlock(pageNo: Int, pageSize: Int,lat:String?,lng:String?): PageEntity<RestaurantBean> {
    return RxHttp.postEncryptJson("collect/restaurantPage").add("pageNo",pageNo).add("pageSize",pageSize)
        .apply {lat?.let { add("lat", it) }
            lng?.let { add("lng", it) }
        }.toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<RestaurantBean>>(javaTypeOf<PageEntity<RestaurantBean>>())).await()
}
