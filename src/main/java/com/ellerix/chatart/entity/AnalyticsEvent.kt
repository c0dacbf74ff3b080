/*
 * Collects the string keys the app sends as analytics event names, categories and labels, as
 * compile-time constants on a singleton object. It also holds an enum that pairs each tracked user
 * action key with a Chinese description of the tap it records. Each const is inlined where it is
 * used, so a changed value only takes effect in code that is recompiled. Several constants share a
 * value, for example ai_art and AiArt, ai_create and myAssiatant, and art_records and ArtRecords,
 * so a receiver cannot tell which name produced an event.
 */
package com.ellerix.chatart.entity

/**

 * 数据分析对象
 */
object AnalyticsEvent {
    const val discount_ab_report = "discount_ab_report" //优惠页ab报告

        //动作
    const val action_talk_time="talk_time"
    /**
     * This has the same value as AnalyticsLabels.ai_search_engine, so the same string can appear
     * both as an action and as a label.
     */
    const val action_ai_search_engine="ai_search_engine"
    const val action_search_voice="search_voice"

    //导航名称
    const val navigation = "navigation"
    //行为类别
    const val ai_art = "ai_art"
    const val ai_chat = "ai_chat"
    const val halloween_pic = "halloween_pic"
    const val suggestion = "suggestion"

    /**
     * These five keep capital letters in their values, unlike the snake_case keys around them.
     * Launch and Crash also repeat the keys of the Analytics enum entries with the same names,
     * which are reached as AnalyticsEvent.Analytics.Launch rather than AnalyticsEvent.Launch.
     */
    const val Launch = "Launch"
    const val Crash = "Crash"
    const val Android = "Android"
    const val Message = "Message"
    const val open = "open"
    //标签
    const val createLabel: String = "create_success"
    /**
     * This constant and the one above declare String explicitly while the others infer it. Both
     * forms compile to the same constant.
     */
    const val assistSendLabel:String ="send_success"
    //搜索
    const val search= "search"
    //设置
    const val settings= "settings"
    //AI作图
    const val AiArt = "ai_art"
    //我的订阅
    const val subscribe = "subscribe"
    //开屏统计
    const val startup_process = "startup_process"
    //创作记录
    const val art_records = "art_records"
    //设置
    const val user_setting = "user_setting"
    //问卷调查
    const val questionnaire = "questionnaire"
    //My_assistant模块
    const val ai_create = "my_assiatant"

    //我的助手
    const val myAssiatant = "my_assiatant"
    //聊天页
    const val live_chat = "live_chat"
    //全部聊天
    const val All_chat = "All_chat"
    //扫描图片
    const val scan_image = "scan_image"
    //我的收藏
    const val my_favourtie = "my_favourtie"

    /**
     * ArtResult and ArtRecords use PascalCase names but snake_case values, and ArtRecords has the
     * same value as art_records above.
     */
    const val ArtResult = "art_result"

    //创作历史
    const val ArtRecords = "art_records"

    //钻石支付
    const val DiamondPay = "diamond_pay"

    //创作场景首页
    const val home = "home"


    //解题页
    const val solving_home_page = "solving_home_page"

    //算命页
    const val fortune_telling_homepage = "fortune_telling_homepage"

    //Cv助手首页
    const val cv_assistant_homepage = "cv_assistant_homepage"

    //底部导航
    const val bottom_navigation = "bottom_navigation"

    const val ai_filters_click="ai_filters_click"

    const val details_selection_popup = "details_selection_popup"

    const val compare = "compare"


    //用户操作行为
    enum class Analytics(val eventKey:String, var eventValue:String){
        /**
         * In every entry, eventKey equals the entry's own name, so name and eventKey give the same
         * string. eventKey is the one that survives a renamed entry. eventValue is a var on a
         * single shared enum instance, so assigning it changes the text seen by every later reader
         * of that entry for the rest of the process.
         */
        introduce_continue("introduce_continue", "点击介绍导航页“继续”按钮"),
        rate_continue("rate_continue", "点击评分导航页“继续”按钮"),
        subscription("subscription", "点击顶部菜单栏“我的订阅”按钮"),
        chat("chat", "点击底部导航栏“聊天”按钮"),
        creation("creation", "点击底部导航栏“创作”按钮"),
        msg_send("msg_send", "点击聊天框“发送”按钮"),
        msg_copy("msg_copy", "点击聊天信息”复制”按钮"),
        msg_share("msg_share", "点击聊天信息“分享”按钮"),
        msg_favourite("msg_favourite", "点击聊天信息“收藏”按钮"),
        chat_script("chat_script", "点击”聊天话术“卡片"),
        ad_copy("ad_copy", "点击”写广告文案“卡片"),
        xhs_polish("xhs_polish", "点击”小红书润色“卡片"),
        article("article", "点击”写文章“卡片"),
        article_polish("article_polish", "点击”文章润色“卡片"),
        article_outline("article_outline", "点击”写文章大纲“卡片"),
        summary("summary", "点击”总结摘要“卡片"),
        novel_writing("novel_writing", "创造中心-小说撰写"),
        poem("poem", "点击”写诗歌“卡片"),
        daily_report("daily_report", "点击”写日报“卡片"),
        weekly_report("weekly_report", "点击”写周报“卡片"),
        monthly_report("monthly_report", "点击”写月报“卡片"),
        problem_solving("problem_solving", "点击”在线解题“中的提交按钮"),
        work_report("work_report", "点击”月/周/日报生成“中的提交按钮"),
        translate("translate", "点击”万能翻译“中的提交按钮"),
        video_script("video_script", "点击”短视频脚本“中的提交按钮"),
        marketing_copy("marketing_copy", "点击”营销文案“中的提交按钮"),
        official_account_copywriting("official_account_copywriting", "公众号文案"),
        post("post", "点击”朋友圈文案“中的提交按钮"),
        personal_signature("personal_signature", "点击”个性签名“中的提交按钮"),
        comment_writing("comment_writing", "点击”评论撰写“中的提交按钮"),
        travel_guide("travel_guide", "点击”旅游攻略“中的提交按钮"),
        recipe("recipe", "点击”私人菜谱“中的提交按钮"),
        naming_for_children("naming_for_children", "点击”儿童起名“中的提交按钮"),
        horoscope_fortune("horoscope_fortune", "点击”星座运势“中的提交按钮"),
        love_tips("love_tips", "点击”恋爱秘籍“中的提交按钮"),
        dissertation_writing("dissertation_writing", "论文写作"),
        movie_reviews("movie_reviews", ""),
        okr("okr", "点击”OKR生成“卡片"),
        minutes("minutes", "点击”写会议总结“卡片"),
        email_reply("email_reply", "点击”邮件回复“卡片"),
        dream_analysis("dream_analysis", "点击”梦境分析“卡片"),
        creat_submit("creat_submit", "点击场景创作”提交“按钮"),
        creat_history("creat_history", "点击场景创作顶部菜单栏”历史“按钮"),
        go_subscription("go_subscription", "点击免费次数用完弹窗里”前往订阅计划“按钮"),
        creat_copy("creat_copy", "点击创作信息”复制”按钮"),
        creat_share("creat_share", "点击创作信息”分享”按钮"),
        creat_favourite("creat_favourite", "点击创作信息”收藏”按钮"),
        creat_clean("creat_clean", "点击创作信息”清除”按钮"),
        chat_favourite("chat_favourite", "点击“聊天收藏”页签按钮"),
        create_favourite("create_favourite", "点击“创作收藏”页签按钮"),
        chat_favourite_copy("chat_favourite_copy", "点击聊天收藏页”复制“按钮"),
        chat_favourite_share("chat_favourite_share", "点击聊天收藏页”分享“按钮"),
        chat_favourite_more("chat_favourite_more", "点击聊天收藏页”展开“按钮"),
        chat_favourite_fold("chat_favourite_fold", "点击聊天收藏页”收起“按钮"),
        create_favourite_copy("create_favourite_copy", "点击创作收藏页”复制“按钮"),
        create_favourite_share("create_favourite_share", "点击创作收藏页”分享“按钮"),
        create_favourite_more("create_favourite_more", "点击创作收藏页”展开“按钮"),
        create_favourite_fold("create_favourite_fold", "点击创作收藏页”收起“按钮"),
        /**
         * These four keys have no screen prefix, unlike chat_favourite_copy or creat_copy, so an
         * event sent with one of them alone does not say which page it came from.
         */
        copy("copy", "点击”复制“按钮"),
        share("share", "点击”分享“按钮"),
        favourite("favourite", "点击”收藏“按钮"),
        unfavourite("unfavourite", "点击”取消收藏“按钮"),
        subscribe_back("subscribe_back", "点击订阅计划左上角“返回”按钮"),
        monthly_plan("monthly_plan", "点击“月付”方案且点击“加入”按钮"),
        yearly_plan("yearly_plan", "点击“年付”方案且点击“加入”按钮"),
        subscribe_report("subscribe_report", "点击订阅失败页“反馈问题”按钮"),
        subscribe_fail_join("subscribe_fail_join", "点击订阅页失败页“加入”按钮"),
        subscribe_cancel("subscribe_cancel", "点击订阅页“残忍取消”按钮"),
        /**
         * The settings_ entries share a prefix, so a report can group them by key. The settings
         * page key itself is the separate settings constant in the object.
         */
        settings_lang("settings_lang", "点击设置菜单栏里“语言”按钮"),
        settings_rate("settings_rate", "点击设置菜单栏里“给个好评”按钮"),
        settings_share("settings_share", "点击设置菜单栏里“分享给身边的人”按钮"),
        //app信息
        Version("Version", "当前设备的版本，同一台设备只记录一次"),
        //崩溃机制
        Crash("Crash", "产品每崩溃一次记录一次"),

        //打开app流程
        Launch("Launch", "每打开程序记录一次")

    }


}
