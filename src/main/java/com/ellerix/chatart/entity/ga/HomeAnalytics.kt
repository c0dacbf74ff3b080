package com.ellerix.chatart.entity.ga

/**
 * Home page events; event is the Firebase event name and action goes out as the "Action" param.
 */
enum class HomeAnalytics(val event: String, val action: String, val label: String = "") {
    new_featuresk(homePageName, "new_features"),            //新功能弹窗展示
    new_features_click(homePageName, "new_features_click"), //新功能弹窗点击
}
