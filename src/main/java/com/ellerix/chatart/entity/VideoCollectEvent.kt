/*
 * Event carrying a video id, a collect value and a point name to subscribers.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

class VideoCollectEvent(val videoId: Int, val collect: Int,val pointName:String) : Event() {
}
