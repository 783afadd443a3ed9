package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 修改密码
 * */
suspend fun changePwd(smsCode: String, mobile: String, password: String) =
    RxHttp.postEncryptJson("login/updatePassword")
        .add("smsCode", smsCode)
        .add("mobile", mobile)
        .add("password", password)
        .toAwait<Any>()
        .await()
