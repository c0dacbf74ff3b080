/*
 * Converts dp to pixels with the display density, dropping the fraction: 10 at density 2.625 gives
 * 26.
 */
package smb.kang.base.ui

import android.content.Context
import android.util.TypedValue

/**
 * 像素换算 dp to px
 */
fun Int.dp(context: Context): Int {
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics
    )
    return px.toInt()
}
