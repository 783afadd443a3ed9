/*
 * Posts a form with no fields to user/categories and returns the parsed result typed as Any,
 * leaving callers to cast it.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun collectTabGetBlock(): Any {
    return RxHttp.postEncryptForm("user/categories")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>())).await()
}
