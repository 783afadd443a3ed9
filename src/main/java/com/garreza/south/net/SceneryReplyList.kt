/*
 * Requests one page of replies under a comment from scenic/secondPage as a JSON post and suspends
 * until it is parsed into a PageEntity of ReplyBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.ReplyBean

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun sceneryReplyListBlock(commentId:Int,pageNo:Int,
                             pageSize:Int):PageEntity<ReplyBean>{
    val await = RxHttp.postEncryptJson("scenic/secondPage")
        .add("commentId", commentId)
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<ReplyBean>>(typeOf<PageEntity<ReplyBean>>().javaType))
    return await.await()
}
