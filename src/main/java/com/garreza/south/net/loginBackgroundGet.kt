/*
 * Posts to "home/background" with no fields added, and suspends until the reply is parsed into a
 * list of LoginBgBean or the request fails.
 */
package com.garreza.south.net

import com.garreza.south.bean.LoginBgBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun loginBackgroundGetBlock(): List<LoginBgBean> = coroutineScope {
    // A failed request or parse is rethrown from await to the caller.
    RxHttp.postEncryptForm("home/background")
        .toAwait(BaseRxHttp.wrapBaseResponseParser<List<LoginBgBean>>(typeOf<List<LoginBgBean>>().javaType))
        .await()
}
