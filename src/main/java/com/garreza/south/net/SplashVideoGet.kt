package com.garreza.south.net

import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun splashVideoGet(
): Map<String, String?> {
    return coroutineScope {
        // Map values may be null, so callers must check each entry.
        RxHttp.postEncryptForm("home/loading")
            .toAwait<Map<String, String?>>()
            .await()
    }
}
