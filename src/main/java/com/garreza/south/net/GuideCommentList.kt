package com.garreza.south.net

import com.garreza.south.bean.EntityCommentBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

//攻略评论列表
suspend fun guideCommentListBlock(
    commentType: String,
    guideId: Int,
    pageNo: Int,
    pageSize: Int
) =
    RxHttp.postEncryptJson("guide/commentPage")
        .add("commentType", commentType)
        .add("guideId", guideId)
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<EntityCommentBean>>(javaTypeOf<PageEntity<EntityCommentBean>>()))
        .await()
