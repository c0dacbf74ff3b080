/*
 * Reads shape attributes and builds state-list backgrounds for any view, used by the layout shape
 * classes. As a singleton its corner radii and stroke fields are shared: each attrs-based
 * setBackground overwrites them, and any later build with radius 0, or through the five-argument
 * overload, uses whatever the most recent one read. Selected and enabled states show the fill,
 * pressed the pressed colour, and any other state the enabled colour.
 */
package smb.z.share

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

object SelectorUtils {

    private const val TAG = "SelectorUtils"
    private var _checkedColor: Int = 0
    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    private var bottomLeftRadius: Float = 0f
    private var bottomRightRadius: Float = 0f
    private var _strokeWidth: Int = 0
    private var _strokeColor: Int = 0


    /**
     * Truncates, so 3dp at density 1.5 gives 4.5, kept as 4px.
     */
    fun dpToPx(context: Context, dp: Int): Int = (context.resources.displayMetrics.density * dp).toInt()

    fun setBackground(
        context: Context,
        attrs: AttributeSet?,
        view: View
    ) {
        val ba = context.obtainStyledAttributes(attrs, R.styleable.styleableAttrs)
        var _selectedColor = ba.getColor(R.styleable.styleableAttrs_selectedColor, context.resources.getColor(R.color.colorPrimary))
        // The pressed colour defaults to colorAccent when the fill is colorPrimary and to the fill
        // itself otherwise.
        val _pressedColor = if (_selectedColor == context.resources.getColor(R.color.colorPrimary))
            ba.getColor(R.styleable.styleableAttrs_pressedColor, context.resources.getColor(R.color.colorAccent))
        else ba.getColor(R.styleable.styleableAttrs_pressedColor, _selectedColor)
        val _enabledColor = ba.getColor(R.styleable.styleableAttrs_enabledColor, context.resources.getColor(R.color.black_10))
        // Kept local, unlike the corner radii, so it reaches only this call's drawable.
        val _radius = ba.getDimensionPixelSize(R.styleable.styleableAttrs_radius, 0).toFloat()
        topLeftRadius = ba.getDimensionPixelSize(R.styleable.styleableAttrs_topLeftRadius, 0).toFloat()
        topRightRadius = ba.getDimensionPixelSize(R.styleable.styleableAttrs_topRightRadius, 0).toFloat()
        bottomLeftRadius = ba.getDimensionPixelSize(R.styleable.styleableAttrs_bottomLeftRadius, 0).toFloat()
        bottomRightRadius = ba.getDimensionPixelSize(R.styleable.styleableAttrs_bottomRightRadius, 0).toFloat()
        _strokeColor = ba.getColor(R.styleable.styleableAttrs_strokeColor, context.resources.getColor(R.color.colorPrimary))
        _checkedColor = ba.getColor(R.styleable.styleableAttrs_checkedColor, 0)
        _strokeWidth = ba.getDimensionPixelSize(R.styleable.styleableAttrs_strokeWidth, 0)
        ba.recycle()
        // Goes through the private overload, which adds the stroke width and colour just stored in
        // the shared fields.
        setBackground(view, _radius, _selectedColor, _pressedColor, _enabledColor)
    }

    /**
     * Every state gets the same drawable; LinearLayoutShape uses this for top-only or bottom-only
     * rounding, with radii in pixels in top-left, top-right, bottom-right, bottom-left order.
     */
    fun setBackground(
        view: View,
        selectedColor: Int,
        radii: FloatArray,
    ) {
        val state = StateListDrawable()
        val normal = GradientDrawable()
        normal.cornerRadii = radii
        normal.setColor(selectedColor)
        state.addState(intArrayOf(android.R.attr.state_selected), normal)
        state.addState(intArrayOf(android.R.attr.state_pressed), normal)
        state.addState(intArrayOf(android.R.attr.state_enabled), normal)
        state.addState(IntArray(0), normal)

        view.background = state
    }

    private fun setBackground(
        view: View,
        radius: Float, selectedColor: Int, pressedColor: Int, enabledColor: Int) {
        setBackground(view, radius, selectedColor, pressedColor, enabledColor,_strokeWidth,_strokeColor)
    }

        /**
         * Public so FrameLayoutShape and LinearLayoutShape can pass their own stroke; with radius
         * 0 it still falls back to the shared per-corner fields.
         */
        fun setBackground(
        view: View,
        radius: Float, selectedColor: Int, pressedColor: Int, enabledColor: Int, strokeWidth: Int, @ColorInt strokeColor: Int) {
        val state = StateListDrawable()
        val normal = GradientDrawable()
        val pressed = GradientDrawable()
        val enabled = GradientDrawable()

        if (radius == 0F) {
            val fs = floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            )
            normal.cornerRadii = fs
            pressed.cornerRadii = fs
            enabled.cornerRadii = fs
        } else {
            normal.cornerRadius = radius
            pressed.cornerRadius = radius
            enabled.cornerRadius = radius
        }
        // A zero width skips setStroke, so strokeColor is then ignored.
        if (strokeWidth != 0) {
            normal.setStroke(strokeWidth, strokeColor)
            pressed.setStroke(strokeWidth, strokeColor)
            enabled.setStroke(strokeWidth, strokeColor)
        }

        normal.setColor(selectedColor)
        pressed.setColor(pressedColor)
        enabled.setColor(enabledColor)
        state.addState(intArrayOf(android.R.attr.state_selected), normal)
        state.addState(intArrayOf(android.R.attr.state_pressed), pressed)
        // Order matters because the first match wins; the empty set last catches disabled views,
        // which get enabledColor.
        state.addState(intArrayOf(android.R.attr.state_enabled), normal)
        state.addState(IntArray(0), enabled)

        view.background = state
    }

}
