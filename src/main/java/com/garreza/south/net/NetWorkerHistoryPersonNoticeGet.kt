/*
 * Fetches a HistoryPersonInfoBean from "allusion/notice" with no request fields, and suspends
 * until it is parsed.
 */
package com.garreza.south.net

import com.garreza.south.bean.HistoryPersonInfoBean
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 历史人物公告信息接口
 */
suspend fun historyPersonNoticeGetBlock(): HistoryPersonInfoBean {
    // Uses the form variant rather than JSON, like the other parameterless calls here.
    return RxHttp.postEncryptForm("allusion/notice")
         .toAwait(BaseRxHttp.wrapBaseResponseParser<HistoryPersonInfoBean>(typeOf<HistoryPersonInfoBean>().javaType))
         .await()
}
