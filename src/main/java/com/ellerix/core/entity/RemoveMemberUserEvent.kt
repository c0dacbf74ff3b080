package com.ellerix.core.entity

/**
 * 主动移出了某个成员的
 */
object RemoveMemberUserEvent : Event()
