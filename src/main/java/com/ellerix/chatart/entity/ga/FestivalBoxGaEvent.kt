/*
 * Events for the new-year deal float button: show, click and close. Each wraps a GaEvent built
 * from the package-level name property, the "float_newy_deal" key, the action and an empty fourth
 * argument.
 */
package com.ellerix.chatart.entity.ga

enum class FestivalBoxGaEvent(val event: GaEvent) {
    // 节日优惠按钮事件
    show(
        GaEvent(
            com.ellerix.chatart.entity.ga.name,
            "float_newy_deal",
            "show",
            ""
        )
    ),
    click(
        GaEvent(
            com.ellerix.chatart.entity.ga.name,
            "float_newy_deal",
            "click",
            ""
        )
    ),
    close(
        GaEvent(
            com.ellerix.chatart.entity.ga.name,
            "float_newy_deal",
            "close",
            ""
        )
    ),

}
