/*
 * Sends a password and a mobile number to "login/passwordLogin" and suspends until the reply is
 * parsed into a LoginBean, the same type the SMS code login returns.
 */
package com.garreza.south.net

import com.garreza.south.bean.LoginBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is needed because KType.javaType is an experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun loginByPwdBlock(
    password: String,
    mobile: String
): LoginBean = coroutineScope {
    RxHttp.postEncryptJson("login/passwordLogin")
        .add("password", password)
        .add("mobile", mobile)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<LoginBean>(typeOf<LoginBean>().javaType))
        .await()
}
