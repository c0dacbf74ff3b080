/*
 * Event subclass carrying a gpt_type string, empty by default, and a GPTBean.
 */
package com.selrinor.chatai.entity

class GPTModelEvent(
    val gpt_type:String = "",
    val gptbean:GPTBean
): Event() {
}
