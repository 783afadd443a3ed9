/*
 * Posts a request with no parameters to user/un, suspending until the response is parsed as Any
 * and returned.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun userUnBlock(): Any {
    return RxHttp.postEncryptJson("user/un")
        .toAwait<Any>(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>())).await()
}
