/*
 * Fetches one comment by id from scenic/commentInfo, suspending until the reply is parsed into an
 * EntityCommentBean, which the function returns.
 */
package com.garreza.south.net

import com.garreza.south.bean.EntityCommentBean
import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun sceneryCommentDetailGetBlock(
    id: Int
) : EntityCommentBean =                RxHttp.postEncryptJson("scenic/commentInfo")
    .add("id", id)
   .toAwait(BaseRxHttp.wrapBaseResponseParser<EntityCommentBean>(javaTypeOf<EntityCommentBean>())).await()
