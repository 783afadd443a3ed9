/*
 * Loads one page of collected scenery from collect/scenicPage, then suspends until the reply is
 * parsed into a PageEntity of SceneryBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.SceneryBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun collectSceneryListBlock(pageNo: Int, pageSize: Int,lat:String?,lng:String?): PageEntity<SceneryBean> {
    return RxHttp.postEncryptJson("collect/scenicPage").add("pageNo",pageNo).add("pageSize",pageSize)
        .apply {lat?.let { add("lat", it) }
            lng?.let { add("lng", it) }
        }.toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<SceneryBean>>(javaTypeOf<PageEntity<SceneryBean>>())).await()
}
