/*
 * Posts to "guide/categoryList" with no parameters on the IO dispatcher and suspends until the
 * reply is parsed as a List<GuideCategoryBean>; any failure from await reaches the caller.
 */
package com.garreza.south.net

import com.garreza.south.bean.GuideCategoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun guideTypeGetBlock(): List<GuideCategoryBean> = withContext(Dispatchers.IO) {
    RxHttp.postEncryptForm("guide/categoryList")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<GuideCategoryBean>>(typeOf<List<GuideCategoryBean>>().javaType))
        .await()
}
