/*
 * Requests one page of browse history from browse/page with the paging fields and optional
 * coordinates, returning a PageEntity of MyHistoryBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.MyHistoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun myHistoryListBlock(pageNo: Int, pageSize: Int,lat: String?, lng: String?) =
    withContext(Dispatchers.IO) {
        val rx = RxHttp.postEncryptJson("browse/page")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
        // location is sent only when known
        lat?.let { rx.add("lat", it) }
        // Each coordinate is checked on its own, so lng can be sent without lat and the other way
        // round.
        lng?.let { rx.add("lng", it) }
        rx.toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<MyHistoryBean>>(javaTypeOf<PageEntity<MyHistoryBean>>()))
            .await()
    }
