/*
 * Posts the "user/privacy" form request on Dispatchers.IO and returns the response body parsed as
 * an AboutBean through the wrapped base-response parser.
 */
package com.garreza.south.net

import com.garreza.south.bean.AboutBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun aboutGetBlock() = withContext(Dispatchers.IO) {
    RxHttp.postEncryptForm("user/privacy")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<AboutBean>(javaTypeOf<AboutBean>()))
        .await()
}
