/*
 * Fetches one CultureBean by id from "allusion/info" and suspends the caller until the parsed
 * result arrives.
 */
package com.garreza.south.net

import com.garreza.south.bean.CultureBean
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 历史人物详情接口
 */
suspend fun historyPersonDetailGetBlock(id: Int): CultureBean {
    // The id is the only request field, and await returns the parsed bean.
    return RxHttp.postEncryptJson("allusion/info")
         .add("id", id)
         .toAwait(BaseRxHttp.wrapBaseResponseParser<CultureBean>(typeOf<CultureBean>().javaType))
         .await()
}
