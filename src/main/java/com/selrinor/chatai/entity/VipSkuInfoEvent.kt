/*
 * Event subclass that carries a single VipSkuInfo as its payload.
 */
package com.selrinor.chatai.entity

import com.selrinor.chatai.ui.subscribe.join.bean.VipSkuInfo

class VipSkuInfoEvent(val skuInfo: VipSkuInfo) : Event()
