/*
 * Runs a callback each time this EditText loses focus, replacing any focus listener set earlier.
 */
package com.ellerix.uicore.ext

import android.widget.EditText

fun EditText.loseFocus(block: () -> Unit) {
    this.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            block()
        }
    }
}
