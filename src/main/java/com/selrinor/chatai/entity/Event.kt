/*
 * Open base type with no members, extended here by HomeLoginFinishAfterEvent.
 */
package com.selrinor.chatai.entity

open class Event {
}
