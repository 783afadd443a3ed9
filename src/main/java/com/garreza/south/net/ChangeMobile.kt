/*
 * Posts smsCode and mobile through postEncryptJson to login/changeMobile, then suspends until the
 * reply is parsed as Any, so no typed payload is returned.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun changeMobileBlock(smsCode: String, mobile: String) =
    RxHttp.postEncryptJson("login/changeMobile")
        .add("smsCode", smsCode)
        .add("mobile", mobile)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
        .await()
