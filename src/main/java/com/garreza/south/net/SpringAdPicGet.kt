package com.garreza.south.net

import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Values are declared non-null, unlike the splash maps' nullable values.
 */
suspend fun springAdPicGet(): Map<String, String> {
    return coroutineScope {
        RxHttp.postEncryptForm("spring/prefaceImage")
            .toAwait<Map<String, String>>()
            .await()
    }
}
