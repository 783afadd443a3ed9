/*
 * Loads the details of one red revolutionary allusion by its id.
 */
package com.garreza.south.net

import com.garreza.south.bean.CultureBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 红色革命典故详情
 */
suspend fun redAllusionDetailGetBlock(id: Int): CultureBean {
    // The id is the only body field, and the unwrapped reply is parsed into a single CultureBean.
    return RxHttp.postEncryptJson("red/info")
        .add("id", id)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<CultureBean>(javaTypeOf<CultureBean>())).await()
}
