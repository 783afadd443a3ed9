/*
 * Requests scenery/type with no parameters and suspends until the response parses as a single
 * ViewTypeBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.ViewTypeBean
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is needed because typeOf(...).javaType is experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun viewTypeGetBlock(): ViewTypeBean = coroutineScope {
    RxHttp.postEncryptForm("scenery/type").toAwait(BaseRxHttp.wrapBaseResponseParser<ViewTypeBean>(typeOf<ViewTypeBean>().javaType))
        .await()
}
