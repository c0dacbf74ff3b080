/*
 * Wraps a single required Int, box_self_type, which has no default.
 */
package com.selrinor.chatai.entity

data class ClearRecordBody(val box_self_type: Int)
