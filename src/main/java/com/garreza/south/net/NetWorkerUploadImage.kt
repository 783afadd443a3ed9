/*
 * Uploads the image at the given Uri to common/upload as a multipart part named file, and returns
 * the parsed UploadResponseBean.
 */
package com.garreza.south.net

import android.net.Uri
import com.garreza.south.BaseApplication
import com.garreza.south.bean.UploadResponseBean
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

suspend fun uploadImageBlock(uri: Uri): UploadResponseBean {
    return RxHttp.postEncryptForm("common/upload")
        .addPart(BaseApplication.baseApplication, "file", uri)
        .toAwait<UploadResponseBean>(BaseRxHttp.wrapBaseResponseParser<UploadResponseBean>(javaTypeOf<UploadResponseBean>())).await()
}
