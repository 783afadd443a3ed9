/*
 * Requests home/privacyAndService with a serviceType field and returns the parsed response body as
 * a string-keyed map whose values may be null.
 */
package com.garreza.south.net

import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun splashAgreementGetBlock(
    serviceType: String?
): Map<String, String?> {
    return coroutineScope {
        // serviceType is added even when it is null.
        RxHttp.postEncryptJson("home/privacyAndService")
            .add("serviceType", serviceType)
            .toAwait(BaseRxHttp.wrapBaseResponseParser<Map<String, String?>>(javaTypeOf<Map<String, String?>>()))
            .await()
    }
}
