/*
 * Fetches a single vlog by id from "vlog/detail" as a JSON request on Dispatchers.IO and returns
 * the response body parsed as a BlogBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.BlogBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun blogDetailGetBlock(id :Int) = withContext(Dispatchers.IO) {
    RxHttp.postEncryptJson("vlog/detail")
        .add("id", id)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<BlogBean>(javaTypeOf<BlogBean>()))
        .await()
}
