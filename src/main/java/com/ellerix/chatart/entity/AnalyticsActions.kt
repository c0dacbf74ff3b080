/*
 * Collects analytics action keys as string constants, covering subscription buttons, plan choices,
 * chat entry points and image, file and search features. Being const val in an object, each value
 * is inlined as a literal at every use site, so editing one here changes only code recompiled
 * against it.
 */
package com.ellerix.chatart.entity

/**
 * Each value spells out its own constant name exactly, including case, so renaming a symbol
 * without its string keeps the old key.
 */
object AnalyticsActions {
    const val subscribe_A = "subscribe_A" //点击订阅按钮 A组

    const val plan_A = "plan_A" //套餐选择（头像上方的套餐列表）

    /**
     * Carries no note of its own; its key differs from plan_A only in the final letter.
     */
    const val plan_B = "plan_B"

    const val subscribe_success = "subscribe_success" //订阅成功

    const val subscribe_fail = "subscribe_fail" //订阅失败

    const val scence = "scence" //进入场景

    const val Commands = "Commands" //功能入口

    const val payment_currency = "payment_currency" //套餐货币类型

    const val history = "history" //点击聊天历史

    const val desktop_kit_click = "desktop_kit_click" //desktop_kit_click/sense_desktop_click（桌面按钮）

    const val unlock_more_benefits_show = "unlock_more_benefits_show" //弹出定制化模版（一次性优惠展示）

    const val function_click = "function_click" //function_click（功能os入口）

    const val subscribe_B = "subscribe_B" //subscribe_B（点击订阅按钮B）

    const val Get_more = "Get_more" //get_more套餐界面（点击底部套餐按钮）

    const val go_subscription_A = "go_subscription_A" //获得更多按钮 A组

    const val go_subscription_B = "go_subscription_B" //获得更多按钮 B组

    const val monthly_plan = "monthly_plan" //套餐选择（月订阅）

    const val yearly_plan = "yearly_plan" //套餐选择（年订阅）

    const val lifetime_plan = "lifetime_plan" //套餐选择（终身）

    const val Files = "Files" //EVENT_FILES/Files（function_click里的）使用文件功能

    const val Ask_Image = "Ask_Image" //EVENT_ASK_IMAGE/Ask_Image（照片的接口返回的二级json）

    const val Search = "Search" //照片内容搜索

    const val Ask_File = "Ask_File" //ask_file（整体我们接口的json）文件内容对话

    const val Images = "Images" //Images/EVENT_IMAGES使用图片功能

    const val Describe_the_image = "Describe_the_image" //Describe_the_image/事件ID（event_id）摘要/二级json（1.类型：二级json中的type 2.用户输入：二级json中的user_input）

    const val Extract_text_from_images = "Extract_text_from_images" //Extract_text_from_images/事件ID（event_id）摘要/二级json（1.类型：二级json中的type 2.用户输入：二级json中的user_input）

    const val doc_send = "doc_send" //doc_send/事件ID（event_id）用户成功发送文件

    const val click_exit = "click_exit" //聊天页关闭

    const val chat_history = "chat_history" //聊天界面-历史按钮

    const val click_solving_card = "click_solving_card" //点击lumi 解题 点击卡片（GPU、CPU）

    const val hot_live_chat = "hot_live_chat" //hot_live_chat-搜索栏（首页）

    const val search_content = "search_content" //search_content/事件ID（event_id）抽屉内搜索框

    const val Pre_Questions = "Pre_Questions" //Pre_Questions/pre_questions使用预设问题功能

    const val drag_selection_box = "drag_selection_box" //Take_photos/Take_photos/其他二级json（提示拖动功能框）

    const val reply_success = "reply_success" //搜题功能使用成功

    const val language = "language" //切换语言

    const val Ghibli = "Ghibli" //生成吉卜力图片

    const val exp_more = "exp_more"//展开更多功能

    const val ai_art_diamonds_shortage_show = "ai_art_diamonds_shortage_show" // ai art 使⽤时钻⽯不⾜弹出钻⽯包弹窗（展示）

    const val go_web = "go_web" //点击跳转头条网页

    const val Take_photos = "Take_photos" //使用拍照搜题功能

    const val Scan_text = "Scan_text" //Scan_text/事件ID（event_id）根据template_type来区分参数类型

    const val Summarize_the_document = "Summarize_the_document" //Summarize_the_document/事件ID（event_id）根据template_type来区分参数类型

    /**
     * art, chat, history and language are short common words, so their uses are easier to find by
     * constant name than by value.
     */
    const val art = "art" // 进入art入口

    const val msg_switching = "msg_switching" //顶部 聊天入口切换

    const val chat = "chat" // 在聊天模块

}
