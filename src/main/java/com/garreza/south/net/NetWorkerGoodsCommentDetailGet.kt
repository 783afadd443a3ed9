/*
 * Fetches one comment by id from goods/commentInfo and suspends until the reply is parsed into an
 * EntityCommentBean returned to the caller.
 */
package com.garreza.south.net

import com.garreza.south.bean.EntityCommentBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun goodsCommentDetailGetBlock(
    id: Int,
): EntityCommentBean = RxHttp
    .postEncryptJson("goods/commentInfo")
    .add("id", id)
    .toAwait(BaseRxHttp.wrapBaseResponseParser<EntityCommentBean>(typeOf<EntityCommentBean>().javaType))
    .await()
