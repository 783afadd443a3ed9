/*
 * Loads one page of a circle's members from circle/memberPage on the IO dispatcher, and decodes
 * the wrapped response into a page entity of CircleMemberBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.CircleMemberBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 群组成员列表
 */
internal suspend fun circleMemberListBlock(circleId:Int,pageNo: Int, pageSize: Int): PageEntity<CircleMemberBean> = withContext(Dispatchers.IO) {
    // circleId selects the circle, and pageNo and pageSize are passed through unchecked.
    RxHttp.postEncryptJson("circle/memberPage")
        .add("circleId",circleId)
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<CircleMemberBean>>(javaTypeOf<PageEntity<CircleMemberBean>>())).await()
}
