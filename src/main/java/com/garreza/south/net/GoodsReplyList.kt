/*
 * Fetches one page of replies to a comment and parses the answer into a PageEntity of ReplyBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.ReplyBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 *得到对一评论的回复信息
 */
suspend fun goodsReplyListBlock(commentId: Int,pageNo: Int,pageSize: Int):PageEntity<ReplyBean>{
    // pageNo and pageSize are passed through unchecked, so their valid ranges depend on the
    // server.
    return RxHttp.postEncryptJson("goods/replyPage")
        .add("commentId",commentId)
        .add("pageNo",pageNo)
        .add("pageSize",pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<ReplyBean>>(javaTypeOf<PageEntity<ReplyBean>>())).await()
}
