package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * The reply is parsed as Any; callers only see completion or a thrown error.
 */
suspend fun changeMobile(smsCode: String, mobile: String) =
    RxHttp.postEncryptJson("login/changeMobile")
        .add("smsCode", smsCode)
        .add("mobile", mobile)
        .toAwait<Any>()
        .await()
