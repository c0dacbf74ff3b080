/*
 * Carries one chat message with its id, content and role.
 */
package com.ellerix.chatart.entity.old

data class ChatResponseBean(val id:Int,val content:String, val role:String, var detailKeyList:List<String> = emptyList())
