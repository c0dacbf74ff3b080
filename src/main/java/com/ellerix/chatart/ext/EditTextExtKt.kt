/*
 * Persists a TextView's text in TextCache and restores it later under a key of tag plus view id,
 * so the view needs a non-empty tag; losing focus can trigger a callback such as saving.
 */
package com.ellerix.chatart.ext

import android.view.View
import android.widget.EditText
import android.widget.TextView

fun EditText.loseFocus(block: () -> Unit) {
    this.onFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus -> if (!hasFocus) block() }
}

fun TextView.saveText() {
    TextCache.saveText(text.toString(), tag.toString(), id)
}

private fun getCacheText(tag: String, id: Int, defaultText: String): String {
    if (tag.isEmpty()) {
        throw Exception("please set tag value")
    }
    // Tag "note" with id 12 gives the key "note12".
    val key = tag + id
    return TextCache.getCacheText(key) ?: defaultText
}

fun TextView.setCacheText(defaultText: String = "") {
    val text = getCacheText(tag.toString(), id, defaultText)
    if (text.isNotEmpty()) {
        // Assigning only when the text differs avoids firing text watchers for no change.
        if (this.text?.toString() != text) {
            this.text = text
        }
    } else {
        this.text = defaultText
    }
}

fun TextView.cacheText(defaultText: String = "") {
    val text = getCacheText(tag.toString(), id, defaultText)
    if (this.text.toString() != text) {
        this.text = text
    }
}
