package com.ellerix.core.base

import android.app.Activity
import android.view.View

import androidx.core.view.ViewCompat

internal fun Activity.setOnApplyWindowInsetsListener(layout: View) {
    // Padding is reapplied on every insets pass, so rotation or keyboard changes update it.
    ViewCompat.setOnApplyWindowInsetsListener(layout) { view, insets ->
        val insetsLeftTopRight = insets.getInsets(519)
        // the top padding stays 0, only left, right and bottom insets are applied
        view.setPadding(
            insetsLeftTopRight.left,
            0,
            insetsLeftTopRight.right,
            insetsLeftTopRight.bottom
        )
        // The insets are returned unconsumed, so child views still receive them.
        insets
    }
}
