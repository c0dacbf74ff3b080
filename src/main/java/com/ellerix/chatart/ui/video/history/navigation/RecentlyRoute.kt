/*
 * Serializable singleton with no fields, so it carries no arguments.
 */
package com.ellerix.chatart.ui.video.history.navigation

import kotlinx.serialization.Serializable

@Serializable
object RecentlyRoute
