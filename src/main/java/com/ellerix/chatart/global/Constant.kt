/*
 * Gathers app-wide constants: channel and store settings read from app metadata with fallbacks,
 * model codes with display labels, storage keys, payment codes, request parameter names, class and
 * click ids, validation patterns and image suffixes. The metadata values are read once, when the
 * object first initializes. isEllerixSource and isSamsungSource compare SOURCE_URL with the
 * channel names. Several numeric sets overlap in value (pay codes, click types, class ids, status
 * codes), so a number's meaning depends on which field it is compared against.
 */
package com.ellerix.chatart.global

import com.ellerix.chatart.ChatArtApp

object Constant {
    /**
     * Each metadata value is read once during object initialization; a missing SOURCE_URL entry
     * falls back to GOOGLE_PLAY, so both source checks below return false.
     */
    val SOURCE_URL: String = ChatArtApp.getAppMetaData("SOURCE_URL")?:GOOGLE_PLAY
    val MASTER_PACKAGE: String = ChatArtApp.getAppMetaData("MASTER_PACKAGE")?:"com.android.vending"
    /**
     * The fallback ends in "id=", ready for a package name to be appended.
     */
    val MASTER_URL: String = ChatArtApp.getAppMetaData("MASTER_URL")?:"https://play.google.com/store/apps/details?id="
    val REGION: String = ChatArtApp.getAppMetaData("REGION")?:""

    /**
     * Model codes are compared as strings and paired with the _TX labels below; GPT_MODE_5 uses a
     * full name while the others are bare version strings.
     */
    const val GPT_MODE_35 = "35"
    const val GPT_MODE_4 = "4"
    const val GPT_MODE_4o = "4o"
    const val GPT_MODE_5 = "gpt-5"
    /**
     * Display label for QWEN_PLUS.
     */
    val QWEN_PLUS_TX = "第三代AI模型"
    val GPT_MODE_35_TX = "GPT-3.5"
    val GPT_MODE_4_TX = "GPT-4.0"
    val GPT_MODE_4o_TX = "GPT-4o"
    val GPT_MODE_5_TX = "GPT-5"
    val GPT_MODEL_4_VISION_TX = "GPT-4 Vision"

    const val GPT_MODE_claude35 = "claude35-sonnet"
    const val DEEP_SEEK_R1 = "deepseek-r1"

    const val GPT_MODE_WEB_SEARCH = "ai_search"
    const val QWEN_PLUS = "qwen-plus"

    const val GPT_MODEL_4_VISION = "4-vision"


    const val LANGUAGE_ZH = "zh"

    const val LANGUAGE_EN = "en"

    const val HUAWEI = "huawei"
    const val ELLERIX = "ellerix"
    const val ELLERIX_CN = "cn_chinese"
    const val GOOGLE_PLAY = "google_play"
    const val APP_googlepay = "28"
    const val SAMSUNG = "samsung"
    const val HONOR = "honor"


    const val ANDROID_PID = "100333"

    const val PID = "10033"

    //app内用户类型
    const val APP_USER_TYPE = "android"

    const val KEY_NAME = "android_unique_device_id191"

    //数据存储key
    const val LANGUAGE = "LANGUAGE"
    const val SET_LANGUAGE = "SET_LANGUAGE"
    const val IS_AGREE_PRIVACY = "IS_AGREE_PRIVACY"
    const val CHAT_PRESETS_DATA = "CHAT_PRESETS_DATA"
    const val MEMBER_USER = "MEMBER_USER"
    /**
     * Some keys carry a 191 suffix, as do UPDATE_FLAGBEAN, USERDATA, BOX_PRELIST and KEY_NAME;
     * because these strings name stored entries, changing one leaves data saved under the old key
     * unread.
     */
    const val CREATE_CLASS_TYPE = "CREATE_CLASS_TYPE_191"
    const val SELECT_OBJECT = "SELECT_OBJECT"
    const val IS_GRADE = "IS_GRADE"
    const val CHAT_HEAD_PHOTO = "CHAT_HEAD_PHOTO"
    const val UPDATE_FLAGBEAN = "UPDATE_FLAGBEAN191"
    const val CREATE_BOX_BEANLIST = "CREATE_BOX_BEANLIST"

    const val USERDATA = "USERDATA191"
    const val CURRENT_GPT_TYPE = "CURRENT_GPT_TYPE"
    const val FAILURE_TIME = "FAILURE_TIME"

    const val IS_SET_TRACK = "IS_SET_TRACK"

    const val OSS_CONFIG_DATA = "OSS_CONFIG_DATA"
    const val SKU_BEANLIST = "SKU_BEANLIST"
    const val TRACK_INFO_BEAN = "TRACK_INFO_BEAN"
    const val BOX_PRELIST = "BOX_PRELIST_191"
    const val SET_CONFIG_INFO = "SET_CONFIG_INFO"
    const val ORDER_CONFIRM_BODY = "ORDER_CONFIRM_BODY"


    const val USD = "USD"
    const val ALI_PAY = 2
    const val AUDIO_LANGUAGE = "AUDIO_LANGUAGE"
    const val AUDIO_LANGUAGES = "AUDIO_LANGUAGES"


    /**
     * Sender ids are strings, so an Int 1 or 0 never equals them.
     */
    const val ROBOT_SEND_ID = "1"

    const val USER_SEND_ID = "0"

    const val VOICE_DIR = "voice"


    //支付成功或失败
    const val PAY_SUCCESS = 1
    const val PAY_FAIL = -1

    /**
     * Payment method codes form their own set: GOOGLE_PAY shares the value 1 with PAY_SUCCESS, and
     * PAY_ICART shares 2 with CANCEL_SUBSRCBE.
     */
    const val GOOGLE_PAY = 1
    const val ALIPAY = 0
    const val PAY_ICART = 2
    //退订
    const val CANCEL_SUBSRCBE = 2

    //region [参数key]
    const val OUTPUT_LANGUAGE = "output_language"
    /**
     * These strings are used as parameter names exactly as written, so the mixed case of firstType
     * must stay unchanged.
     */
    const val TYPE = "type"
    const val SEND = "send"
    const val REPLY = "reply"
    const val LIMIT_WORD = "limit_word"
    const val OCCUPATION = "occupation"
    const val TITLE = "title"
    const val KEY_WORD = "keyword"
    const val FIRST_TYPE = "firstType"
    const val TOKEN = "token"
    //endregion

    // region [----AI问答相关----]

    const val CLASS_BOX_CHAT = 1

    /**
     * Every class id in this region and the next two is distinct, and numbers such as 4, 7, 8, 9,
     * 27 and 30 are unused, so a new id must take a value not already listed.
     */
    const val CLASS_BOX_REPORT = 13
    // endregion

    // region [----AI写作相关----]
    const val CLASS_DETAIL_CHAT = 2
    const val CLASS_DETAIL_DAY_REPORT = 14  // 日报
    const val CLASS_DETAIL_WEEK_REPORT = 15  // 周报
    const val CLASS_DETAIL_WRITE_NOVEL = 11  // 小说
    /**
     * The second novel version has its own id, separate from CLASS_DETAIL_WRITE_NOVEL (11).
     */
    const val CLASS_DETAIL_WRITE_NOVEL_V2 = 46  // 小说v2
    const val CLASS_DETAIL_MONTH_REPORT = 16  // 月报
    const val CLASS_DETAIL_WORK_REPORT = 25  // 工作总结/汇报
    const val CLASS_DETAIL_TRANSLATE = 26  // 翻译
    const val CLASS_DETAIL_RED_BOOK = 5   // [小红书文案]
    const val CLASS_DETAIL_MARKETING_COPY = 28   // [营销文案]
    const val CLASS_DETAIL_OFFICIAL_ACCOUNT = 29  // [公众号稿件生成]
    const val CLASS_DETAIL_EMAIL_REPLY = 19     // 邮件回复
    const val CLASS_DETAIL_COMMENT_WRITEING = 35  // 评论写作
    const val CLASS_DETAIL_PERSONAL_SIGNATURE = 34  // 个人签名
    const val CLASS_BOX_MARKET = 3     // [市场分析]
    const val CLASS_DETAIL_POST = 33   // [海报设计文案]
    const val CLASS_DETAIL_ONLINE_PROBLEM_SOLVING = 24     // 在线解题
    const val CLASS_DETAIL_WRITE_MEET_SUMMARY = 18     // 会议总结
    const val CLASS_DETAIL_OKR = 17     // OKR
    const val CLASS_DETAIL_SUMMARY = 10    // 总结
    const val CLASS_DETAIL_WRITE_OUTLINE = 32   // [大纲写作]
    const val CLASS_DETAIL_ARTICLE_POLISH = 31   // [文章润色]
    const val CLASS_DETAIL_VIDEO_SCRIPT = 23  // 视频脚本
    const val CLASS_DETAIL_WRITE_POETRY = 12    // 诗歌
    const val CLASS_DETAIL_RECIPE = 37   // [食谱]
    const val CLASS_DETAIL_TRAVEL_GUIDE = 36   // [旅游攻略]
    const val CLASS_DETAIL_NAMING_FOR_CHILDREN = 38   // [儿童取名]
    const val CLASS_DETAIL_HOROSCOPE_FORTUNE = 39 // [星相运势]
    const val CLASS_DETAIL_LOVE_TIPS = 40 // [情感建议]
    const val CLASS_DETAIL_WRITE_ARTICLE = 41  // 文章写作
    const val CLASS_DETAIL_THESIS = 42  // 论文
    const val CLASS_DETAIL_FILM = 43  // 文案电影策划
    // endregion

    // region [----创作我的相关----]
    const val CLASS_BOX_CREATE = 6//自定义
    const val CLASS_DETAIL_ADVERTI = 22  //广告词
    const val CLASS_DETAIL_DREAM_ANALYSIS = 21  //梦境解析
    const val CLASS_BOX_EMOTION = 20   //情绪按摩
    // endregion


    //region [----[结果操作按钮点击类型----]]
    const val CLICK_TYPE_COPY = 1 // 复制
    /**
     * Click types skip 10, 11 and 16; STATUS_EXPAND and STATUS_CONTRACT reuse 6 and 7, the values
     * of REFRESH and MORE, so the two sets must not share one variable.
     */
    const val CLICK_TYPE_SHARE = 2 // 分享
    const val CLICK_TYPE_COLLECT = 3 // 收藏
    const val CLICK_TYPE_DELETE = 4 // 删除
    const val CLICK_TYPE_TTS = 5 // 朗读
    const val CLICK_TYPE_REFRESH = 6 // 刷新
    const val CLICK_TYPE_MORE = 7 // more
    const val CLICK_TYPE_PLAY = 8 // TTS按钮
    const val CLICK_TYPE_DEFAULT_QUESTION = 9 // 默认问题
    const val CLICK_TYPE_BIYING_SEARCH = 12 // 必应搜索
    const val CLICK_TYPE_GOOGLE_SEARCH = 13 // 谷歌搜索
    const val CLICK_TYPE_BAIDU_SEARCH = 14 // 百度搜索
    const val CLICK_TYPE_SEARCH_ENGINE = 15 // 搜索引擎中相应列表的点击
    const val CLICK_TYPE_ASSISTANT_CALL = 17 // 跳转助手按钮
    const val CLICK_TYPE_REASON_FOLD = 18 // 思考过程动画
    //endregion
    const val STATUS_EXPAND = 6
    // 联网搜索点击状态
    const val STATUS_CONTRACT = 7

    // 上传图片功能
    const val FEEDBACK_PHOTO_COUNT = 4

    const val REGEX_EMAIL = "^[a-z0-9A-Z+-\\._]+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)*\\.)+[a-zA-Z]{2,}\$"
    /**
     * Accepts 6 to 16 characters taken from letters, digits and the listed symbols.
     */
    const val REGEX_PASSWORD = "^[a-zA-Z0-9`~!@#\$%^&*()_<>?:\"{}|,./;'\\[\\]\u00b7~\uff01@#\uffe5%\u2026\u2026&*\uff08\uff09\u2014\u2014\\-+\u00d7\u00f7={}|\u300a\u300b\uff1f\uff1a\u201c\u201d\u3010\u3011\u3001\uff1b\u2018'\uff0c\u3002\u3001]{6,16}"

    const val touristPassword = "TOURIST_PASSWORD_PLACEHOLDER"

    // OSS 缩略图处理参数
    val thumbnailLastUrl = "?x-oss-process=image/resize,w_200"
    /**
     * These suffixes start with "?", so they are appended to an image URL that has no query yet;
     * w_200 resizes to 200 pixels wide, and the second one also converts to JPEG.
     */
    val thumbnailJpgUrl = "?x-oss-process=image/resize,w_200/format,jpg"

    /**
     * Both checks compare SOURCE_URL against the channel names above.
     */
    fun isEllerixSource(): Boolean = SOURCE_URL == ELLERIX

    fun isSamsungSource(): Boolean = SOURCE_URL == SAMSUNG

    /**
     * Reads the package name from the running application instance on each call.
     */
    fun packageName() = ChatArtApp.app.packageName


}
