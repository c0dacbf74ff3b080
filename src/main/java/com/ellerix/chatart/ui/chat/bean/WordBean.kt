/*
 * Plain holder for one recognized text fragment carried in words.
 */
package com.ellerix.chatart.ui.chat.bean

class WordBean(
    val words: String
)
