package com.selrinor.chatai.entity

// 同步用户权益数据
object SyncUserRightEvent: Event()
