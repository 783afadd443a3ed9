/*
 * Posts a new comment on a guide with a type, star rating, text and optional media URL, then
 * suspends until the reply is parsed.
 */
package com.garreza.south.net

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 *	添加一条攻略的评论，[imageVideoUrl]为空时不发送
 */
suspend fun guideCommentAddBlock(guideId: Int, commentType:String, starLevel:Int, content:String,imageVideoUrl:String?):Any{
    return RxHttp.postEncryptJson("guide/comment")
        .add("guideId",guideId)
        .add("commentType",commentType)
        .add("starLevel",starLevel)
        .add("content",content)
        .also {
            // Only a null imageVideoUrl is left out; an empty string is still added to the body.
            if(imageVideoUrl!=null){
                it.add("imageVideoUrl",imageVideoUrl)
            }
        }
        .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>())).await()
}
