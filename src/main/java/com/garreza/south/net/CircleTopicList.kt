/*
 * Fetches one page of circle topics as a suspending call, returning the response parsed into a
 * PageEntity of CircleTopicBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.CircleTopicBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun circleTopicListBlock(
    circleId: Int, topicType: String, pageNo: Int, pageSize: Int
): PageEntity<CircleTopicBean> {
    // All four arguments are added to the postEncryptJson body, none of them optional.
    return RxHttp.postEncryptJson("circle/topicPage").add("circleId",circleId).add("topicType",topicType).add("pageNo",pageNo).add("pageSize",pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<CircleTopicBean>>(javaTypeOf<PageEntity<CircleTopicBean>>())).await()
}
