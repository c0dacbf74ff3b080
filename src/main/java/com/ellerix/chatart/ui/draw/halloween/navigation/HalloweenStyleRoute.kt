package com.ellerix.chatart.ui.draw.halloween.navigation

import kotlinx.serialization.Serializable

/**
 * Halloween 模块导航入口（Compose Navigation + type-safe）。
 *
 * - 使用 `object` 无参数路由
 */
@Serializable
object HalloweenStyleRoute
