/*
 * Makes a FrameLayout whose background is a rounded, optionally stroked shape built by
 * SelectorUtils from XML attributes at inflation, which setStrokeBackground can replace from code.
 */
package smb.z.share

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt

class FrameLayoutShape : FrameLayout {

    private val TAG = "FrameLayoutShape"


    private fun init(context: Context,attrs: AttributeSet?) {
        SelectorUtils.setBackground(context,attrs,this)
    }

    /**
     * radius and strokeWidth are dp and go through dpToPx; selectedColor fills the selected,
     * pressed, enabled and default states alike, so the shape does not change on touch.
     */
    fun setStrokeBackground(
        radius:Int,
        selectedColor:Int, strokeWidth:Int,  @ColorInt strokeColor:Int
    ){
        SelectorUtils.setBackground(this, SelectorUtils.dpToPx(context, radius).toFloat(),selectedColor,selectedColor,selectedColor,SelectorUtils.dpToPx(context, strokeWidth),strokeColor)
    }

    /**
     * This constructor skips init, so a code-built instance has no shape until setStrokeBackground
     * is called; a null context throws at the !!.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        init(context,attrs)
    }
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr){
        init(context,attrs)
    }
}
