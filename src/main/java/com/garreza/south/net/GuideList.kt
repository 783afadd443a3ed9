/*
 * Requests one page of guides through a suspending postEncryptJson call and unwraps the reply into
 * a PageEntity of GuideBean.
 */
package com.garreza.south.net

import com.garreza.south.bean.GuideBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

// 攻略列表
suspend fun guideListBlock(pageNo: Int, pageSize: Int, categoryId: Int?, labelIds: String?) =
    RxHttp.postEncryptJson("guide/page")
        .add("pageNo", pageNo)
        .add("pageSize", pageSize)
        .apply {
            // A null filter adds no key at all, so the body omits it instead of sending null.
            categoryId?.let { add("categoryId", it) }
            labelIds?.let { add("labelIds", it) }
        }
        .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<GuideBean>>(javaTypeOf<PageEntity<GuideBean>>()))
        .await()
