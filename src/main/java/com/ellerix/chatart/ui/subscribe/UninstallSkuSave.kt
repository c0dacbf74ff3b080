/*
 * Stores the given SKU bean in MMKV under the uninstall discount key.
 */
package com.ellerix.chatart.ui.subscribe

import com.ellerix.chatart.pay.google.SkuBean
import com.ellerix.chatart.utils.MMKVUtil

fun PayViewModel.saveUninstallSkuInfo(skuInfo: SkuBean) {
    MMKVUtil.encode(UNINSTALL_DISCOUNT_KEY, skuInfo)
}
