/*
 * Requests one page of the user's hotel comments from comment/hotelPage with pageNo and pageSize,
 * returning a PageEntity of EntityCommentBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.EntityCommentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun myCommentListOfHotelBlock(pageNo: Int, pageSize: Int) =
    withContext(Dispatchers.IO) {
        // javaTypeOf passes the full generic type PageEntity<EntityCommentBean> to the parser,
        // which type erasure would otherwise lose.
        RxHttp.postEncryptJson("comment/hotelPage")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<EntityCommentBean>>(javaTypeOf<PageEntity<EntityCommentBean>>()))
            .await()
    }
