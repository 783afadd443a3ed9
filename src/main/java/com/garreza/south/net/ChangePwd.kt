package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 修改密码
 * */
suspend fun changePwdBlock(smsCode: String, mobile: String, password: String) =
    RxHttp.postEncryptJson("login/updatePassword")
        .add("smsCode", smsCode)
        .add("mobile", mobile)
        .add("password", password)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
        .await()
