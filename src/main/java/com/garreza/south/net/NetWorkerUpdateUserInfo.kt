/*
 * Sends a user/update request that always includes nickName, and suspends until the response is
 * parsed as Any and returned.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun updateUserInfoBlock(
    nickName: String,
    avatarImage: String? = null,
    gender: String? = null,
    mobile: String? = null,
    signature: String? = null,
    address: String? = null
): Any {
    return RxHttp.postEncryptJson("user/update")
        .add("nickName", nickName)
        .apply {
            avatarImage?.let { add("avatarImage", it) }
            gender?.let { add("gender", it) }
            mobile?.let { add("mobile", it) }
            signature?.let { add("signature", it) }
            address?.let {
                add("address", it)
            }
        }
        .toAwait<Any>(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
        .await()
}
