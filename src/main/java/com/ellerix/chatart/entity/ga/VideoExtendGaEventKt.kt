/*
 * Holds the event name shared by every VideoExtendGaEvent entry.
 */
package com.ellerix.chatart.entity.ga

const val videoExtensionPageName = "video_extension_page"
