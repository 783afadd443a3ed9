/*
 * Fetches one SpringBean by id: the id is sent as a JSON field to spring/info, and the parsed
 * reply is returned once the request completes.
 */
package com.garreza.south.net

import com.garreza.south.bean.SpringBean
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun springDetailGetBlock(
    id:Int
): SpringBean {
    return coroutineScope {
        RxHttp.postEncryptJson("spring/info")
            .add("id",id)
            .toAwait(BaseRxHttp.wrapBaseResponseParser<SpringBean>(javaTypeOf<SpringBean>()))
            .await()
    }
}
