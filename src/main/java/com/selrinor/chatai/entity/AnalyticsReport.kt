/*
 * Defines the tracking events as enum constants, each carrying an event group name (such as
 * "ai_chat", "ai_art" or "home"), an eventKey and a readable tips description. Callers pick a
 * constant and read its fields. The event group and eventKey can be passed on together. Enum
 * constants are single shared instances, and eventKey is a var. Assigning to it therefore changes
 * the key for every later use of that constant anywhere in the process. Most eventKey values match
 * the constant name, but some differ in case. For example, individual_Plans reports
 * "Individual_Plans".
 */
package com.selrinor.chatai.entity

/**
 * 埋点
 */
enum class AnalyticsReport(val event: String, var eventKey:String,val tips:String) {

    //编辑：修改消息的次数
    msg_edit("ai_chat", "msg_edit","编辑"),

    //改写：编辑回答内容后点击”改写“的次数
    msg_rewrite("ai_chat", "msg_rewrite","改写"),

    //点击聊天框”撤回“按钮的总次数
    msg_withdraw("ai_chat", "msg_withdraw","点击聊天框”撤回“按钮"),

    //点击首页”停止生成“按钮的次数
    msg_stop("ai_chat", "msg_stop","点击首页”停止生成“按钮"),

    //msg_related_issues  点击聊天信息”相关问题“按钮的次数
    msg_related_issues("ai_chat", "msg_related_issues","点击聊天信息”相关问题“按钮"),

    //AI绘画页的单独钻石购买入口按钮点击量：
    ai_art_diamonds("ai_art", "ai_art_diamonds","点击AI绘画页“单独钻石购买入口”按钮"),

    //点击AI绘画页-绘画钻石不足弹窗”前往购买绘画钻石“按钮点击量
    ai_art_diamonds_shortage("ai_art", "ai_art_diamonds_shortage","点击AI绘画页-绘画钻石不足弹窗”前往购买绘画钻石“按钮"),

    //钻石购买失败页出现即记录一次
    diamond_fail("diamond_pay", "diamond_fail","钻石购买失败页出现即记录一次"),

    //点击“AI绘画记录“按钮点击量
    art_records("ai_art", "art_records","点击“AI绘画记录“按钮"),

    //点击绘画记录页”分享“按钮点击量
    art_records_share("art_records", "art_records_share","点击绘画记录页”分享“按钮"),

    //点击绘画记录页”下载“按钮点击量
    art_records_download("art_records", "art_records_download","点击绘画记录页”下载“按钮"),

    //点击绘画结果页”下载“按钮的总点击量
    art_result_download("art_result", "art_result_download","点击绘画结果页”下载“按钮"),

    //点击”新建对话“按钮且点击”确认“按钮
    new_chat("ai_chat", "new_chat","点击首页“新建对话”按钮且点击“确认”按钮"),

    //点击“应用内消息弹窗”按钮次数
    window_button("Message", "window_button","点击“应用内消息弹窗”按钮"),

    //点击聊天首页或指令弹窗中的“个人计划”按钮点击量
    individual_Plans("ai_chat", "Individual_Plans","点击聊天首页或指令弹窗中的“个人计划”按钮"),
    //点击聊天首页或指令弹窗中的“代码编写”按钮点击量
    code_writing("ai_chat", "Code_writing","点击聊天首页或指令弹窗中的“代码编写”按钮"),
    //点击聊天首页或指令弹窗中的“节日祝福”按钮点击量
    holiday_Blessings("ai_chat", "Holiday_Blessings","点击聊天首页或指令弹窗中的“节日祝福”按钮"),
    //点击聊天首页或指令弹窗中的“废话文学”按钮点击量
    nonsense_literature("ai_chat", "Nonsense_literature","点击聊天首页或指令弹窗中的“废话文学”按钮"),
    //点击聊天首页或指令弹窗中的“起个名字”按钮点击量
    get_a_name("ai_chat", "Get_a_name","点击聊天首页或指令弹窗中的“起个名字”按钮"),
    //点击聊天首页或指令弹窗中的“答案之书”按钮点击量
    tell_you_the_answer("ai_chat", "Tell_you_the_answer","点击聊天首页或指令弹窗中的“答案之书”按钮"),
    //点击聊天首页或指令弹窗中的“梦境分析”按钮点击量
    dream_analysis("ai_chat", "Dream_analysis","点击聊天首页或指令弹窗中的“梦境分析”按钮"),
    //点击聊天首页或指令弹窗中的“工作总结”按钮点击量
    work_Summary("ai_chat", "Work_Summary","点击聊天首页或指令弹窗中的“工作总结”按钮"),

    //点击聊天首页“自动播放模式关闭”的按钮
    voice_on("ai_chat", "voice_on","点击聊天首页“自动播放模式关闭”的按钮"),
    //点击聊天首页“自动播放模式开启”的按钮
    voice_off("ai_chat", "voice_off","点击聊天首页“自动播放模式开启”的按钮"),


    //点击输入框数量
    input_box("home", "input_box",""),
    //点击拍照按钮数量
    photo("home", "photo",""),
    /**
     * This constant and the next have an empty tips string, so code that displays tips gets
     * nothing readable for them.
     */
    google_search("ai_chat","google_search",""),
    /**
     * It shares the "ai_chat" group with google_search and differs only by its eventKey.
     */
    bing_search("ai_chat","bing_search",""),
    /**
     * This reuses the eventKey "photo" of the home-page photo constant. Only the event group
     * ("ai_chat" instead of "home") tells the two apart, so anything keyed on eventKey alone sees
     * them as one.
     */
    chat_photo("ai_chat","photo",""),

}
