/*
 * Converts dp values to whole pixels for the given context's display.
 */
package com.ellerix.phone_autho

import android.content.Context
import android.util.TypedValue

/**
 * dp转换为像素
 */
fun Int.dp(context: Context): Int {
    // At density 2.75, 10.dp gives 27.5, and toInt truncates it to 27.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        context.resources.displayMetrics
    ).toInt()
}
