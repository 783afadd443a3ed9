/*
 * Requests one page of the user's scenery comments from comment/scenicPage with pageNo and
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

suspend fun myCommentListOfSceneryBlock(pageNo: Int, pageSize: Int) =
    withContext(Dispatchers.IO) {
        // await suspends the coroutine until the parsed page arrives, and the result becomes the
        // value of withContext.
        RxHttp.postEncryptJson("comment/scenicPage")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<EntityCommentBean>>(javaTypeOf<PageEntity<EntityCommentBean>>()))
            .await()
    }
