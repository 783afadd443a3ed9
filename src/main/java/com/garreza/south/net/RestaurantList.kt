/*
 * Requests one page of restaurants from restaurant/page. Paging is required, while eight string
 * filters are optional and each goes into the body only when non-null. The reply is parsed into
 * PageEntity<RestaurantBean>.
 */
package com.garreza.south.net

import com.garreza.south.bean.RestaurantBean
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun restaurantListBlock(
    pageNo: Int,
    pageSize: Int,
    categoryId: String?,
    labelIds: String?,
    lat: String?,
    lng: String?,
    restaurantName: String?,
    scenicDistance: String?,
    scenicRanking: String?,
    streetId: String?,

    ): PageEntity<RestaurantBean> {
    // The let calls below all add to this one builder, so every filter that is set ends up in the
    // same request.
    val param = RxHttp.postEncryptJson("restaurant/page")
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
    // optional filters are only sent when set
    categoryId?.let { x -> param.add("categoryId", x) }
    labelIds?.let { x -> param.add("labelIds", x) }
    lat?.let { x -> param.add("lat", x) }
    lng?.let { x -> param.add("lng", x) }
    restaurantName?.let { x -> param.add("restaurantName", x) }
    scenicDistance?.let { x -> param.add("scenicDistance", x) }
    scenicRanking?.let { x -> param.add("scenicRanking", x) }
    streetId?.let { x -> param.add("streetId", x) }

    // The full generic type is passed so the page items are read as RestaurantBean instead of
    // being left untyped.
    return param.toAwait(
        BaseRxHttp.wrapBaseResponseParser<PageEntity<RestaurantBean>>(
            typeOf<PageEntity<RestaurantBean>>().javaType
        )
    ).await()
}
