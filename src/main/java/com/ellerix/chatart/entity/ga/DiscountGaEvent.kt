/*
 * Discount analytics in which each entry wraps a GaEvent with a feature name, an action and a
 * Chinese label. The entries cover the home banner, the gift box and the limited offer page.
 */
package com.ellerix.chatart.entity.ga

enum class DiscountGaEvent(val event: GaEvent) {
    // 限时折扣Banner
    banner_show(GaEvent("discount_banner", "show", label = "主页的限时折扣Banner 展示")),
    banner_click(GaEvent("discount_banner", "click", label = "领取优惠“Claim Offer”按钮")),
    banner_close(GaEvent("discount_banner", "close", label = "关闭Banner")),

    // 限时折扣礼盒
    discount_giftbox_close(GaEvent("discount_giftbox", "show", label = "主页的限时折扣礼盒 展示")),
    discount_giftbox_click(GaEvent("discount_giftbox", "click", label = "主页的限时折扣礼盒 点击次数")),

    // 限时折扣页面
    limited_offer_page_show(GaEvent("limited_offer_page", "show", label = "限时折扣页面")),
    /**
     * Shares its label text with limited_offer_page_show, so only the action tells the two apart.
     */
    limited_offer_page_claim_offer(GaEvent("limited_offer_page", "claim_offer", label = "限时折扣页面")),

}
