/*
 * Fetches one page of TravelerBean entries from vlog/hotFriendPage as a suspending call, always
 * asking for page 1 with 10 items, and returns it parsed into a PageEntity.
 */
package com.garreza.south.net

import com.garreza.south.bean.TravelerBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun travelerListBlock(): PageEntity<TravelerBean> {
    return RxHttp.postEncryptJson("vlog/hotFriendPage")
        .add("pageNo", 1)
        .add("pageSize", 10)
        .toAwait<PageEntity<TravelerBean>>( BaseRxHttp.wrapBaseResponseParser<PageEntity<TravelerBean>>(javaTypeOf<PageEntity<TravelerBean>>()))
        .await()
}
