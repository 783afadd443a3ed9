/*
 * Loads one page of replies under a comment from hotel/replyPage and parses the body into a
 * PageEntity of ReplyBean on the IO dispatcher.
 */
package com.garreza.south.net

import com.garreza.south.bean.ReplyBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * FileName: HotelReplyList
 * Description: 评论列表
 */
suspend fun hotelReplyListBlock(commentId: Int,pageNo:Int,pageSize:Int): PageEntity<ReplyBean> = withContext(Dispatchers.IO) {
    // pageNo and pageSize are passed through unchanged, so whether paging starts at 0 or 1 is
    // settled by the caller and server, not here.
    RxHttp.postEncryptJson("hotel/replyPage")
        .add("commentId",commentId)
        .add("pageNo",pageNo)
        .add("pageSize",pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<ReplyBean>>(javaTypeOf<PageEntity<ReplyBean>>()))
        .await()
}
