/*
 * Holds a box_self_type value together with start and length integers in an immutable data class.
 */
package com.ellerix.chatart.entity.old

data class CreateCollectBody(val box_self_type: Int,  val start: Int, val length: Int)
