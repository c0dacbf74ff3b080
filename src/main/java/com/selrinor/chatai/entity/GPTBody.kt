/*
 * Carries one gpt_type string as a data class value.
 */
package com.selrinor.chatai.entity

data class GPTBody(val gpt_type: String)
