/*
 * Fetches one page of the user's wish list as SceneryBean items and suspends until the parsed page
 * arrives.
 */
package com.garreza.south.net

import com.garreza.south.bean.SceneryBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * 用户心愿单
 */
suspend fun naviSceneryListBlock(pageNo: Int, pageSize: Int): PageEntity<SceneryBean> {
    // The page index goes out under the key pageNo, unlike the more-scenery request, which sends
    // it as pageNum.
    return RxHttp.postEncryptJson("navigation/myWanted")
        .add("pageNo",pageNo)
        .add("pageSize",pageSize)
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<SceneryBean>>(javaTypeOf<PageEntity<SceneryBean>>())).await()
}
