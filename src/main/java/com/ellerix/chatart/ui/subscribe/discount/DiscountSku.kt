/*
 * Builds the discount offer list from the cached home bean: a single item made of the configured
 * discount sku id and the localized limited-offer label, or an empty list when no bean is cached.
 */
package com.ellerix.chatart.ui.subscribe.discount

import com.ellerix.chatart.R
import com.ellerix.chatart.ui.home.HomeHotVideoBean
import com.ellerix.core.ext.resString

object DiscountSku {
    val skuList: List<SkuItem>
        get() {
            val bean = HomeHotVideoBean.getBean() ?: return emptyList()
            val discountId = bean.discountConfig.skuId
            return listOf(
                SkuItem(discountId.toString(), resString(R.string.discount_limit_offer))
            )
        }

}
