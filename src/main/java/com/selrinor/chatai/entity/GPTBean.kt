/*
 * Holds use_times and total_times as strings, so numeric comparison needs parsing first.
 */
package com.selrinor.chatai.entity

data class GPTBean(val use_times: String, val total_times: String)
