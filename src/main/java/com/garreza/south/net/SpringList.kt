/*
 * Requests one page of SpringBean results from spring/page and returns it as a PageEntity. pageNo
 * and pageSize are always sent, while the five optional filters are added only when non-null, so
 * callers narrow the search by passing just the ones they need.
 */
package com.garreza.south.net

import com.garreza.south.bean.SpringBean
import kotlinx.coroutines.coroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun springListBlock(
    pageNo: Int,
    pageSize: Int,
    lat: String? = null,
    lng: String? = null,
    springName: String? = null,
    position: String? = null,
    streetId: String? = null
): PageEntity<SpringBean> {
    return coroutineScope {
        // The apply block below returns the same builder, so the conditional adds fit inside the
        // chain before toAwait.
        RxHttp.postEncryptJson("spring/page")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .apply {
                // optional filters are only sent when given
                if (lat != null) {
                    add("lat", lat)
                }

                // Each filter is checked on its own, so any mix can be sent; passing lat without
                // lng sends only lat.
                if (lng != null) {
                    add("lng", lng)
                }

                if (springName != null) {
                    add("springName", springName)
                }

                if (position != null) {
                    add("position", position)
                }

                if (streetId != null) {
                    add("streetId", streetId)
                }
            }
            .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<SpringBean>>(javaTypeOf<PageEntity<SpringBean>>()))
            .await()
    }
}
