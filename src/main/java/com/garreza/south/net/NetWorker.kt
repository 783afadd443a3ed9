/*
 * Gives the app one object through which its screens ask the server for lists, details, banners,
 * comments and user actions such as login, uploads, likes and follows. Control passes from a
 * public suspend function to a private *Block function. In the Blocks in this object, that
 * function builds an RxHttp request from a relative path and named fields, parses the reply into a
 * bean, a list of beans or a PageEntity of beans, and suspends until the reply arrives. The object
 * holds no fields, so nothing here links one call to another, caches a result or fixes an order
 * between requests. In the shown Blocks, an optional field is added to the request only when its
 * value is non-null.
 */
package com.garreza.south.net

import android.net.Uri
import com.garreza.south.bean.BannerBean
import com.garreza.south.bean.CultureBean
import com.garreza.south.bean.DevelopBean
import com.garreza.south.bean.FoodBean
import com.garreza.south.bean.HdrkBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf

/**
 * Every function here runs the matching *Block call on Dispatchers.IO, so it can be called from a
 * coroutine on the main thread. Each return type is inferred from that Block. Exceptions thrown by
 * the Block reach the caller unchanged. If the caller is cancelled while a Block is running, the
 * request is cancelled with it, and withContext throws CancellationException instead
 * of handing back the result. Several wrappers forward arguments in a different order from the one
 * they declare. For example, loginByCode passes smsCode before mobile. Because both are String,
 * the compiler will not catch a swap, so any edit to a Block's parameter list must be mirrored
 * here by position. List calls default pageSize to 10, and the reply lists default it to 20.
 */
object NetWorker {

    // 登录
    suspend fun loginByCode(mobile: String,smsCode: String)= withContext(Dispatchers.IO){loginByCodeBlock(smsCode, mobile) }

    // 登录
    suspend fun loginByPwd(mobile: String,password: String)= withContext(Dispatchers.IO){loginByPwdBlock(password, mobile) }

    // 发送短信验证码
    suspend fun sendCode(mobile: String,sendType: String)= withContext(Dispatchers.IO){sendCodeBlock(sendType, mobile) }

    // 首页信息
    suspend fun homepageInfoGet()= withContext(Dispatchers.IO){homepageInfoGetBlock() }

    // 首页信息-2
    suspend fun homepageInfo2Get()= withContext(Dispatchers.IO){homepageInfo2GetBlock() }

    // 首页-天气
    suspend fun weatherInfoGet(lat: String,lng: String)= withContext(Dispatchers.IO){weatherInfoGetBlock(lat, lng) }

    // 中国游历人推荐
    suspend fun travelerList()= withContext(Dispatchers.IO){travelerListBlock() }

    // vlog列表
    suspend fun blogList(vlogStatus: String?,vlogType: String?,pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){blogListBlock(pageNo, pageSize, vlogStatus, vlogType) }

    // 发现精彩广告
    suspend fun brightSouthBannerGet()= withContext(Dispatchers.IO){brightSouthBannerGetBlock() }

    // 发现精彩信息
    suspend fun brightSouthInfoGet()= withContext(Dispatchers.IO){brightSouthInfoGetBlock() }

    // 指南首页信息
    suspend fun guideIndexInfoGet()= withContext(Dispatchers.IO){guideIndexInfoGetBlock() }

    // 发展成就列表
    suspend fun developList(pageNo: Int,pageSize: Int = 10,categoryId: Int? = null,
                            title: String? = null)= withContext(Dispatchers.IO){
        // With only pageNo given, for example developList(1), the Block receives (1, 10, null,
        // null) and sends just pageNo and pageSize, because developListBlock skips null filters.
        developListBlock(pageNo, pageSize, categoryId, title) }

    // 改革成果列表
    suspend fun changeList(pageNo: Int, pageSize: Int=10, title: String? = null)= withContext(Dispatchers.IO){changeListBlock(pageNo, pageSize, title) }

    /**
     * Takes no arguments, so it has no paging or filters; it returns whatever single result the
     * Block parses.
     */
    suspend fun historyPersonNoticeGet()= withContext(Dispatchers.IO){historyPersonNoticeGetBlock() }

    // 历史人物列表
    suspend fun historyPersonList(pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){historyPersonListBlock(pageNo, pageSize) }

    // 历史人物详情
    suspend fun historyPersonDetailGet(id: Int)= withContext(Dispatchers.IO){historyPersonDetailGetBlock(id) }

    // 历史典故列表
    suspend fun historyAllusionList(pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){historyAllusionListBlock(pageNo, pageSize) }

    // 历史典故
    suspend fun historyAllusionDetailGet(id: Int)= withContext(Dispatchers.IO){historyAllusionDetailGetBlock(id) }

    // 社区列表
    suspend fun circleList(pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){circleListBlock(pageNo, pageSize) }

    // 社区列表
    suspend fun myCircleList(pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){myCircleListBlock(pageNo, pageSize) }

    // 春游广告
    suspend fun springBannerGet()= withContext(Dispatchers.IO){springBannerGetBlock() }

    // 春游广告图
    suspend fun springAdPicGet()= withContext(Dispatchers.IO){springAdPicGetBlock() }

    // 春游广告
    suspend fun springAdDetailGet()= withContext(Dispatchers.IO){springAdDetailGetBlock() }

    // 春游精彩推荐
    suspend fun springSelectionGet()= withContext(Dispatchers.IO){springSelectionGetBlock() }

    // 春游列表
    suspend fun springList(lat: String? = null,lng: String? = null,pageNo: Int,pageSize: Int = 10,
                           springName: String? = null,position: String? = null,streetId: String? = null)= withContext(Dispatchers.IO){
        // lat and lng are declared before pageNo but are forwarded after pageSize. Because pageNo
        // has no default and follows defaulted parameters, callers must either name it or pass lat
        // and lng first. For example, springList(pageNo = 2) becomes springListBlock(2, 10, null,
        // null, null, null, null).
        springListBlock(pageNo, pageSize, lat, lng, springName, position, streetId) }

    // 春游详情
    suspend fun springDetailGet(id: Int)= withContext(Dispatchers.IO){springDetailGetBlock(id) }

    // 景点列表
    suspend fun sceneryList(pageNo: Int, pageSize: Int=10,isFree: String? = null,labelIdList:
    List<String>? = null,lat: String? = null,lng: String? = null,maxPrice: String? = null,
                            minPrice: String? = null,position: String? = null,
                            scenicGrade: String? = null,scenicName: String? = null,
                            seasonIds: String? = null,travelLabelIds: String? = null,
                            unionRanking: String? = null)= withContext(Dispatchers.IO){
        // Forwards all fourteen values in declared order. labelIdList is the only filter typed
        // List<String>; every other filter is a nullable String, so a caller with a comma-joined
        // string cannot pass it here unchanged.
        sceneryListBlock(pageNo,pageSize ,isFree ,labelIdList ,lat ,lng ,maxPrice ,
            minPrice ,position ,scenicGrade ,scenicName ,seasonIds ,
            travelLabelIds ,unionRanking )
    }

    // 富贵列表
    suspend fun highSceneryList(pageNo: Int, pageSize: Int=10,isFree: String? = null,labelIdList:
    List<String>? = null,lat: String? = null,lng: String? = null,maxPrice: String? = null,
                            minPrice: String? = null,position: String? = null,
                            scenicGrade: String? = null,scenicName: String? = null,
                            seasonIds: String? = null,travelLabelIds: String? = null,
                            unionRanking: String? = null,streetId: String? = null)= withContext(Dispatchers.IO){
        // Same argument list and order as sceneryList, with streetId added as the fifteenth and
        // last value; the two calls stay aligned up to unionRanking.
        highSceneryListBlock(pageNo,pageSize ,isFree ,labelIdList ,lat ,lng ,maxPrice ,
            minPrice ,position ,scenicGrade ,scenicName ,seasonIds ,
            travelLabelIds ,unionRanking,streetId )
    }

    // 景点精彩推荐
    suspend fun scenerySelectionGet()= withContext(Dispatchers.IO){scenerySelectionGetBlock() }

    // 富贵精彩推荐
    suspend fun highScenerySelectionGet()= withContext(Dispatchers.IO){highScenerySelectionGetBlock() }

    // 不同季节景点
    suspend fun seasonSceneryList(pageNo: Int, pageSize: Int=10,isFree: String? = null,labelIdList:
    List<String>? = null,lat: String? = null,lng: String? = null,maxPrice: String? = null,
                                  minPrice: String? = null,position: String? = null,
                                  scenicGrade: String? = null,
                                  seasonIds: String? = null,travelLabelIds: String? = null,
                                  unionRanking: String? = null,streetId: String? = null)= withContext(Dispatchers.IO){
        // No scenicName is declared or passed, so from seasonIds onward each value sits one
        // position earlier than in the sceneryList and highSceneryList calls. Code copied between
        // these three calls must be re-checked position by position.
        seasonSceneryListBlock(pageNo,pageSize ,isFree ,labelIdList ,lat ,lng ,maxPrice ,
            minPrice ,position ,scenicGrade ,seasonIds ,
            travelLabelIds ,unionRanking,streetId )
    }

    // 不同季节精彩推荐
    suspend fun seasonScenerySelectionGet()= withContext(Dispatchers.IO){seasonScenerySelectionGetBlock() }

    // 不同季节景点,广告
    suspend fun seasonSceneryBannerGet()= withContext(Dispatchers.IO){seasonSceneryBannerGetBlock() }

    // 玩在春天,广告
    suspend fun springSceneryBannerGet()= withContext(Dispatchers.IO){springSceneryBannerGetBlock() }

    // 夏,广告
    suspend fun summerSceneryBannerGet()= withContext(Dispatchers.IO){summerSceneryBannerGetBlock() }

    // 秋,广告
    suspend fun autumnSceneryBannerGet()= withContext(Dispatchers.IO){autumnSceneryBannerGetBlock() }

    // 冬,广告
    suspend fun winterSceneryBannerGet()= withContext(Dispatchers.IO){winterSceneryBannerGetBlock() }

    // 景点,广告
    suspend fun sceneryBannerGet()= withContext(Dispatchers.IO){sceneryBannerGetBlock() }

    // 富贵,广告
    suspend fun highSceneryBannerGet()= withContext(Dispatchers.IO){highSceneryBannerGetBlock() }

    // 美食,广告
    suspend fun restaurantBannerGet()= withContext(Dispatchers.IO){restaurantBannerGetBlock() }

    // 美食列表
    suspend fun restaurantList(pageNo: Int,pageSize: Int = 10,categoryId: String? = null,
                               labelIds: String? = null,lat: String? = null,
                               lng: String? = null,restaurantName: String? = null,
                               scenicDistance: String? = null,scenicRanking: String? = null,
                               streetId: String? = null)= withContext(Dispatchers.IO){
        // Forwards ten values in declared order. categoryId is a String? here, while developList
        // and guideList take an Int?, so ids from different screens are not interchangeable
        // without conversion.
        restaurantListBlock(pageNo, pageSize, categoryId, labelIds, lat, lng,
            restaurantName, scenicDistance, scenicRanking, streetId) }

    // 美食和住宿精彩推荐
    suspend fun restaurantSelectionGet()= withContext(Dispatchers.IO){restaurantSelectionGetBlock() }

    // 酒店精彩推荐
    suspend fun hotelSelectionGet()= withContext(Dispatchers.IO){hotelSelectionGetBlock() }

    // 酒店列表
    suspend fun hotelList(pageNo: Int,pageSize: Int = 10,hotelType: String? = null,
                          starLevel: String? = null,labelIds: String? = null,lat: String? = null,
                          lng: String? = null,hotelName: String? = null,
                          hotelDistance: String? = null,hotelRanking: String? = null,
                          streetId: String? = null)= withContext(Dispatchers.IO){
        // Forwards eleven values in declared order. Among them, hotelType, starLevel and labelIds
        // are adjacent nullable Strings, so a shifted argument still compiles.
        hotelListBlock(pageNo, pageSize, hotelType, starLevel, labelIds, lat,
            lng, hotelName, hotelDistance, hotelRanking, streetId) }

    // 酒店,广告
    suspend fun hotelBannerGet()= withContext(Dispatchers.IO){hotelBannerGetBlock() }

    // 特产,广告
    suspend fun goodsBannerGet()= withContext(Dispatchers.IO){goodsBannerGetBlock() }

    // 特产精彩推荐
    suspend fun goodsSelectionGet()= withContext(Dispatchers.IO){goodsSelectionGetBlock() }

    // 土特产返回信息
    suspend fun specialtyInfoGet()= withContext(Dispatchers.IO){specialtyInfoGetBlock() }

    // 新发展详情
    suspend fun developDetailGet(id: Int)= withContext(Dispatchers.IO){developDetailGetBlock(id) }

    // 新发展详情
    suspend fun changeDetailGet(id: Int)= withContext(Dispatchers.IO){changeDetailGetBlock(id) }

    // 景点详情
    suspend fun sceneryDetailGet(id: Int)= withContext(Dispatchers.IO){sceneryDetailGetBlock(id) }

    // 美食详情
    suspend fun restaurantDetailGet(id: Int)= withContext(Dispatchers.IO){restaurantDetailGetBlock(id) }

    // 酒店详情
    suspend fun hotelDetailGet(id: Int)= withContext(Dispatchers.IO){hotelDetailGetBlock(id) }

    // 商品详情
    suspend fun goodsDetailGet(id: Int)= withContext(Dispatchers.IO){goodsDetailGetBlock(id) }

    // 特产列表
    suspend fun goodsList(pageNo: Int,pageSize: Int = 10,goodsName: String? = null,
                          categoryId: String? = null,goodsRanking: String? = null,
                          streetId: String? = null)= withContext(Dispatchers.IO){
        // Forwards six values in declared order. With only pageNo given, the four filters reach
        // the Block as null.
        goodsListBlock(pageNo, pageSize, goodsName, categoryId, goodsRanking, streetId) }

    // 景点推荐
    suspend fun sceneryRecGet(lat: String,lng: String,myLat: String,myLng: String)= withContext(Dispatchers.IO){sceneryRecGetBlock(lat, lng, myLat, myLng) }

    // 景点推荐
    suspend fun viewRecGet(lat: String,lng: String,myLat: String,myLng: String)= withContext(Dispatchers.IO){viewRecGetBlock(lat, lng, myLat, myLng) }

    // 酒店推荐
    suspend fun hotelRecGet(lat: String,lng: String,myLat: String,myLng: String)= withContext(Dispatchers.IO){hotelRecGetBlock(lat, lng, myLat, myLng) }

    // 美食推荐
    suspend fun restaurantRecGet(lat: String,lng: String,myLat: String,myLng: String)= withContext(Dispatchers.IO){restaurantRecGetBlock(lat, lng, myLat, myLng) }

    // 社区详情
    suspend fun circleDetailGet(id: Int)= withContext(Dispatchers.IO){circleDetailGetBlock(id) }
    // 社区主题列表
    suspend fun circleTopicList(circleId: Int,topicType: String,pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){circleTopicListBlock(circleId, topicType, pageNo, pageSize) }

    // 社区成员列表
    suspend fun circleMemberList(circleId: Int,pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){circleMemberListBlock(circleId, pageNo, pageSize) }

    // 社区主题详情
    suspend fun circleTopicDetailGet(id: Int)= withContext(Dispatchers.IO){circleTopicDetailGetBlock(id) }

    // 社区主题评论列表
    suspend fun circleTopicCommentList(topicId: Int,pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){circleTopicCommentListBlock(topicId, pageNo, pageSize) }

    // 近景,广告
    suspend fun viewBannerGet()= withContext(Dispatchers.IO){viewBannerGetBlock() }

    // 近景首页信息
    suspend fun viewHomeInfoGet()= withContext(Dispatchers.IO){viewHomeInfoGetBlock() }

    // 近景类别
    suspend fun viewTypeGet()= withContext(Dispatchers.IO){viewTypeGetBlock() }

    // 近景列表
    suspend fun viewList(pageNo: Int,pageSize: Int = 10,sceneryIds: String? = null,
                         scenicName: String? = null)= withContext(Dispatchers.IO){
        // sceneryIds is a single nullable String, not a list, so any joining of several ids is
        // left to the caller.
        viewListBlock(pageNo, pageSize, sceneryIds, scenicName) }

    // 路线景点列表
    suspend fun naviSceneryList(pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){naviSceneryListBlock(pageNo, pageSize) }

    // 推荐信息
    suspend fun naviRecommendGet(id: Int?,restaurantLabelIds: String,scenicLabelIds: String,
                                 hotelLabelIds: String,lat: String? = null,
                                 lng: String? = null)= withContext(Dispatchers.IO){
        // id is nullable but has no default, so every caller must pass it explicitly, even as
        // null. The three label-id strings are required, while lat and lng default to null.
        naviRecommendGetBlock(id, restaurantLabelIds, scenicLabelIds, hotelLabelIds, lat, lng) }

    // 信息类别
    suspend fun guideTypeGet()= withContext(Dispatchers.IO){guideTypeGetBlock() }

    // 锦绣村庄列表
    suspend fun guideList(pageNo: Int,pageSize: Int = 10,categoryId: Int? = null,
                          labelIds: String? = null)= withContext(Dispatchers.IO){
        // categoryId is an Int? here, as in developList; labelIds stays a String? and goes fourth.
        guideListBlock(pageNo, pageSize, categoryId, labelIds) }

    // 我的个人信息
    suspend fun myInfoGet()= withContext(Dispatchers.IO){myInfoGetBlock() }

    // 消息列表
    suspend fun msgList(pageNo: Int,pageSize: Int = 10,state: String? = null)= withContext(Dispatchers.IO){
        // state is optional and last; msgList(1) reaches the Block as (1, 10, null).
        msgListBlock(pageNo, pageSize, state) }

    // 地址列表
    suspend fun locationList(lat: String?,lng: String?,pageNo: Int,pageSize: Int,keyword: String? = null)= withContext(Dispatchers.IO){locationListBlock(pageNo, pageSize, lat, lng, keyword) }

    // 图片上传
    suspend fun uploadImage(uri: Uri)= withContext(Dispatchers.IO){
        // The coroutine stays suspended until the Block finishes with the Uri, and any reading of
        // the Uri's content inside the Block happens on the IO dispatcher as well.
        uploadImageBlock(uri) }
    // 视频上传
    suspend fun uploadVideo(uri: Uri)= withContext(Dispatchers.IO){
        // Has the same shape as uploadImage, taking only a Uri; its result type comes from
        // uploadVideoBlock and need not match the image upload's result.
        uploadVideoBlock(uri) }

    // 发布
    suspend fun blogAdd(
        vlogType: String,
        content: String,
        imageVideoUrl: String?,
        lat: String?,
        lng: String?,
        location: String?,
        backgroundImage: String?
    )= withContext(Dispatchers.IO){blogAddBlock(vlogType,content,imageVideoUrl,
        lat, lng, location, backgroundImage) }

    // 村庄详情
    suspend fun guideDetailGet(id: Int)= withContext(Dispatchers.IO){guideDetailGetBlock(id) }

    // blog 详情
    suspend fun blogDetailGet(id: Int)= withContext(Dispatchers.IO){blogDetailGetBlock(id) }

    // 博客评论列表
    suspend fun blogCommentList(vlogId: Int,pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){
        // vlogId comes first, and paging follows it in the same order as declared.
        blogCommentListBlock(vlogId, pageNo, pageSize) }

    // 美食的菜品列表
    suspend fun foodList(restaurantId: Int,pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){foodListBlock(restaurantId, pageNo, pageSize) }

    // 房间列表
    suspend fun roomList(hotelId: Int,pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){roomListBlock(hotelId, pageNo, pageSize) }

    // 景点评论列表
    suspend fun sceneryCommentList(commentType: String,id: Int,pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){
        // The entity id parameter is named just id here, while sceneryCommentAdd calls the same
        // kind of value scenicId. commentType leads in both the declaration and the call.
        sceneryCommentListBlock(commentType, id, pageNo, pageSize) }

    // 商品评论列表
    suspend fun goodsCommentList(commentType: String,goodsId: Int,pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){
        // In comment-list calls commentType is first and the entity id second, which is the
        // reverse of the matching CommentAdd calls below.
        goodsCommentListBlock(commentType, goodsId, pageNo, pageSize) }

    // 美食评论列表
    suspend fun restaurantCommentList(commentType: String,restaurantId: Int,pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){
        // Forwarded in declared order: commentType, restaurantId, then paging with pageSize
        // defaulting to 10.
        restaurantCommentListBlock(commentType, restaurantId, pageNo, pageSize) }

    // 酒店评论列表
    suspend fun hotelCommentList(commentType: String,hotelId: Int,pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){
        // Follows the same order as the other comment lists: commentType, then hotelId, then
        // paging.
        hotelCommentListBlock(commentType, hotelId, pageNo, pageSize) }

    // 村庄评论列表
    suspend fun guideCommentList(commentType: String,guideId: Int,pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){
        // guideId follows commentType. Paging uses the usual default of 10.
        guideCommentListBlock(commentType, guideId, pageNo, pageSize) }

    // 添加村庄评论
    suspend fun guideCommentAdd(guideId: Int,commentType: String,starLevel: Int,content: String,imageVideoUrl: String?)= withContext(Dispatchers.IO){
        // Each CommentAdd call puts the entity id first and commentType second. starLevel is an
        // Int, and imageVideoUrl is nullable with no default, so a text-only comment must still
        // pass null.
        guideCommentAddBlock(guideId, commentType, starLevel, content, imageVideoUrl) }

    // 添加商品评论
    suspend fun goodsCommentAdd(goodsId: Int,commentType: String,starLevel: Int,content: String,imageVideoUrl: String?)= withContext(Dispatchers.IO){
        // Arguments are forwarded in declared order: goodsId, commentType, starLevel, content,
        // imageVideoUrl.
        goodsCommentAddBlock(goodsId, commentType, starLevel, content, imageVideoUrl) }

    // 添加酒店评论
    suspend fun hotelCommentAdd(hotelId: Int,commentType: String,starLevel: Int,content: String,imageVideoUrl: String?)= withContext(Dispatchers.IO){
        // Has the same five-value shape as the other CommentAdd calls, keyed by hotelId.
        hotelCommentAddBlock(hotelId, commentType, starLevel, content, imageVideoUrl) }

    // 添加美食评论
    suspend fun restaurantCommentAdd(restaurantId: Int,commentType: String,starLevel: Int,content: String,imageVideoUrl: String?)= withContext(Dispatchers.IO){
        // Has the same five-value shape, keyed by restaurantId. Any range check on starLevel, if
        // there is one, is not made in this wrapper.
        restaurantCommentAddBlock(restaurantId, commentType, starLevel, content, imageVideoUrl) }

    // 添加景点评论
    suspend fun sceneryCommentAdd(scenicId: Int,commentType: String,starLevel: Int,content: String,imageVideoUrl: String?)= withContext(Dispatchers.IO){
        // scenicId is the entity id here. The matching list and detail calls take it under the
        // names id and id.
        sceneryCommentAddBlock(scenicId, commentType, starLevel, content, imageVideoUrl) }

    // 商品评论详情
    suspend fun goodsCommentDetailGet(id: Int)= withContext(Dispatchers.IO){
        // Fetches a single goods comment by its id. The result type comes from the Block.
        goodsCommentDetailGetBlock(id) }

    // 景点评论详情
    suspend fun sceneryCommentDetailGet(id: Int)= withContext(Dispatchers.IO){
        // Fetches a single scenery comment by its id, the same way as the other CommentDetailGet
        // calls.
        sceneryCommentDetailGetBlock(id) }

    // 美食评论详情
    suspend fun restaurantCommentDetailGet(id: Int)= withContext(Dispatchers.IO)
    { restaurantCommentDetailGetBlock(id) }

    // 酒店评论详情
    suspend fun hotelCommentDetailGet(id: Int)= withContext(Dispatchers.IO){hotelCommentDetailGetBlock(id) }

    // 村庄评论详情
    suspend fun guideCommentDetailGet(id: Int)= withContext(Dispatchers.IO){guideCommentDetailGetBlock(id) }

    // 村庄评论回复列表
    suspend fun guideReplyList(commentId: Int,pageNo: Int,pageSize: Int = 20)= withContext(Dispatchers.IO){guideReplyListBlock(commentId, pageNo, pageSize) }
    // 景点评论回复列表
    suspend fun sceneryReplyList(commentId: Int,pageNo: Int,pageSize: Int = 20)= withContext(Dispatchers.IO){sceneryReplyListBlock(commentId, pageNo, pageSize) }

    // 商品评论回复列表
    suspend fun goodsReplyList(commentId: Int,pageNo: Int,pageSize: Int = 20)= withContext(Dispatchers.IO){goodsReplyListBlock(commentId, pageNo, pageSize) }

    // 美食评论回复列表
    suspend fun restaurantReplyList(commentId: Int,pageNo: Int,pageSize: Int = 20)= withContext(Dispatchers.IO){restaurantReplyListBlock(commentId, pageNo, pageSize) }

    // 酒店评论回复列表
    suspend fun hotelReplyList(commentId: Int,pageNo: Int,pageSize: Int = 20)= withContext(Dispatchers.IO){hotelReplyListBlock(commentId, pageNo, pageSize) }

    // 酒店评论回复添加
    suspend fun hotelReplyAdd(
        commentId: Int,
        content: String,
        parentId: Int?
    )= withContext(Dispatchers.IO){hotelReplyAddBlock(commentId, content, parentId) }

    // 美食评论回复添加
    suspend fun restaurantReplyAdd(
        commentId: Int,
        content: String,
        parentId: Int?
    )= withContext(Dispatchers.IO){restaurantReplyAddBlock(commentId, content, parentId) }

    // 商品评论回复添加
    suspend fun goodsReplyAdd(
        commentId: Int,
        content: String,
        parentId: Int?
    )= withContext(Dispatchers.IO){goodsReplyAddBlock(commentId, content, parentId) }

    // 景点评论回复添加
    suspend fun sceneryReplyAdd(
        commentId: Int,
        content: String,
        parentId: Int?
    )= withContext(Dispatchers.IO){sceneryReplyAddBlock(commentId, content, parentId) }

    // 锦绣村庄评论回复添加
    suspend fun guideReplyAdd(
        commentId: Int,
        content: String,
        parentId: Int?
    )= withContext(Dispatchers.IO){guideReplyAddBlock(commentId, content, parentId) }

    // 景点评论点赞
    suspend fun sceneryCommentGood(
        id: Int,
        clickType: String
    )= withContext(Dispatchers.IO){sceneryCommentGoodBlock(id, clickType) }

    // 村庄评论点赞
    suspend fun guideCommentGood(
        commentId: Int,
        likeStatus: String
    )= withContext(Dispatchers.IO){guideCommentGoodBlock(commentId, likeStatus) }

    // 商品评论点赞
    suspend fun goodsCommentGood(
        commentId: Int,
        likeStatus: String
    )= withContext(Dispatchers.IO){goodsCommentGoodBlock(commentId, likeStatus) }

    // 美食评论点赞
    suspend fun restaurantCommentGood(
        commentId: Int,
        likeStatus: String
    )= withContext(Dispatchers.IO){restaurantCommentGoodBlock(commentId, likeStatus) }

    // 酒店评论点赞
    suspend fun hotelCommentGood(
        commentId: Int,
        likeStatus: String
    )= withContext(Dispatchers.IO){hotelCommentGoodBlock(commentId, likeStatus) }

    // 酒店关注
    suspend fun hotelPersonalOperate(hotelId: Int,clickType: String)= withContext(Dispatchers.IO){hotelPersonalOperateBlock(hotelId, clickType) }

    // 美食关注
    suspend fun restaurantPersonalOperate(
        restaurantId: Int,
        clickType: String
    )= withContext(Dispatchers.IO){restaurantPersonalOperateBlock(restaurantId, clickType) }

    // 商品关注
    suspend fun goodsPersonalOperate(
        goodsId: Int,
        clickType: String
    )= withContext(Dispatchers.IO){goodsPersonalOperateBlock(goodsId, clickType) }

    // 村庄关注
    suspend fun guidePersonalOperate(
        id: Int,
        clickType: String
    )= withContext(Dispatchers.IO){guidePersonalOperateBlock(id, clickType) }

    // 景点关注
    suspend fun sceneryPersonalOperate(
        id: Int,
        clickType: String
    )= withContext(Dispatchers.IO){sceneryPersonalOperateBlock(id, clickType) }

    // 加入圈子
    suspend fun joinCircle(
        circleId: Int
    )= withContext(Dispatchers.IO){joinCircleBlock(circleId) }

    // 退出圈子
    suspend fun quitCircle(
        circleId: Int
    )= withContext(Dispatchers.IO){quitCircleBlock(circleId) }

    // 主题点赞 收藏
    suspend fun topicPersonalOperate(topicId: Int,clickType: String)= withContext(Dispatchers.IO){topicPersonalOperateBlock(topicId, clickType) }

    // blog的点赞，收藏，关注
    suspend fun blogPersonalOperate(id: Int,
                                    concernedUserId: Int,
                                    clickType: String)= withContext(Dispatchers.IO){
        // id and concernedUserId are both Int and sit side by side, so swapping them compiles.
        // clickType is forwarded last, in declared order.
        blogPersonalOperateBlock(id, concernedUserId, clickType) }

    // 添加主题评论
    suspend fun topicCommentAdd(topicId: Int,content: String,
                                parentId: Int?)= withContext(Dispatchers.IO){
        // parentId is nullable without a default, so every caller must decide explicitly what to
        // pass for it, even when the value is null.
        topicCommentAddBlock(topicId, content, parentId) }

    // 添加blog评论
    suspend fun blogCommentAdd(
        vlogId: Int,
        content: String
    )= withContext(Dispatchers.IO){ blogCommentAddBlock(vlogId, content) }

    // 添加社区Topic
    suspend fun circleTopicAdd(circleId: Int,content: String,imageVideoUrl: String?)= withContext(Dispatchers.IO){
        // imageVideoUrl is nullable and has no default, so a text-only topic must pass null
        // explicitly. Values are forwarded in declared order.
        circleTopicAddBlock(circleId, content, imageVideoUrl) }

    // 获取闪屏视频图片
    suspend fun splashVideoGet()= withContext(Dispatchers.IO){splashVideoGetBlock() }

    // 登陆背景
    suspend fun loginBackgroundGet()= withContext(Dispatchers.IO){loginBackgroundGetBlock() }

    /**
     * All six fields are passed by position. A caller that changes only one field still has to
     * supply the other five; a null one (all but nickName may be null) is left out of the request.
     */
    suspend fun updateUserInfo(
        nickName: String,
        avatarImage: String?,
        gender: String?,
        mobile: String?,
        signature: String?,
        address: String?
    )= withContext(Dispatchers.IO){updateUserInfoBlock(nickName,avatarImage, gender, mobile, signature, address) }

    // 闪屏订阅
    suspend fun splashAgreementGet(serviceType: String?)= withContext(Dispatchers.IO){splashAgreementGetBlock(serviceType) }

    // 我的上传获取
    suspend fun myUploadGet()= withContext(Dispatchers.IO){myUploadGetBlock() }

    // 意见反馈
    suspend fun feedback(
        content: String,
        questionImage: String?
    )= withContext(Dispatchers.IO){feedbackBlock(content, questionImage) }

    // 关于，使用协议等
    suspend fun aboutGet()= withContext(Dispatchers.IO){aboutGetBlock() }

    // 我的收藏-收藏数量
    suspend fun collectTabGet()= withContext(Dispatchers.IO){collectTabGetBlock() }

    // 我的收藏-美食
    suspend fun collectRestaurantList(pageNo: Int,pageSize: Int = 10,lat: String? = null,
                                      lng: String? = null)= withContext(Dispatchers.IO){
        // lat and lng are optional and go after paging. collectRestaurantList(1) reaches the Block
        // as (1, 10, null, null).
        collectRestaurantListBlock(pageNo, pageSize, lat, lng) }

    // 我的收藏-景点
    suspend fun collectSceneryList(pageNo: Int,pageSize: Int = 10,lat: String? = null,
                                   lng: String? = null)= withContext(Dispatchers.IO){
        // Has the same shape and forwarding as collectRestaurantList, for the scenery collection.
        collectSceneryListBlock(pageNo, pageSize, lat, lng) }
    // 我的收藏-酒店
    suspend fun collectHotelList(pageNo: Int,pageSize: Int = 10,lat: String? = null,
                                 lng: String? = null)= withContext(Dispatchers.IO){
        // Has the same shape and forwarding as the other location-aware collection lists.
        collectHotelListBlock(pageNo, pageSize, lat, lng) }
    // 我的收藏-商品
    suspend fun collectGoodsList(pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){
        // Unlike the other three collection lists, it takes no lat or lng, only paging.
        collectGoodsListBlock(pageNo, pageSize) }
    // 我的-足迹
    suspend fun myHistoryList(pageNo: Int,pageSize: Int = 10,lat: String? = null,
                              lng: String? = null)= withContext(Dispatchers.IO){
        // lat and lng are optional and are forwarded after paging, as in the collection lists.
        myHistoryListBlock(pageNo, pageSize, lat, lng) }

    // 我的-修改手机号
    suspend fun changeMobile(
        mobile: String,
        smsCode: String
    )= withContext(Dispatchers.IO){changeMobileBlock(smsCode, mobile) }

    // 我的-修改密码
    suspend fun changePwd(
        mobile: String,
        smsCode: String,
        password: String
    )= withContext(Dispatchers.IO){changePwdBlock(smsCode, mobile, password) }

    // 我的-设置密码
    suspend fun setPwd(
        mobile: String,
        smsCode: String,
        password: String
    )= withContext(Dispatchers.IO){setPwdBlock(smsCode, mobile, password) }

    // 我的-我发布的blog
    suspend fun myBlogList(pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){
        // Takes only paging, so it carries no user id or filter; the arguments are forwarded in
        // declared order.
        myBlogListBlock(pageNo, pageSize) }

    // 指南经典锦绣村庄分类
    suspend fun villageTypeGet()= withContext(Dispatchers.IO){villageTypeGetBlock() }

    // 故事
    suspend fun storyGet()= withContext(Dispatchers.IO){storyGetBlock() }

    // 每日南方的季节
    suspend fun seasonTypeGet()= withContext(Dispatchers.IO){seasonTypeGetBlock() }

    // 路线标签
    suspend fun naviLabelGet()= withContext(Dispatchers.IO){naviLabelGetBlock() }

    // 我的-我回复的景点评论
    suspend fun myCommentListOfScenery(pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){
        // The four myCommentListOf* calls share one shape, paging only, and differ just in the
        // Block they call.
        myCommentListOfSceneryBlock(pageNo, pageSize) }

    // 我的-我回复的美食评论
    suspend fun myCommentListOfRestaurant(pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){
        // Forwards pageNo and pageSize unchanged, with pageSize defaulting to 10.
        myCommentListOfRestaurantBlock(pageNo, pageSize) }

    // 我的-我回复的住宿评论
    suspend fun myCommentListOfHotel(pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){
        // Forwards pageNo and pageSize unchanged, the same as the scenery and restaurant variants.
        myCommentListOfHotelBlock(pageNo, pageSize) }

    // 我的-我回复的特产评论
    suspend fun myCommentListOfGoods(pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){
        // Forwards pageNo and pageSize unchanged, the same as the other myCommentListOf* calls.
        myCommentListOfGoodsBlock(pageNo, pageSize) }

    /**
     * This is the only wrapper with a declared return type. hdrkBlock's result must be assignable
     * to HdrkBean, or this line stops compiling.
     */
    suspend fun hdrk(): HdrkBean = withContext(Dispatchers.IO){hdrkBlock() }

    // 故事景点的精彩
    suspend fun storySceneryBannerGet()= withContext(Dispatchers.IO){storySceneryBannerGetBlock() }

    // 民间典故列表
    suspend fun folkAllusionList(pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){folkAllusionListBlock(pageNo, pageSize) }

    // 民间典故详情
    suspend fun folkAllusionDetailGet(id: Int)= withContext(Dispatchers.IO){folkAllusionDetailGetBlock(id) }

    // 红色典故列表
    suspend fun redAllusionList(pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){redAllusionListBlock(pageNo, pageSize) }
    // 名师典故列表
    suspend fun masterAllusionList(pageNo: Int,pageSize: Int = 10)= withContext(Dispatchers.IO){masterAllusionListBlock(pageNo, pageSize) }
    // 红色典故详情
    suspend fun redAllusionDetailGet(id: Int)= withContext(Dispatchers.IO){redAllusionDetailGetBlock(id) }
    // 名师典故详情
    suspend fun masterAllusionDetailGet(id: Int)= withContext(Dispatchers.IO){masterAllusionDetailGetBlock(id) }

    // 显示更多美食
    suspend fun naviFoodMore(restaurantLabelIds: String,scenicLabelIds: String,
                                 hotelLabelIds: String,lat: String? = null,
                                 lng: String? = null,pageNo: Int,pageSize: Int )= withContext(Dispatchers.IO){
        // pageNo and pageSize are declared last but forwarded first. Both lack defaults and follow
        // the defaulted lat and lng, so callers usually name them. For example, naviFoodMore("1",
        // "2", "3", pageNo = 1, pageSize = 20) becomes naviFoodMoreBlock(1, 20, "1", "2", "3",
        // null, null).
        naviFoodMoreBlock(pageNo,pageSize,restaurantLabelIds, scenicLabelIds, hotelLabelIds, lat, lng) }

    // 显示更多景点
    suspend fun naviSceneryMore(restaurantLabelIds: String,scenicLabelIds: String,
                             hotelLabelIds: String,lat: String? = null,
                             lng: String? = null,pageNo: Int,pageSize: Int )= withContext(Dispatchers.IO){
        // Uses the same reordering as naviFoodMore: paging moves to the front and the three
        // label-id strings keep their order.
        naviSceneryMoreBlock(pageNo,pageSize,restaurantLabelIds, scenicLabelIds, hotelLabelIds, lat, lng) }

    // 显示更多酒店
    suspend fun naviHotelMore(restaurantLabelIds: String,scenicLabelIds: String,
                                 hotelLabelIds: String,lat: String? = null,
                                 lng: String? = null,pageNo: Int,pageSize: Int )= withContext(Dispatchers.IO){
        // Uses the same reordering as naviFoodMore and naviSceneryMore, so the three calls can be
        // changed together.
        naviHotelMoreBlock(pageNo,pageSize,restaurantLabelIds, scenicLabelIds, hotelLabelIds, lat, lng) }

    // 注销登录
    suspend fun userUn()= withContext(Dispatchers.IO){userUnBlock() }

    /**
     * 发展进度列表
     * @param pageNo 页码
     * @param pageSize 条数
     * @param categoryId 分类ID
     * @param title 关键字搜索
     */

    private suspend fun developListBlock(
        pageNo: Int,
        pageSize: Int,
        categoryId: Int?,
        title: String?
    ): PageEntity<DevelopBean> {
        // The request is built by RxHttp.postEncryptJson on a relative path, and each add(key,
        // value) puts one field into it. javaTypeOf captures the full PageEntity<DevelopBean>
        // type, keeping the generic argument for the parser. toAwait(parser).await() suspends
        // until the reply has been parsed.
        return RxHttp.postEncryptJson("progress/page")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .apply {
                // apply returns the same builder, so the chain goes on whether or not the field is
                // added. A null categoryId is left out of the request entirely instead of being
                // sent as null.
                if (categoryId != null) {
                    // The Int is sent unchanged under the key categoryId.
                    add("categoryId", categoryId)
                }
            }
            .apply {
                // Only null is filtered out, so any non-null title, blank or not, is sent.
                if (title != null) {
                    // title is added after categoryId, matching the order in which the fields are
                    // built.
                    add("title", title)
                }
            }
            .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<DevelopBean>>(javaTypeOf<PageEntity<DevelopBean>>()))
            .await()
    }

    /**
     * 发展进度详情
     * @param id 数据ID
     */

    private suspend fun developDetailGetBlock(
        id: Int
    ): DevelopBean {
        // Sends a single id field and parses the reply directly into one DevelopBean, not into a
        // PageEntity.
        return RxHttp.postEncryptJson("progress/info")
            .add("id", id)
            .toAwait(BaseRxHttp.wrapBaseResponseParser<DevelopBean>(javaTypeOf<DevelopBean>()))
            .await()
    }

    /**
     * 问题反馈
     * @param content 问题描述
     * @param questionImage 问题截图
     */

    private suspend fun feedbackBlock(
        content: String,
        questionImage: String?
    ): Any? {
        // The reply is parsed as Any, so callers get no typed fields back. A normal return means
        // the call went through, and a failure surfaces as an exception from await.
        return RxHttp.postEncryptJson("user/addFeedBack")
            .add("content", content)
            .apply {
                // questionImage is optional, so feedback with no screenshot sends only the content
                // field.
                if (questionImage != null) {
                    // The value is sent as given, under the key questionImage.
                    add("questionImage", questionImage)
                }
            }
            .toAwait(BaseRxHttp.wrapBaseResponseParser<Any>(javaTypeOf<Any>()))
            .await()
    }

    /**
     * 畲族风情典故列表
     * @param pageNo 页码
     * @param pageSize 条目
     */

    private suspend fun folkAllusionListBlock(
        pageNo: Int,
        pageSize: Int
    ): PageEntity<CultureBean> {
        // Uses the same paging pattern as developListBlock but adds no filters, so only pageNo and
        // pageSize are sent; the result is a PageEntity of CultureBean.
        return RxHttp.postEncryptJson("folk/page")
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<CultureBean>>(javaTypeOf<PageEntity<CultureBean>>()))
            .await()
    }

    /**
     * 畲族风情典故详情
     * @param id 数据ID
     */

    private suspend fun folkAllusionDetailGetBlock(
        id: Int
    ): CultureBean {
        // Sends a single id field and parses the reply into one CultureBean, mirroring
        // developDetailGetBlock on the folk path.
        return RxHttp.postEncryptJson("folk/info")
            .add("id", id)
            .toAwait(BaseRxHttp.wrapBaseResponseParser<CultureBean>(javaTypeOf<CultureBean>()))
            .await()
    }

    /**
     * 商户菜品列表
     * @param restaurantId 商户ID
     * @param pageNo 页码
     * @param pageSize 条目
     */

    private suspend fun foodListBlock(
        restaurantId : Int,
        pageNo: Int,
        pageSize: Int
    ): PageEntity<FoodBean> {
        // restaurantId is added before the paging fields. The reply is parsed as a PageEntity of
        // FoodBean for the given restaurant.
        return RxHttp.postEncryptJson("restaurant/foodPage")
            .add("restaurantId", restaurantId)
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toAwait(BaseRxHttp.wrapBaseResponseParser<PageEntity<FoodBean>>(javaTypeOf<PageEntity<FoodBean>>()))
            .await()
    }

    /**
     * 获取文创轮播图数据
     */

    private suspend fun goodsBannerGetBlock(): List<BannerBean> {
        // This is the only shown Block that uses postEncryptForm instead of postEncryptJson, and
        // it adds no fields. The reply is parsed into a List of BannerBean, with javaTypeOf
        // keeping the element type.
        return RxHttp.postEncryptForm("goods/bannerList")
            .toAwait(BaseRxHttp.wrapBaseResponseParser<List<BannerBean>>(javaTypeOf<List<BannerBean>>()))
            .await()
    }
}
