package com.garreza.south.net

import com.garreza.south.bean.CircleMemberBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp

/**
 * 群组成员列表
 */
internal suspend fun circleMemberList(circleId:Int,pageNo: Int, pageSize: Int): PageEntity<CircleMemberBean> = withContext(Dispatchers.IO) {
    // circleId and the paging values are forwarded unchecked; failures surface as exceptions from
    // await.
    RxHttp.postEncryptJson("circle/memberPage")
        .add("circleId",circleId)
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .toResponse<PageEntity<CircleMemberBean>>().await()
}
