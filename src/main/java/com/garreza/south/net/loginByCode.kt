/*
 * Sends an SMS code and a mobile number to "login/codeLogin" and suspends until the reply is
 * parsed into a LoginBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.LoginBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun loginByCodeBlock(
    smsCode: String,
    mobile: String
): LoginBean = coroutineScope {
    // Any request or parse failure is rethrown from await and ends the surrounding coroutineScope.
    RxHttp.postEncryptJson("login/codeLogin")
        .add("smsCode", smsCode)
        .add("mobile", mobile)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<LoginBean>(typeOf<LoginBean>().javaType))
        .await()
}
