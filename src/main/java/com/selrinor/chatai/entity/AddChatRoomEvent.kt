package com.selrinor.chatai.entity

/**
 * 新增聊天室
 */
class AddChatRoomEvent : Event()
