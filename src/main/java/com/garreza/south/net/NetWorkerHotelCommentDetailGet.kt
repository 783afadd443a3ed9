/*
 * Fetches one comment by id from hotel/commentInfo and suspends until the reply is parsed into an
 * EntityCommentBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.EntityCommentBean
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun hotelCommentDetailGetBlock(
    id: Int,
): EntityCommentBean {
    val request = RxHttp.postEncryptJson("hotel/commentInfo")
    request.add("id", id)
    // The reflected type tells the parser which class to build from the payload.
    return request.toAwait(
        BaseRxHttp.wrapBaseResponseParser<EntityCommentBean>(typeOf<EntityCommentBean>().javaType)
    ).await()
}
