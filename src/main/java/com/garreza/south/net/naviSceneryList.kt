package com.garreza.south.net

import com.garreza.south.bean.SceneryBean
import rxhttp.wrapper.param.RxHttp

/**
 * 用户心愿单
 */
suspend fun naviSceneryList(pageNo: Int, pageSize: Int): PageEntity<SceneryBean> {
    // Sends paging as pageNo and pageSize and decodes the reply as a page of SceneryBean.
    return RxHttp.postEncryptJson("navigation/myWanted")
        .add("pageNo",pageNo)
        .add("pageSize",pageSize)
        .awaitResult<PageEntity<SceneryBean>>()
}
