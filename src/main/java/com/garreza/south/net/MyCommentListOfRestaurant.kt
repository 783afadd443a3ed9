/*
 * Requests one page of the user's restaurant comments from comment/restaurantPage with pageNo and
 * pageSize, returning a PageEntity of EntityCommentBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.EntityCommentBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun myCommentListOfRestaurantBlock(pageNo: Int, pageSize: Int) =
    withContext(Dispatchers.IO) {
        // The request has the same shape as the goods and hotel calls and only the path differs,
        // so a change to the paging fields belongs in every one of them.
        RxHttp.postEncryptJson("comment/restaurantPage")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<EntityCommentBean>>(javaTypeOf<PageEntity<EntityCommentBean>>()))
            .await()
    }
