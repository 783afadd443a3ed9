/*
 * Suspends on an encrypted form POST to season/selection that carries no fields, then returns the
 * reply parsed through the base-response parser as a ScenerySelectionBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.ScenerySelectionBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun seasonScenerySelectionGetBlock(): ScenerySelectionBean {
    val param = RxHttp.postEncryptForm("season/selection")
    return typeOf<ScenerySelectionBean>().let {
        param.toAwait(BaseRxHttp.wrapBaseResponseParser<ScenerySelectionBean>(it.javaType))
    }.await()
}
