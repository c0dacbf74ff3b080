/*
 * Central table of string keys for analytics logging: plain constants name event categories and
 * labels, while the nested enum pairs each fine-grained action key with a Chinese description of
 * the tap that triggers it. Keys match as exact, case-sensitive strings, so renaming a Kotlin
 * member leaves the logged key unchanged, while changing a value alters it.
 */
package com.selrinor.chatai.entity

/**
 * All members below are const val, so each use is inlined as its literal and dependents must be
 * recompiled after a value changes.
 */
object AnalyticsEvent {
    const val ai_create = "ai_create"
    const val ai_chat = "ai_chat"
    const val open = "open"
    /**
     * Several names differ from their values, for example AiArt yields ai_art and assistSendLabel
     * yields send_success, so trace events by value, not by name.
     */
    const val AiArt = "ai_art"
    const val DiamondPay = "diamond_pay"
    const val subscribe = "subscribe"
    /**
     * The value keeps the capital A, so All_chat and all_chat would count as two distinct keys.
     */
    const val All_chat = "All_chat"
    const val home = "home"
    const val my_favourtie = "my_favourtie"
    const val navigation = "navigation"
    const val myAssiatant = "my_assiatant"
    const val assistSendLabel = "send_success"
    const val createLabel = "create_success"
    const val ArtRecords = "art_records"
    const val ArtResult = "art_result"
    const val startup_process = "startup_process"

    const val settings = "settings"
    /**
     * Launch and Crash here carry the same text as the Launch and Crash enum entries, so either
     * source yields an identical key.
     */
    const val Android = "Android"
    const val Launch = "Launch"
    const val Message = "Message"
    const val Crash = "Crash"

    /**
     * eventKey is the string to log and, for every entry here, equals the entry's name; eventValue
     * is a var, so assigning it changes the text for every user of that constant for the rest of
     * the process.
     */
    enum class Analytics(val eventKey : String, var eventValue:String) {
        /**
         * Each description names the tap the key stands for, for example pressing continue on the
         * introduction guide page.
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
        okr("okr", "点击”OKR生成“卡片"),
        minutes("minutes", "点击”写会议总结“卡片"),
        email_reply("email_reply", "点击”邮件回复“卡片"),
        dream_analysis("dream_analysis", "点击”梦境分析“卡片"),

        /**
         * The creat_ keys cover the scene-creation screen as a whole, while the keys above each
         * name one template.
         */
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

        copy("copy", "点击”复制“按钮"),
        share("share", "点击”分享“按钮"),
        favourite("favourite", "点击”收藏“按钮"),
        unfavourite("unfavourite", "点击”取消收藏“按钮"),

        /**
         * Monthly and yearly joins have separate keys, so the two plans can be counted apart.
         */
        subscribe_back("subscribe_back", "点击订阅计划左上角“返回”按钮"),
        monthly_plan("monthly_plan", "点击“月付”方案且点击“加入”按钮"),
        yearly_plan("yearly_plan", "点击“年付”方案且点击“加入”按钮"),
        subscribe_report("subscribe_report", "点击订阅失败页“反馈问题”按钮"),
        subscribe_fail_join("subscribe_fail_join", "点击订阅页失败页“加入”按钮"),
        subscribe_cancel("subscribe_cancel", "点击订阅页“残忍取消”按钮"),

        settings_lang("settings_lang", "点击设置菜单栏里“语言”按钮"),
        settings_rate("settings_rate", "点击设置菜单栏里“给个好评”按钮"),
        settings_share("settings_share", "点击设置菜单栏里“分享给身边的人”按钮"),

        /**
         * The description says Version is recorded once per device; nothing in this enum enforces
         * that limit.
         */
        Version("Version", "当前设备的版本，同一台设备只记录一次"),
        /**
         * Same key text as the Crash constant in the enclosing object.
         */
        Crash("Crash", "产品每崩溃一次记录一次"),
        Launch("Launch", "每打开程序记录一次"),

    }





}
