/*
 * Requests one page of the user's goods comments from comment/goodsPage with pageNo and pageSize,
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

suspend fun myCommentListOfGoodsBlock(pageNo: Int, pageSize: Int) =
    withContext(Dispatchers.IO) {
        RxHttp.postEncryptJson("comment/goodsPage")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<EntityCommentBean>>(javaTypeOf<PageEntity<EntityCommentBean>>()))
            .await()
    }
