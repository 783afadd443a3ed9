/*
 * Requests one page of replies under a restaurant comment and suspends until the reply is parsed
 * as a PageEntity of ReplyBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.ReplyBean
import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 美食评论 回复列表
 */
suspend fun restaurantReplyListBlock(commentId:Int,pageNo:Int,pageSize:Int): PageEntity<ReplyBean>{
    // pageNo and pageSize are sent as given, with no bounds check here, so zero or negative values
    // go out unchanged.
    return RxHttp.postEncryptJson("restaurant/replyPage")
        .add("commentId",commentId)
        .add("pageNo",pageNo)
        .add("pageSize",pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<ReplyBean>>(javaTypeOf<PageEntity<ReplyBean>>()))
        .await()
}
