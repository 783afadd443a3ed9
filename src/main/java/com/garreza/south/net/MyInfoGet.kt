/*
 * Loads user info as a UserBean: a form-style post to "user/info" runs on the IO dispatcher and
 * suspends the caller until parsing ends, and any exception from await reaches the caller.
 */
package com.garreza.south.net

import com.garreza.south.bean.UserBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 用户信息接口
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun myInfoGetBlock(): UserBean {
    return withContext(Dispatchers.IO) {
        RxHttp.postEncryptForm("user/info")
                .toAwait(BaseRxHttp.wrapBaseResponseParser<UserBean>(typeOf<UserBean>().javaType))
                .await()
    }
}
