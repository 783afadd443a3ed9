package com.garreza.south.net

import com.garreza.south.bean.ReplyBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 查看回复列表
 */
suspend fun guideReplyListBlock(commentId: Int, pageNo: Int, pageSize: Int) =
    RxHttp.postEncryptJson("guide/replyPage")
        .add("commentId", commentId)
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<ReplyBean>>(javaTypeOf<PageEntity<ReplyBean>>()))
        .await()
