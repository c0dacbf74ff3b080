/*
 * Holds one configured product id with its unit and optional tag.
 */
package com.ellerix.chatart.ui.subscribe.discount

data class SkuItem(val skuId: String, val unit: String, val gaTag: String = "")
