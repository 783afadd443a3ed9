/*
 * Requests one page of a restaurant's comments, filtered by commentType, from
 * restaurant/commentPage and returns the page wrapped in PageEntity.
 */
package com.garreza.south.net

import com.garreza.south.bean.EntityCommentBean
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun restaurantCommentListBlock(
    commentType: String,
    restaurantId: Int,
    pageNo: Int,
    pageSize: Int,
): PageEntity<EntityCommentBean> {
    // All four fields are always sent, and pageNo and pageSize go out as given with no bounds
    // check.
    return RxHttp.postEncryptJson("restaurant/commentPage")
        .add("commentType", commentType)
        .add("restaurantId", restaurantId)
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .toAwait(
            BaseRxHttp.wrapBaseResponseParser<PageEntity<EntityCommentBean>>(
                typeOf<PageEntity<EntityCommentBean>>().javaType
            )
        )
        .await()
}
