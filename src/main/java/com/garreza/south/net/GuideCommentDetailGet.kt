/*
 * Loads a single guide comment by its id and returns it parsed as EntityCommentBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.EntityCommentBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 得到当前评论内容
 */
suspend fun guideCommentDetailGetBlock(id:Int):EntityCommentBean{
    // The id goes in a JSON body field named id rather than in the URL path.
    return RxHttp.postEncryptJson("guide/commentInfo")
        .add("id",id)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<EntityCommentBean>(javaTypeOf<EntityCommentBean>())).await()
}
