/*
 * Turns one uploaded file or a list of them into a new mutable list of file ids.
 */
@file:JvmName("UploadFileBeanKt")

package com.ellerix.chatart.ui.chat.bean

fun UploadFileBean.toIds() = mutableListOf<Int>().also {
    it.add(fileId)
}

/**
 * Keeps input order; an empty list gives an empty list.
 */
fun List<UploadFileBean>.toIds() = mutableListOf<Int>().also { map ->
    forEach { map.add(it.fileId) }
}
