/*
 * Fetches one page of MsgBean entries from "user/news", optionally narrowed by state, and suspends
 * until the PageEntity is parsed.
 */
package com.garreza.south.net

import com.garreza.south.bean.MsgBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun msgListBlock(
    pageNo: Int,
    pageSize: Int,
    state: String?
): PageEntity<MsgBean> = coroutineScope {
    // apply returns the same builder, so the optional field is added in place and the chain goes
    // on to toAwait. With a null state, only pageNo and pageSize are sent.
    RxHttp.postEncryptJson("user/news")
        .add("pageNo", pageNo)
        // "state" is only sent when a filter is given
        .add("pageSize", pageSize).apply { state?.let { add("state", state) } }
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<MsgBean>>(typeOf<PageEntity<MsgBean>>().javaType))
        .await()
}
