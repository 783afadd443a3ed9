/*
 * Fetches a page of locations from common/getLocation, optionally filtered by coordinates and a
 * keyword, into a PageEntity of LocationBean on the IO dispatcher.
 */
package com.garreza.south.net

import com.garreza.south.bean.LocationBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * FileName: LocationList
 * Description: 获取地区列表
 */
suspend fun locationListBlock(pageNo: Int,pageSize:Int, lat: String?, lng: String?, keyword: String?): PageEntity<LocationBean> = withContext(Dispatchers.IO) {
    // pageNo and pageSize are always sent, while each filter below is added only when it is
    // non-null.
    RxHttp.postEncryptJson("common/getLocation")
        .add("pageNo",pageNo)
        .add("pageSize",pageSize)
        .apply {
            // lat and lng are checked separately, so lat "30.5" with lng null adds only lat to the
            // body.
            lat?.let {
                add("lat",it)
            }
            lng?.let {
                add("lng",it)
            }
            // A null keyword omits the field, but an empty string is still sent.
            keyword?.let {
                add("keyword",it)
            }
        }
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<LocationBean>>(javaTypeOf<PageEntity<LocationBean>>()))
        .await()
}
