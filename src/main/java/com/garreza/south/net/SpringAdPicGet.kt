/*
 * Posts an empty form to spring/prefaceImage and returns the reply parsed as a string-keyed map
 * whose values, unlike the home/loading call, are declared non-null.
 */
package com.garreza.south.net

import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun springAdPicGetBlock(): Map<String, String> {
    return coroutineScope {
        RxHttp.postEncryptForm("spring/prefaceImage")
            .toAwait(BaseRxHttp.wrapBaseResponseParser<Map<String, String>>(javaTypeOf<Map<String, String>>()))
            .await()
    }
}
