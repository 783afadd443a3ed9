/*
 * Fetches one page of scenery from scenery/page, sending page number and size plus optional id and
 * name filters, and suspends until the response parses as a PageEntity of SceneryBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.SceneryBean
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun viewListBlock(
    pageNo: Int,
    pageSize: Int,
    sceneryIds: String?,
    scenicName: String?,
): PageEntity<SceneryBean> = coroutineScope {
    RxHttp.postEncryptJson("scenery/page")
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .apply {
            // A null filter is left out of the request entirely rather than sent as null.
            sceneryIds?.let { add("sceneryIds", it) }
            scenicName?.let { add("scenicName", it) }
        }.toAwait(
            BaseRxHttp.wrapBaseResponseParser<PageEntity<SceneryBean>>(typeOf<PageEntity<SceneryBean>>().javaType)
        ).await()
}
