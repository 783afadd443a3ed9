/*
 * Requests season types with an empty encrypted form POST to season/type, suspending until the
 * base-response parser unwraps the body into a SeasonTypeBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.SeasonTypeBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun seasonTypeGetBlock(): SeasonTypeBean {
    val param = RxHttp.postEncryptForm("season/type")
    return typeOf<SeasonTypeBean>().let {
        param.toAwait(BaseRxHttp.wrapBaseResponseParser<SeasonTypeBean>(it.javaType))
    }.await()
}
