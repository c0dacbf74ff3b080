/*
 * Wraps one data string; as a plain class it compares by identity, not content.
 */
package com.selrinor.chatai.entity

class EncryBody(val data: String)
