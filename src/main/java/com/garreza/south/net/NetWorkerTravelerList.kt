package com.garreza.south.net

import com.garreza.south.bean.TravelerBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

suspend fun travelerList(): PageEntity<TravelerBean> {
    // Always requests the first page of ten with fixed values, so callers cannot fetch further
    // pages.
    return RxHttp.postEncryptJson("vlog/hotFriendPage")
        .add("pageNo", 1)
        .add("pageSize", 10)
        .toAwait<PageEntity<TravelerBean>>( BaseRxHttp.wrapBaseResponseParser<PageEntity<TravelerBean>>())
        .await()
}
