/*
 * Requests the CultureBean for one id from "master/info" and suspends the caller until the reply
 * is parsed.
 */
package com.garreza.south.net

import com.garreza.south.bean.CultureBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun masterAllusionDetailGetBlock(id: Int): CultureBean = coroutineScope {
    // typeOf(...).javaType hands the parser the exact target type for the reply.
    RxHttp.postEncryptJson("master/info")
        .add("id", id)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<CultureBean>(typeOf<CultureBean>().javaType))
        .await()
}
