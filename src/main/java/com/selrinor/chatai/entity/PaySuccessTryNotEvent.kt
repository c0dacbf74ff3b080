/*
 * Subclass of Event with no members, so only its type carries meaning.
 */
package com.selrinor.chatai.entity

class PaySuccessTryNotEvent : Event() {

}
