/*
 * Posts a hotel id and a click type to hotel/likeAndCollect on the IO dispatcher, and suspends
 * until the reply has been parsed.
 */
package com.garreza.south.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * FileName: HotelPersonalOperate
 * Description: 个人操作
 * 点赞/取消点赞 收藏/取消收藏
 */
suspend fun hotelPersonalOperateBlock(hotelId: Int, clickType: String): Any = withContext(Dispatchers.IO) {
    // The body is parsed as Any, so callers get no typed payload, and a failed request surfaces as
    // an exception from await.
    RxHttp.postEncryptJson("hotel/likeAndCollect")
        .add("hotelId",hotelId)
        .add("clickType",clickType)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
        .await()
}
