/*
 * Resets a password by posting the SMS code, mobile number and new password as encrypted JSON to
 * login/forgetPassword, returning the unwrapped payload typed only as Any.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun setPwdBlock(smsCode: String, mobile: String, password: String): Any {
    val param = RxHttp.postEncryptJson("login/forgetPassword")
            .add("smsCode", smsCode)
            .add("mobile", mobile)
            .add("password", password)
    return typeOf<Any>().let {
        param.toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(it.javaType))
    }.await()
}
