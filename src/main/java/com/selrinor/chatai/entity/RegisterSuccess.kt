/*
 * A class, not an object: each construction creates a separate Event instance.
 */
package com.selrinor.chatai.entity

class RegisterSuccess : Event()
