/*
 * Uploads the video at the given Uri to common/uploadVideo as a multipart part named file,
 * suspending until the UploadResponseBean arrives.
 */
package com.garreza.south.net

import android.net.Uri
import com.garreza.south.BaseApplication
import com.garreza.south.bean.UploadResponseBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun uploadVideoBlock(uri: Uri): UploadResponseBean {
    return RxHttp.postEncryptForm("common/uploadVideo")
        .addPart(BaseApplication.baseApplication, "file", uri)
        .toAwait<UploadResponseBean>(BaseRxHttp.wrapBaseResponseParser<UploadResponseBean>(javaTypeOf<UploadResponseBean>())).await()
}
