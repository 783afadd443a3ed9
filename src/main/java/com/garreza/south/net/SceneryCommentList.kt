/*
 * Fetches one page of comments from scenic/commentPage, filtered by commentType and the target id,
 * and returns a PageEntity of EntityCommentBean once parsed.
 */
package com.garreza.south.net

import com.garreza.south.bean.EntityCommentBean
import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * pageNo and pageSize are sent as given, with no range check here.
 */
suspend fun sceneryCommentListBlock(
    commentType: String,
    id: Int,
    pageNo: Int,
    pageSize: Int
) : PageEntity<EntityCommentBean> =                RxHttp.postEncryptJson("scenic/commentPage")
    .add("commentType", commentType)
    .add("id", id)
    .add("pageNo", pageNo)
    .add("pageSize", pageSize)
   .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<EntityCommentBean>>(javaTypeOf<PageEntity<EntityCommentBean>>())).await()
