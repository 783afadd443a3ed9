/*
 * Loads specialty goods from goods/specialPage with an encrypted JSON POST, always asking for page
 * one with ten items, and returns the unwrapped body as a SpecialtyBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.SpecialtyBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun specialtyInfoGetBlock(): SpecialtyBean {
    val param = RxHttp.postEncryptJson("goods/specialPage")
            .add("pageNo", 1)
            .add("pageSize", 10)
    return typeOf<SpecialtyBean>().let {
        param.toAwait(BaseRxHttp.wrapBaseResponseParser<SpecialtyBean>(it.javaType))
    }.await()
}
