package com.ellerix.chatart.utils

import android.content.ClipboardManager
import android.content.Context

object ClipboardUtil {

    /**
     * The text of the clipboard's first item, or null when the clipboard holds nothing.
     */
    fun getText(context: Context): String? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(context)?.toString()
    }
}
