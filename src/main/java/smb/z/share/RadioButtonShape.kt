/*
 * Makes a radio button whose background switches between two rounded colours by checked state. At
 * inflation init reads the radius and both colours from styleableSubAttrs into fields and builds
 * the state list; setBackgroundColor builds one from its arguments instead.
 */
package smb.z.share

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

class RadioButtonShape : AppCompatRadioButton {
    private val TAG = "RadioButtonShape"

    private var radius = 0F
    private var checkedColor = 0
    private var unCheckedColor = 0


    private fun init(context: Context, attrs: AttributeSet?) {
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.styleableSubAttrs)
        radius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.styleableSubAttrs_radius,0).toFloat()
        checkedColor = obtainStyledAttributes.getColor(R.styleable.styleableSubAttrs_checkedColor,0)
        unCheckedColor = obtainStyledAttributes.getColor(R.styleable.styleableSubAttrs_unCheckedColor,0)
        obtainStyledAttributes.recycle()
        setBackground()
    }

    private fun setBackground() {

        // A checkedColor of 0, which is also what a missing attribute reads as, leaves the default
        // background in place.
        if (checkedColor == 0) return

        val state = StateListDrawable()
        val normal = GradientDrawable()
        val selector = GradientDrawable()
        // Despite the names, normal holds the checked colour and selector the unchecked one.
        normal.setColor(checkedColor)
        selector.setColor(unCheckedColor)
        normal.cornerRadius = radius
        selector.cornerRadius = radius
        // A StateListDrawable uses the first entry whose states match, so the checked entry must
        // come before the empty state set, which matches every state.
        state.addState(intArrayOf(android.R.attr.state_checked), normal)
        state.addState(IntArray(0), selector)
        state.setState(IntArray(0))
        background = state

    }

    /**
     * Unlike the XML path this always applies, even with 0 colours, and it leaves the radius and
     * colour fields unchanged.
     */
    fun setBackgroundColor(checkedColor:Int,unCheckedColor:Int,radius:Float){
        val state = StateListDrawable()
        val normal = GradientDrawable()
        val selector = GradientDrawable()
        normal.setColor(checkedColor)
        selector.setColor(unCheckedColor)
        normal.cornerRadius = radius
        selector.cornerRadius = radius
        state.addState(intArrayOf(android.R.attr.state_checked), normal)
        state.addState(IntArray(0), selector)
        state.setState(IntArray(0))
        background = state
    }



    /**
     * Code-built instances skip init and keep the default background until setBackgroundColor is
     * called.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context,attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context,attrs)
    }

}
