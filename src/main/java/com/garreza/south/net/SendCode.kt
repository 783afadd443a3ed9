/*
 * Asks the server to send a verification code to a mobile number through an encrypted JSON POST to
 * login/sendCode. sendType passes through unchanged, and the unwrapped result comes back untyped
 * as Any.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun sendCodeBlock(sendType: String, mobile: String): Any {
    val param = RxHttp.postEncryptJson("login/sendCode")
            .add("sendType", sendType)
            .add("mobile", mobile)
    return typeOf<Any>().let {
        param.toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(it.javaType))
    }.await()
}
