/*
 * Loads one page of collected hotels from collect/hotelPage as a suspending call and returns a
 * PageEntity of HotelBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.HotelBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun collectHotelListBlock(pageNo: Int, pageSize: Int,lat:String?,lng:String?): PageEntity<HotelBean> {
    return RxHttp.postEncryptJson("collect/hotelPage").add("pageNo",pageNo).add("pageSize",pageSize)
        .apply {lat?.let { add("lat", it) }
            lng?.let { add("lng", it) }
        }.toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<HotelBean>>(javaTypeOf<PageEntity<HotelBean>>())).await()
}
