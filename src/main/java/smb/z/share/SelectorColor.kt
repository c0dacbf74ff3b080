/*
 * Builds a per-instance StateListDrawable background for a view from the styleableAttrs XML
 * attributes, keeping its colour, radius and stroke values in fields of this object.
 * setBackground(context, attrs, view) must run first: it stores the view and those values, and
 * setStrokeColor later rebuilds the whole drawable from the fields with a new stroke colour. The
 * stroked state list maps selected and enabled to the fill colour, pressed to the pressed colour,
 * and any other state to the enabled colour.
 */
package smb.z.share

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

class SelectorColor : ViewShape {

    private val TAG = "SelectorColor"

    private var _selectedColor: Int = 0
    private var _pressedColor: Int = 0
    private var _enabledColor: Int = 0
    private var _radius: Float = 0F
    private var topLeftRadius: Float = 0f
    private var topRightRadius: Float = 0f
    private var bottomLeftRadius: Float = 0f
    private var bottomRightRadius: Float = 0f
    private var _strokeWidth: Int = 0
    private var _strokeColor: Int = 0
    /**
     * Set only by the attrs-based setBackground; setStrokeColor throws at the !! if that has not
     * run yet.
     */
    private var _view: View? = null
    private var _checkedColor: Int = 0


    /**
     * Truncates toward zero: at density 2.625, 10dp is 26.25 and becomes 26px.
     */
    fun dpToPx(context: Context, dp: Int): Int = (context.resources.displayMetrics.density * dp).toInt()

    fun setBackground(
        context: Context,
        attrs: AttributeSet?,
        view: View
    ) {
        _view = view
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.styleableAttrs)
        _selectedColor = obtainStyledAttributes.getColor(R.styleable.styleableAttrs_selectedColor, context.resources.getColor(R.color.colorPrimary))
        // When the fill is colorPrimary, including when selectedColor is absent, pressing falls
        // back to colorAccent; any other fill stays the same colour when pressed unless
        // pressedColor is set.
        _pressedColor = if (_selectedColor == context.resources.getColor(R.color.colorPrimary))
            obtainStyledAttributes.getColor(R.styleable.styleableAttrs_pressedColor, context.resources.getColor(R.color.colorAccent))
        else obtainStyledAttributes.getColor(R.styleable.styleableAttrs_pressedColor, _selectedColor)
        // Despite its name this colour goes to the empty state set, so it shows only when the view
        // is neither selected, pressed nor enabled.
        _enabledColor = obtainStyledAttributes.getColor(R.styleable.styleableAttrs_enabledColor, context.resources.getColor(R.color.black_10))
        // A radius of 0 makes the builder use the four per-corner radii below instead.
        _radius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.styleableAttrs_radius, 0).toFloat()
        topLeftRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.styleableAttrs_topLeftRadius, 0).toFloat()
        topRightRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.styleableAttrs_topRightRadius, 0).toFloat()
        bottomLeftRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.styleableAttrs_bottomLeftRadius, 0).toFloat()
        bottomRightRadius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.styleableAttrs_bottomRightRadius, 0).toFloat()
        _strokeColor = obtainStyledAttributes.getColor(R.styleable.styleableAttrs_strokeColor, context.resources.getColor(R.color.colorPrimary))
        _checkedColor = obtainStyledAttributes.getColor(R.styleable.styleableAttrs_checkedColor, 0)
        // Stroke width is in pixels; 0 means no stroke is drawn, whatever strokeColor holds.
        _strokeWidth = obtainStyledAttributes.getDimensionPixelSize(R.styleable.styleableAttrs_strokeWidth, 0)
        obtainStyledAttributes.recycle()
        setBackground(_view!!, _radius, _selectedColor, _pressedColor, _enabledColor)
    }

    /**
     * The new colour is used for this rebuild only and is not saved in _strokeColor; with a stroke
     * width of 0 it has no visible effect.
     */
    override fun setStrokeColor(strokeColor: Int) {
        setBackground(_view!!, _radius, _selectedColor, _pressedColor, _enabledColor,_strokeWidth,strokeColor)
    }

    /**
     * One drawable serves every state, so the view looks the same selected, pressed or disabled;
     * radii must hold eight pixel values in GradientDrawable corner order.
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

        private fun setBackground(
        view: View,
        radius: Float, selectedColor: Int, pressedColor: Int, enabledColor: Int, strokeWidth: Int, @ColorInt strokeColor: Int) {
        val state = StateListDrawable()
        val normal = GradientDrawable()
        val pressed = GradientDrawable()
        val enabled = GradientDrawable()

        // Example: topLeftRadius 12 and the rest 0 give radii 12,12,0,0,0,0,0,0, rounding only the
        // top-left corner.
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
        if (strokeWidth != 0) {
            normal.setStroke(strokeWidth, strokeColor)
            pressed.setStroke(strokeWidth, strokeColor)
            enabled.setStroke(strokeWidth, strokeColor)
        }

        normal.setColor(selectedColor)
        pressed.setColor(pressedColor)
        enabled.setColor(enabledColor)
        // The first matching entry wins: a selected view shows selectedColor even while pressed,
        // and an enabled view that is not pressed shows selectedColor too.
        state.addState(intArrayOf(android.R.attr.state_selected), normal)
        state.addState(intArrayOf(android.R.attr.state_pressed), pressed)
        state.addState(intArrayOf(android.R.attr.state_enabled), normal)
        state.addState(IntArray(0), enabled)

        view.background = state
    }

}
