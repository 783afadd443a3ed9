/*
 * Posts to "common/uploadInfo" with the JSON-style builder and no parameters, running on the IO
 * dispatcher and returning the parsed MyUploadBean; any exception thrown by await propagates to
 * the caller.
 */
package com.garreza.south.net

import com.garreza.south.bean.MyUploadBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 我的上传接口
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun myUploadGetBlock(): MyUploadBean {
    return withContext(Dispatchers.IO) {
        RxHttp.postEncryptJson("common/uploadInfo")
                .toAwait(BaseRxHttp.wrapBaseResponseParser<MyUploadBean>(typeOf<MyUploadBean>().javaType))
                .await()
    }
}
