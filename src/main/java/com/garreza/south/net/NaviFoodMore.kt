/*
 * Loads one page of navigation restaurants: a JSON-style post to "navigation/restaurant/more"
 * carries paging and three label-id filters, plus coordinates only when supplied, and is parsed on
 * the IO dispatcher into PageEntity<RestaurantBean>.
 */
package com.garreza.south.net

import com.garreza.south.bean.RestaurantBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 导航美食
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun naviFoodMoreBlock(pageNo: Int, pageSize: Int,
                         restaurantLabelIds: String,
                         scenicLabelIds: String,
                         hotelLabelIds: String,
                         lat: String?, lng: String?): PageEntity<RestaurantBean> {
    return withContext(Dispatchers.IO) {
        // pageNo goes out under the key "pageNum", and all three label-id strings are sent even
        // when only restaurants are paged.
        val param = RxHttp.postEncryptJson("navigation/restaurant/more")
                .add("pageNum", pageNo)
                .add("pageSize", pageSize)
                .add("restaurantLabelIds", restaurantLabelIds)
                .add("scenicLabelIds", scenicLabelIds)
                .add("hotelLabelIds", hotelLabelIds)
        // A null coordinate leaves its key out, and each is checked on its own, so lat="23.1" with
        // lng=null sends only lat.
        lat?.let { _lat -> param.add("lat", _lat) }
        lng?.let { _lng -> param.add("lng", _lng) }
        // typeOf keeps the type argument, so the parser gets PageEntity<RestaurantBean> rather
        // than a raw PageEntity.
        param.toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<RestaurantBean>>(typeOf<PageEntity<RestaurantBean>>().javaType))
                .await()
    }
}
