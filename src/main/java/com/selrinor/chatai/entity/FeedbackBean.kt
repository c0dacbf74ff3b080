/*
 * Carries a single integer id; data class equality compares only that id.
 */
package com.selrinor.chatai.entity

data class FeedbackBean(val id: Int)
