/*
 * Requests one page of a hotel's comments of a given comment type from hotel/commentPage. Once the
 * call completes, it returns the page as a PageEntity of EntityCommentBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.EntityCommentBean
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

@OptIn(ExperimentalStdlibApi::class)
suspend fun hotelCommentListBlock(
    commentType: String,
    hotelId: Int,
    pageNo: Int,
    pageSize: Int,
): PageEntity<EntityCommentBean> {
    val request = RxHttp.postEncryptJson("hotel/commentPage")
    request.add("commentType", commentType)
    request.add("hotelId", hotelId)
    request.add("pageNo", pageNo)
    request.add("pageSize", pageSize)
    // typeOf keeps the generic argument in the Java Type, so the page's items can be built as
    // EntityCommentBean.
    return request.toAwait(
        BaseRxHttp.wrapBaseResponseParser<PageEntity<EntityCommentBean>>(
            typeOf<PageEntity<EntityCommentBean>>().javaType
        )
    ).await()
}
