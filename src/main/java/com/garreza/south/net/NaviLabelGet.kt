/*
 * Fetches the navigation label set as a NaviLabelBean with a parameterless form-style post to
 * "navigation/selectScenic", run on the IO dispatcher; the caller suspends until parsing finishes
 * or await throws.
 */
package com.garreza.south.net

import com.garreza.south.bean.NaviLabelBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 导航标签
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun naviLabelGetBlock(): NaviLabelBean {
    return withContext(Dispatchers.IO) {
        RxHttp.postEncryptForm("navigation/selectScenic")
                .toAwait(BaseRxHttp.wrapBaseResponseParser<NaviLabelBean>(typeOf<NaviLabelBean>().javaType))
                .await()
    }
}
