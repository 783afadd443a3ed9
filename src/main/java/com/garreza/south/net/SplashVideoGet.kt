/*
 * Posts an empty form to home/loading and suspends until the reply is parsed into a string-keyed
 * map with nullable values, which is returned.
 */
package com.garreza.south.net

import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun splashVideoGetBlock(
): Map<String, String?> {
    return coroutineScope {
        RxHttp.postEncryptForm("home/loading")
            .toAwait(BaseRxHttp.wrapBaseResponseParser<Map<String, String?>>(javaTypeOf<Map<String, String?>>()))
            .await()
    }
}
