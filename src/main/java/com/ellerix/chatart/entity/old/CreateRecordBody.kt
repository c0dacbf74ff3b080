/*
 * Plain data holder pairing a box type with start and length integers.
 */
package com.ellerix.chatart.entity.old

data class CreateRecordBody(val box_self_type: Int, val start: Int, val length: Int) {


}
