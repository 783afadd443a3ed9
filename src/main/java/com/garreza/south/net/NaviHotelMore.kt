/*
 * Loads one page of navigation hotels, built like the restaurant query but posted to
 * "navigation/hotel/more". Paging, the three label-id filters and any given coordinates go out,
 * and the reply is parsed on the IO dispatcher into PageEntity<HotelBean>.
 */
package com.garreza.south.net

import com.garreza.south.bean.HotelBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 导航酒店
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun naviHotelMoreBlock(pageNo: Int, pageSize: Int,
                         restaurantLabelIds: String,
                         scenicLabelIds: String,
                         hotelLabelIds: String,
                         lat: String?, lng: String?): PageEntity<HotelBean> {
    return withContext(Dispatchers.IO) {
        // The page number is sent as "pageNum", matching the restaurant query's key.
        val param = RxHttp.postEncryptJson("navigation/hotel/more")
                .add("pageNum", pageNo)
                .add("pageSize", pageSize)
                .add("restaurantLabelIds", restaurantLabelIds)
                .add("scenicLabelIds", scenicLabelIds)
                .add("hotelLabelIds", hotelLabelIds)
        // lat and lng are optional and independent; a null one is simply not added to the request.
        lat?.let { _lat -> param.add("lat", _lat) }
        lng?.let { _lng -> param.add("lng", _lng) }
        // The full generic type PageEntity<HotelBean> is reflected so paged items are parsed as
        // HotelBean.
        param.toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<HotelBean>>(typeOf<PageEntity<HotelBean>>().javaType))
                .await()
    }
}
