package com.garreza.south.net

import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Suspends until parsed; network or parse errors propagate to the caller.
 */
suspend fun splashAgreementGet(
    serviceType: String?
): Map<String, String?> {
    return coroutineScope {
        RxHttp.postEncryptJson("home/privacyAndService")
            .add("serviceType", serviceType)
            .toAwait<Map<String, String?>>()
            .await()
    }
}
