/*
 * Posts an empty form to spring/prefaceText and suspends until the reply is parsed into a single
 * SpringBean, which is returned to the caller.
 */
package com.garreza.south.net

import com.garreza.south.bean.SpringBean
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun springAdDetailGetBlock(): SpringBean {
    return coroutineScope {
        RxHttp.postEncryptForm("spring/prefaceText")
            .toAwait(BaseRxHttp.wrapBaseResponseParser<SpringBean>(javaTypeOf<SpringBean>()))
            .await()
    }
}
