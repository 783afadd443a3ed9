/*
 * Fetches a single comment by its id from restaurant/commentInfo and suspends until the reply is
 * parsed into an EntityCommentBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.EntityCommentBean
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun restaurantCommentDetailGetBlock(
    id: Int,
): EntityCommentBean {
    // The parser is given EntityCommentBean's Java Type so the reply body is read into that bean.
    return RxHttp.postEncryptJson("restaurant/commentInfo")
        .add("id", id)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<EntityCommentBean>(typeOf<EntityCommentBean>().javaType))
        .await()
}
