/*
 * An Event subclass with no fields, so its type alone carries the meaning.
 */
package com.selrinor.chatai.entity

class BindAccountSuccess:Event()
