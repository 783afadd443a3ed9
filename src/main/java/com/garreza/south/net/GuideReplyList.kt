package com.garreza.south.net

import com.garreza.south.bean.ReplyBean
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 查看回复列表
 */
suspend fun guideReplyList(commentId: Int, pageNo: Int, pageSize: Int) =
    RxHttp.postEncryptJson("guide/replyPage")
        .add("commentId", commentId)
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .toAwait<PageEntity<ReplyBean>>()
        .await()
