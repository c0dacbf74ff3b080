/*
 * Event carrying a video URL and an integer video id, both read-only.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

class HideTaskInfoEvent(
    val videoUrl: String,
    val videoId: Int
) : Event()
