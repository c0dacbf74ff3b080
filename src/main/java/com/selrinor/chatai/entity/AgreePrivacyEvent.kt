package com.selrinor.chatai.entity

/**
 * 用户同意了隐私政策
 */
object AgreePrivacyEvent : Event()
