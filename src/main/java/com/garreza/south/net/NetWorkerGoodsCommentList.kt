/*
 * Requests one page of a goods item's comments, filtered by commentType, from goods/commentPage
 * and parses it as PageEntity<EntityCommentBean>.
 */
package com.garreza.south.net

import com.garreza.south.bean.EntityCommentBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * typeOf(...).javaType keeps the EntityCommentBean type argument that a plain class reference
 * would erase.
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun goodsCommentListBlock(
    commentType: String, // 评价类型
    goodsId: Int, // 商品ID
    pageNo: Int,
    pageSize: Int,
): PageEntity<EntityCommentBean> = RxHttp
    .postEncryptJson("goods/commentPage")
    .add("commentType", commentType)
    .add("goodsId", goodsId)
    .add("pageNo", pageNo)
    .add("pageSize", pageSize)
    .toAwait(
        BaseRxHttp.wrapBaseResponseParser<PageEntity<EntityCommentBean>>(
            typeOf<PageEntity<EntityCommentBean>>().javaType
        )
    )
    .await()
