/*
 * Wraps one VipSkuInfo so it can be posted as an Event.
 */
package com.ellerix.chatart.ui.subscribe.bean

import com.ellerix.core.entity.Event

class VipSkuInfoEvent(
    val skuInfo: VipSkuInfo
) : Event()
