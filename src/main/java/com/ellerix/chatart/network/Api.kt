/*
 * Declares the app's backend HTTP API as a Retrofit service interface. It covers account login and
 * registration, chat rooms and messages, group (box) chats, drawing tasks, media and video
 * history, subscriptions and diamond SKUs, uploads, settings and popups. Retrofit builds the
 * implementation at runtime, so each suspend function sends one request when called from a
 * coroutine and suspends until the converted body arrives. The interface holds no state. Tokens
 * are passed in per call only where a parameter asks for them, as with the member_token header on
 * logout.
 */
package com.ellerix.chatart.network

import com.ellerix.chatart.entity.IdentityBody
import com.ellerix.chatart.entity.MemberUserBean
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.old.AudioLanguage
import com.ellerix.chatart.entity.old.BoxPreList
import com.ellerix.chatart.entity.old.ChatCollectBody
import com.ellerix.chatart.entity.old.ChatCollectListBean
import com.ellerix.chatart.entity.old.ChatRecordListBean
import com.ellerix.chatart.entity.old.ChatRequestBody
import com.ellerix.chatart.entity.old.ChatResponseBean
import com.ellerix.chatart.entity.old.ChatResponseListBean
import com.ellerix.chatart.entity.old.ClearRecordBody
import com.ellerix.chatart.entity.old.CodeLoginBody
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.entity.old.CreateBoxBean
import com.ellerix.chatart.entity.old.CreateBoxTypeBody
import com.ellerix.chatart.entity.old.CreateChatRequestBody
import com.ellerix.chatart.entity.old.CreateCollectBody
import com.ellerix.chatart.entity.old.CreateRecordBody
import com.ellerix.chatart.entity.old.CreateRecordListBean
import com.ellerix.chatart.entity.old.DrawPreInfo
import com.ellerix.chatart.entity.old.DrawRecordListBean
import com.ellerix.chatart.entity.old.DrawRequestBody
import com.ellerix.chatart.entity.old.DrawResponseBean
import com.ellerix.chatart.entity.old.FeedbackBean
import com.ellerix.chatart.entity.old.FeedbackBody
import com.ellerix.chatart.entity.old.FileUrlBean
import com.ellerix.chatart.entity.old.FileUrlBody
import com.ellerix.chatart.entity.old.GPTBean
import com.ellerix.chatart.entity.old.GPTBody
import com.ellerix.chatart.entity.old.LanguageBody
import com.ellerix.chatart.entity.old.LoginBody
import com.ellerix.chatart.entity.old.MemberUserBody
import com.ellerix.chatart.entity.old.OneKeyLoginBody
import com.ellerix.chatart.entity.old.OssConfigBean
import com.ellerix.chatart.entity.old.QueryListBody
import com.ellerix.chatart.entity.old.QuickLogin
import com.ellerix.chatart.entity.old.RecordBody
import com.ellerix.chatart.entity.old.RedemptionBean
import com.ellerix.chatart.entity.old.SendSmsBody
import com.ellerix.chatart.entity.old.SmartQuestionList
import com.ellerix.chatart.entity.old.StreamChatBean
import com.ellerix.chatart.entity.old.StreamChatBody
import com.ellerix.chatart.entity.old.UserData
import com.ellerix.chatart.entity.old.V2FileUrlBean
import com.ellerix.chatart.entity.old.VoiceBody
import com.ellerix.chatart.entity.old.VoiceInfoBean
import com.ellerix.chatart.ui.assistant.bean.AssistantInfoListBean
import com.ellerix.chatart.ui.assistant.bean.SearchDataBean
import com.ellerix.chatart.ui.chat.bean.AssistantToolBean
import com.ellerix.chatart.ui.chat.bean.ChatPromptListBean
import com.ellerix.chatart.ui.chat.bean.ChatRoleConfigBody
import com.ellerix.chatart.ui.chat.bean.GptModelListBean
import com.ellerix.chatart.ui.chat.bean.RewriteContentBean
import com.ellerix.chatart.ui.chat.bean.RoleModelListBean
import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBody
import com.ellerix.chatart.ui.chat.bean.UrlUploadBean
import com.ellerix.chatart.ui.chat.bean.WordListBean
import com.ellerix.chatart.ui.chat.history.bean.ChangSearchStateBody
import com.ellerix.chatart.ui.chat.history.bean.ChatAddRoomBean
import com.ellerix.chatart.ui.chat.history.bean.ChatHistoryListBean
import com.ellerix.chatart.ui.collect.video.CollectParamBody
import com.ellerix.chatart.ui.collect.video.VideoCollectListBean
import com.ellerix.chatart.ui.create.detail.bean.CreateNovelBean
import com.ellerix.chatart.ui.create.detail.bean.CreateNovelBody
import com.ellerix.chatart.ui.draw.enter.bean.DrawEnterInfoBean
import com.ellerix.chatart.ui.draw.purchase.DiamondListBean
import com.ellerix.chatart.ui.home.HomeHotVideoBean
import com.ellerix.chatart.ui.home.HomePageInfoBean
import com.ellerix.chatart.ui.home.bean.PreQuestionsBean
import com.ellerix.chatart.ui.home.bean.SurveyBean
import com.ellerix.chatart.ui.home.bean.VideoCollectBody
import com.ellerix.chatart.ui.home.bean.WhatsNewsBean
import com.ellerix.chatart.ui.main.bean.DialogConfigBean
import com.ellerix.chatart.ui.main.bean.FirstOrderListBean
import com.ellerix.chatart.ui.main.bean.InAppInfoBean
import com.ellerix.chatart.ui.main.bean.IpBean
import com.ellerix.chatart.ui.main.bean.LoginData
import com.ellerix.chatart.ui.main.bean.PopupMessageBean
import com.ellerix.chatart.ui.main.bean.UpdateInfoBean
import com.ellerix.chatart.ui.search.bean.SearchInfoBean
import com.ellerix.chatart.ui.setting.bean.DiamondDeductionRulesBean
import com.ellerix.chatart.ui.setting.bean.OutputLanguageBean
import com.ellerix.chatart.ui.subscribe.bean.SubscribeInfoBean
import com.ellerix.chatart.ui.subscribe.bean.VipSkuInfoListBean
import com.ellerix.chatart.ui.user.bind.bean.AuthBindEmailBody
import com.ellerix.chatart.ui.user.bind.bean.CheckAccountBean
import com.ellerix.chatart.ui.user.login.bean.AuthCheckBody
import com.ellerix.chatart.ui.user.login.bean.CheckLoginBean
import com.ellerix.chatart.ui.video.bean.HomeStyleInfoBean
import com.ellerix.chatart.ui.video.bean.TaskInfoBean
import com.ellerix.chatart.ui.video.create.bean.InspirationBean
import com.ellerix.chatart.ui.video.history.HistoryVideoListBean
import com.ellerix.chatart.ui.video.history.recently.VideoRecordBody
import com.ellerix.chatart.ui.video.history.recently.VideoRecordListBean
import com.ellerix.core.utils.DeviceUtil
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each method maps one endpoint. Paths with a leading slash resolve from the host root of the
 * Retrofit base URL, dropping any base path. Paths without one, such as "api/chat_user/register",
 * "v5/chat_user/login" or "v4/chat_gpt/box_list", resolve relative to the base URL's path. Methods
 * marked FormUrlEncoded send their Field values as form data, and Body parameters are serialized
 * by the configured converter. Kotlin default arguments, such as style_id = 0 or task_type = 2,
 * are filled in by the caller, so the request always carries a value. getPermission evaluates
 * DeviceUtil.getDeviceId() on every call that omits identity_id. aliUploadFile takes a full URL
 * through Url, which replaces the base URL for that request.
 */
interface Api {
    //检查邮箱是否注册
    @FormUrlEncoded
    @POST("/api/chat_user/check_email_register")
    suspend fun checkEmailRegister(@Field("email") email: String): CheckAccountBean?

    // 验证码注册
    @POST("api/chat_user/register")
    suspend fun register(@Body body: IdentityBody): UserData?

    // 密码登录
    @POST("v5/chat_user/login")
    suspend fun login(@Body body: LoginBody): LoginData?

    //邮箱登录
    @POST("/v2/api/chat_user/login")
    suspend fun loginMember(@Body body: IdentityBody): MemberUserBean?

    //邮箱注册
    @POST("/v2/api/chat_user/register")
    suspend fun registerMember(@Body body: IdentityBody): MemberUserBean?

    //邮箱忘记密码
    @POST("/v2/api/chat_user/forget_password")
    suspend fun forgetPassword(@Body body: IdentityBody): List<Unit>?

    //邮箱发送验证码
    @POST("/v2/api/chat_user/send_email_code")
    suspend fun sendEmailCode(@Body body: IdentityBody): Any?

    @POST("/v2/api/chat_user/logout")
    suspend fun logout(@Header("member_token") memberToken: String): List<Unit>?

    //游客登录
    @POST("/v1/api/chat_user/tourist_login")
    suspend fun touristLogin(@Body body: QuickLogin): MemberUserBean?

    @POST("/v2/api/chat_user/cancel")
    suspend fun cancel(@Body body: MemberUserBody): List<Any>?

    //获取用户设置
    @GET("/v1/chat_gpt/get_user_setting")
    suspend fun getUserSetting(): SetConfigInfoBean?

    //邮箱账号绑定
    @POST("/api/chat_user/auth_bind_email")
    suspend fun authBindEmail(@Body body: AuthBindEmailBody): LoginData?

    //检车第三方登录是否绑定邮箱
    @POST("/api/chat_user/auth_check_login")
    suspend fun authCheckLogin(@Body body: AuthCheckBody): CheckLoginBean?

    @GET("/v2/chat_gpt/special_scenes_list")
    suspend fun specialScenesList(): SearchDataBean?

    @GET("/v2/index/homepage")
    suspend fun searchPageInfo(): SearchInfoBean?

    //获取助手详情
    @GET("/v4/assistant/getList")
    suspend fun getAssistantInfoList(@Query("page") page: Int): AssistantInfoListBean?

    @GET("/v4/index/homepage")
    suspend fun homepage(): HomePageInfoBean?

    @GET("/v1/index/user_homepage")
    suspend fun homepageHotVideo(): HomeHotVideoBean?

    @POST("api/chat_gpt/chat")
    suspend fun chat(@Body body: ChatRequestBody): List<ChatResponseBean>?

    @POST("/v5/chat_gpt/chat")
    suspend fun v4Chat(@Body body: ChatRequestBody): ChatResponseListBean?

    @POST("/v6/chat_gpt/chat")
    suspend fun v6Chat(@Body body: ChatRequestBody): ChatResponseListBean?

    //刪除历史记录
    @FormUrlEncoded
    @POST("/v4/chat_gpt/del_room")
    suspend fun deleteChatHistory(@Field("room_id") room_id: Int): Any?

    //获取聊天记录
    @FormUrlEncoded
    @POST("/v5/chat_gpt/get_room_list")
    suspend fun getChatHistoryList(@Field("page") page: Int): ChatHistoryListBean?

    //更新历史记录列表
    @POST("/v4/chat_gpt/update_room")
    suspend fun updateRoom(@Body body: ChangSearchStateBody): Any?

    // 创建新聊天室
    @GET("/v4/chat_gpt/add_room")
    suspend fun addChatRoom(): ChatAddRoomBean?

    //gpt聊天记录
    @POST("/v5/chat_gpt/chat_list")
    suspend fun chatList(@Body bean: QueryListBody): ChatRecordListBean

    //获取首选项
    @GET("/v1/setting/get_pre_questions")
    suspend fun getPreQuestions(): PreQuestionsBean?

    //清除聊天记录
    @POST("/api/chat_gpt/end_box_chat")
    suspend fun endBoxChat(@Body body: ClearRecordBody): List<String>?

    // 结束聊天
    @GET("/api/chat_gpt/end_chat")
    suspend fun endChat(@Query("character_id") characterId: Int): List<String>?

    // 结束单条聊天
    @POST("/v4/chat_gpt/end_single_chat")
    suspend fun endSingleChat(@Body body: RecordBody): List<String>?

    /**
     * 语音聊天接口
     * @param body 聊天语音数据封装类
     * */
    @POST("/v5/chat_gpt/chat_alibaba_voice")
    suspend fun postChatVoice(@Body body: VoiceBody): ChatResponseListBean?

    /**
     * 语音视觉聊天接口
     * @param body 聊天语音数据封装类
     * */
    @POST("/v5/chat_gpt/chat_alibaba_voice_vision")
    suspend fun postChatVoiceVision(@Body body: VoiceBody): ChatResponseListBean?

    //批量收藏
    @POST("/api/chat_gpt/chat_change_collection")
    suspend fun chatChangeCollection(@Body body: CollectBody): List<String>?

    //收藏列表
    @POST("v4/chat_gpt/chat_collect_list")
    suspend fun chatCollectList(@Body body: ChatCollectBody): ChatCollectListBean

    //获取语音配置
    @GET("/v1/chat_gpt/chat_voice_language")
    suspend fun getChatLanguage(): List<AudioLanguage>?

    //语音获取音频key
    @FormUrlEncoded
    @POST("/v1/chat_gpt/get_voice_key")
    suspend fun getVoiceInfo(@Field("text") text: String): VoiceInfoBean

    //获取ip
    @GET("/v2/public/ip")
    suspend fun getIp(): IpBean?

    //图片url换文字
    @POST("/v1/chat_gpt/image_to_text")
    suspend fun imageToText(@Body body: FileUrlBody): WordListBean

    //获取新建群聊列表
    @GET("/v2/chat_gpt/get_box_class")
    suspend fun getBoxClass(): List<CreateBoxBean>?

    //获取新建群聊对应预设问题
    @POST("/v2/chat_gpt/get_box_prelist")
    suspend fun getBoxPrelist(@Body body: CreateBoxTypeBody): BoxPreList?

    //创建群聊
    @POST("/v2/chat_gpt/send_box_chat")
    suspend fun v2SendBoxChat(@Body bean: CreateChatRequestBody): ChatResponseListBean?

    //结束群聊
    @POST("/api/chat_gpt/end_box_single_chat")
    suspend fun endBoxSingleChat(@Body bean: RecordBody): List<String>?

    //创建带图片类型群聊问答
    @Multipart
    @POST("/v2/chat_gpt/upload_image")
    suspend fun v2UploadImage(
        @PartMap map: Map<String, Int>,
        @Part file: MultipartBody.Part,
    ): V2FileUrlBean

    //获取群聊问答记录
    @POST("v4/chat_gpt/box_list")
    suspend fun boxList(@Body bean: CreateRecordBody): CreateRecordListBean

    //批量收藏
    @POST("/api/chat_gpt/chat_box_change_collection")
    suspend fun chatBoxChangeCollection(@Body body: CollectBody): List<String>?

    //收藏列表
    @POST("v4/chat_gpt/chat_box_collect_list")
    suspend fun chatBoxCollectList(@Body body: CreateCollectBody): ChatCollectListBean?

    //获取客户端版本更新信息
    @FormUrlEncoded
    @POST("/v1/chat_gpt/get_update_info")
    suspend fun getUpdateInfo(@Field("version_code") version_code: String): UpdateInfoBean?

    //获取gpt提问类型
    @POST("/v2/api/chat_user/get_gpt_type")
    suspend fun getGptType(@Body bean: GPTBody): GPTBean?

    //用户反馈
    @POST("/v1/chat_gpt/user_back")
    suspend fun userBack(@Body bean: FeedbackBody): FeedbackBean?

    //模型市场分类标签
    @GET("/v4/chat_gpt/get_chat_prompt_list")
    suspend fun getChatPromptList(@Query("type") type: String): List<ChatPromptListBean.ChatPrompt>

    //联网获取的工具列表服务请求接口
    @GET("/v4/chat_gpt/get_chat_tool_list")
    suspend fun getChatToolList(): List<ChatPromptListBean.ChatPrompt>

    //获取模型列表
    @GET("/v5/setting/get_model_list")
    suspend fun getGptModelList(): List<GptModelListBean>?

    //获取角色聊天页面配置
    @GET("/v1/setting/role_chat_page_config")
    suspend fun roleChatPageConfig(): List<RoleModelListBean>?

    @POST("/v4/chat_gpt/get_role_chat_tool_config")
    suspend fun getRoleChatConfig(@Body body: ChatRoleConfigBody): AssistantToolBean?

    //获取绘图记录
    @POST("/v1/chat_draw/get_draw_list")
    @FormUrlEncoded
    suspend fun getDrawList(
        @Field("page") page: Int, @Field("per_page") per_page: Int,
        @Field("drawType") drawType: Int,
    ): DrawRecordListBean

    //获取绘图预备信息
    @POST("/v2/chat_draw/get_drawpre_info")
    @FormUrlEncoded
    suspend fun getDrawPreInfo(@Field("style_id") style_id: Int = 0): DrawPreInfo

    //创建任务
    @POST("/v2/chat_draw/create_draw")
    suspend fun createDraw(@Body body: DrawRequestBody): DrawResponseBean?

    @GET("/v2/chat_gpt/get_box_collection_count")
    suspend fun getBoxCollectionCount(): List<CreateBoxBean>?

    //获取文本绘图问答
    @POST("/v1/chat_gpt/get_stream_chat")
    suspend fun getStreamChat(@Body bean: StreamChatBody): StreamChatBean

    //删除所有描绘图
    @POST("/v1/chat_draw/del_all_draw")
    suspend fun delAllDraw(): Any?

    //首单列表
    @GET("/v1/setting/first_order_list")
    suspend fun firstOrderList(): FirstOrderListBean?

    //使用兑换码
    @FormUrlEncoded
    @POST("/v2/api/chat_user/redeemCode")
    suspend fun redemptionCode(
        @Field("code") code: String, @Field("timestamp") timestamp: String,
        @Field("user_type") user_type: String,
    ): RedemptionBean?

    //弹窗配置
    @GET("/v1/activity/get_alert")
    suspend fun getAlert(): InAppInfoBean?

    //手机登录
    @POST("/cn/user/login")
    suspend fun phoneLogin(@Body body: CodeLoginBody): LoginData?

    // 绑定手机号
    @POST("/cn/user/update-account")
    suspend fun bindPhone(@Body body: CodeLoginBody): Any

    // 发送验证码
    @POST("/api/user/send-sms-code")
    suspend fun sendSmsCode(@Body body: SendSmsBody): Any?

    // 一键登录
    @POST("/cn/user/auth-mobile-login")
    suspend fun oneKeyLogin(@Body body: OneKeyLoginBody): LoginData?

    // 获取订阅列表信息
    @FormUrlEncoded
    @POST("/v6/chat_user/get_sku_info")
    suspend fun getVipSkuInfo(
        @Field("pid") pid: String,
        @Field("sku_type") skuType: String,
        @Field("version_type") version: Int = 4
    ): VipSkuInfoListBean?

    // 持有中订阅信息
    @FormUrlEncoded
    @POST("/v4/chat_gpt/get_order_info")
    suspend fun getSubscribeInfo(@Field("license_id") licenseId: String): SubscribeInfoBean?

    // 推送权益信息
    @GET("/v2/chat_user/push_permission_info")
    suspend fun pushPermissionInfo(): List<Unit>?

    // 获取prompt问题
    @GET("api/chat_gpt/first_chat")
    suspend fun firstChat(): List<SmartQuestionList>?

    // 获取钻石列表信息
    @FormUrlEncoded
    @POST("/v3/chat_user/get_diamond_sku_info")
    suspend fun getDiamondSkuInfo(
        @Field("pid") pid: String,
        @Field("sku_type") sku_type: Int
    ): DiamondListBean?

    @POST
    suspend fun aliUploadFile(@Url url: String, @Body body: RequestBody): UploadFileBean?

    @POST("/v1/chat_gpt/get_upload_policy")
    suspend fun getUploadPolicy(@Body body: UploadPolicyBody): UploadPolicyBean?

    @POST("/v1/chat_gpt/upload_image")
    suspend fun uploadImage(@Body body: RequestBody): FileUrlBean?

    // 上传网页链接
    @FormUrlEncoded
    @POST("/v2/chat_gpt/upload_site_url")
    suspend fun uploadWebChatUrl(@Field("url") url: String): UrlUploadBean?

    @FormUrlEncoded
    @POST("/v1/chat_gpt/rewrite_chat")
    suspend fun getRewriteChatContent(@Field("keyword") keyword: String): RewriteContentBean

    // 获取输出语言
    @FormUrlEncoded
    @POST("v2/chat_gpt/get_language")
    suspend fun getOutputLanguage(@Field("language") language: String = ""): List<OutputLanguageBean>?

    // 设置回答语言
    @FormUrlEncoded
    @POST("/v2/chat_gpt/set_out_language")
    suspend fun setOutputLanguage(@Field("language") language: String): List<Unit>?

    // 设置对话语言
    @POST("/v1/chat_gpt/set_language")
    suspend fun setLanguage(@Body body: LanguageBody): List<String>?

    // 视觉图片url上传文字接口
    @POST("/v1/chat_gpt/chat_vision")
    suspend fun chatVision(@Body body: ChatRequestBody): ChatResponseListBean?

    // 使用帮助和新功能消息
    @GET("/v1/popup/get_message")
    suspend fun getPopupMessage(): PopupMessageBean?

    // 使用帮助和新功能消息点击事件
    @FormUrlEncoded
    @POST("/v1/popup/update_action")
    suspend fun updatePopupAction(@Field("pop_id") pop_id: Int): Any?

    // 用户调查问券
    @GET("/v1/setting/get_questionnaire_survey")
    suspend fun getSurvey(): SurveyBean?

    // 获取卖点弹窗
    @GET("/v1/activity/whats_new")
    suspend fun getWhatsNew(): WhatsNewsBean?

    @POST("/v2/novel/create")
    suspend fun createNovel(@Body body: CreateNovelBody): CreateNovelBean?

    // 获取OSS配置
    @GET("/v1/chat_gpt/oss_config")
    suspend fun getOssSetting(): OssConfigBean?

    // Home接口
    @GET("/v1/media/get_config")
    suspend fun getHomeInfo(@Query("with_user_attr") attr: Int = 1): HomeStyleInfoBean?

    // 历史记录接口
    @GET("/v1/media/get_history_list")
    suspend fun getHistoryVideoList(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("task_type") task_type: Int = 2
    ): HistoryVideoListBean?

    @POST("/v1/usage_record/list")
    suspend fun getRecordList(@Body body: VideoRecordBody): VideoRecordListBean?

    // 获取用户权限信息
    @FormUrlEncoded
    @POST("/v5/chat_user/get_permission")
    suspend fun getPermission(@Field("identity_id") device: String = DeviceUtil.getDeviceId()): Any?

    @GET("/v1/message/get_task_latest_info")
    suspend fun getUserTaskInfo(): TaskInfoBean

    /**
     * Fetches dialog configuration from the v5 get_alert route. It shares that route name with
     * getAlert, which calls the v1 version and parses the reply as InAppInfoBean, while this one
     * parses it as DialogConfigBean. The two are separate requests, and changing one route does
     * not affect the other.
     */
    @GET("/v5/activity/get_alert")
    suspend fun getDialogConfig(): DialogConfigBean?

    @GET("/v1/setting/get_rights_rule")
    suspend fun getRightsRule(): DiamondDeductionRulesBean?

    @GET("/v1/media/get_display_assets")
    suspend fun getDisplayAssets(@Query("scene_code") code: String = "image_to_video_case"): List<InspirationBean>?

    @POST("/v1/chat_gpt/get_box_stream_chat")
    suspend fun getBoxStreamChat(@Body bean: StreamChatBody): StreamChatBean

    /**
     * Despite its name, this posts the given id as the activity_id form field to the do_activity
     * endpoint. The Kotlin parameter is called type but is sent under the name activity_id. The
     * result is typed as Any?, so callers receive whatever the converter produces and must inspect
     * it themselves.
     */
    @FormUrlEncoded
    @POST("/v2/activity/do_activity")
    suspend fun getChatCount(@Field("activity_id") type: String): Any?

    // 获取绘图首页个人信息和配置信息接口
    @GET("/v4/chat_draw/get_draw_case")
    suspend fun getDrawCase(): DrawEnterInfoBean?

    // 获取收藏列表
    @POST("/v1/collection/list")
    suspend fun getCollectionList(@Body body: CollectParamBody): VideoCollectListBean?

    // 收藏或取消收藏
    @POST("/v1/collection/toggle")
    suspend fun collectToggle(@Body body: VideoCollectBody): Any?
}
