/*
 * Requests one history entry by id from "history/info" on the IO dispatcher and suspends until the
 * reply is parsed as a CultureBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.CultureBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun historyAllusionDetailGetBlock(id: Int): CultureBean = withContext(Dispatchers.IO) {
    RxHttp.postEncryptJson("history/info")
        .add("id", id)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<CultureBean>(typeOf<CultureBean>().javaType))
        .await()
}
