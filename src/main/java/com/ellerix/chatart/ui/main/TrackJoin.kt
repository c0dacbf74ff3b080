/*
 * Suspending wrapper that requests tracking info through TrackUtils.
 */
package com.ellerix.chatart.ui.main

import com.ellerix.chatart.utils.TrackUtils

suspend fun trackJoin() {
    TrackUtils.getTrackInfo()
}
