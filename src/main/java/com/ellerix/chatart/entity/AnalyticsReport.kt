/*
 * Enumerates analytics events as fixed triples: an event group name, an event key within that
 * group, and a descriptive note in tips, which several entries leave empty. The constant names and
 * the key strings are kept apart, so the two can differ, even in case.
 */
package com.ellerix.chatart.entity

/**
 * eventKey is a var on enum singletons, so any assignment changes it for every later reader of
 * that constant in the process.
 */
enum class AnalyticsReport(val event: String, var eventKey: String, val tips: String) {
    msg_edit("ai_chat", "msg_edit", "编辑"),
    msg_rewrite("ai_chat", "msg_rewrite", "改写"),
    msg_withdraw("ai_chat", "msg_withdraw", "点击聊天框”撤回“按钮"),
    msg_stop("ai_chat", "msg_stop", "点击首页”停止生成“按钮"),
    msg_related_issues("ai_chat", "msg_related_issues", "点击聊天信息”相关问题“按钮"),

    ai_art_diamonds("ai_art", "ai_art_diamonds", "点击AI绘画页“单独钻石购买入口”按钮"),

    ai_art_diamonds_shortage("ai_art", "ai_art_diamonds_shortage", "点击AI绘画页-绘画钻石不足弹窗”前往购买绘画钻石“按钮"),

    diamond_fail("diamond_pay", "diamond_fail", "钻石购买失败页出现即记录一次"),

    art_records("ai_art", "art_records", "点击“AI绘画记录“按钮"),

    art_records_share("art_records", "art_records_share", "点击绘画记录页”分享“按钮"),
    art_records_download("art_records", "art_records_download", "点击绘画记录页”下载“按钮"),

    art_result_download("art_result", "art_result_download", "点击绘画结果页”下载“按钮"),

    new_chat("ai_chat", "new_chat", "点击首页“新建对话”按钮且点击“确认”按钮"),

    window_button("Message", "window_button", "点击“应用内消息弹窗”按钮"),

    /**
     * These keys start with a capital letter although the constant names do not; for example,
     * individual_Plans maps to Individual_Plans.
     */
    individual_Plans("ai_chat", "Individual_Plans", "点击聊天首页或指令弹窗中的“个人计划”按钮"),
    code_writing("ai_chat", "Code_writing", "点击聊天首页或指令弹窗中的“代码编写”按钮"),
    holiday_Blessings("ai_chat", "Holiday_Blessings", "点击聊天首页或指令弹窗中的“节日祝福”按钮"),
    nonsense_literature("ai_chat", "Nonsense_literature", "点击聊天首页或指令弹窗中的“废话文学”按钮"),
    get_a_name("ai_chat", "Get_a_name", "点击聊天首页或指令弹窗中的“起个名字”按钮"),
    tell_you_the_answer("ai_chat", "Tell_you_the_answer", "点击聊天首页或指令弹窗中的“答案之书”按钮"),
    dream_analysis("ai_chat", "Dream_analysis", "点击聊天首页或指令弹窗中的“梦境分析”按钮"),
    work_Summary("ai_chat", "Work_Summary", "点击聊天首页或指令弹窗中的“工作总结”按钮"),
    voice_on("ai_chat", "voice_on", "点击聊天首页“自动播放模式关闭”的按钮"),
    voice_off("ai_chat", "voice_off", "点击聊天首页“自动播放模式开启”的按钮"),

    input_box("home", "input_box", ""),
    photo("home", "photo", ""),
    google_search("ai_chat", "google_search", ""),
    bing_search("ai_chat", "bing_search", ""),
    /**
     * chat_photo reuses the key photo under group ai_chat, so only the event group tells it apart
     * from photo.
     */
    chat_photo("ai_chat", "photo", ""),
    video_summary("home", "video_summary", ""),
    web_chat("home", "web_chat", ""),
    /**
     * web_send shares the key web_chat with web_chat and differs from it only by group.
     */
    web_send("ai_chat", "web_chat", ""),
    video_send("ai_chat", "video_send", ""),
    try_ask("ai_chat", "try_ask", ""),

    compare_web_search("compare", "web_search", ""),
    assistant_web_search("my_assiatant", "assistant_web_search", ""),
    /**
     * subscribe_show and new_notifications share one key and differ only by group.
     */
    subscribe_show("subscribe", "new_notifications", ""),
    new_notifications("home", "new_notifications", "")

    ;
}
