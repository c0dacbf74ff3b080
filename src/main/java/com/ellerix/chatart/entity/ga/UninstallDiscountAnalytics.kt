/*
 * Lists uninstall retention analytics entries, each fixing an event name, an action and an
 * optional default label.
 */
package com.ellerix.chatart.entity.ga

enum class UninstallDiscountAnalytics(val event: String, val action: String, val label: String = "") {
    discount_button(uninstall_retention_popup, "discount_button"),          //弹窗点击进购买页面
    discount_exit(uninstall_retention_popup, "discount_exit"),              //点用户点击取消
    buy_cancel(uninstall_retention_popup, "buy_cancel"),                    //点击购买页面退出

    /**
     * Unlike the other entries, this one reports under the week_popup event, not
     * uninstall_retention_popup.
     */
    week_popup_show("week_popup", "show"),

    open_loadtime(uninstall_retention_popup, "open_loadtime"),              //进入APP统计使用时长
}
