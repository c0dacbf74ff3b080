/*
 * Makes a text view whose background is built and kept by its own SelectorColor, so stroke
 * recolouring through ViewShape reaches the drawable that init created.
 */
package smb.z.share

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewShape : AppCompatTextView , ViewShape{

    /**
     * One instance per view keeps its fields apart from other views, unlike the shared
     * SelectorUtils.
     */
    private val selectorColor = SelectorColor()

    private var attrs: AttributeSet? = null

    private fun init(
        context: Context,
        attrs: AttributeSet?
    ) {
        selectorColor.setBackground(context,attrs, this)
    }

    override fun setStrokeColor(strokeColor: Int) {
        selectorColor.setStrokeColor(strokeColor)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context,attrs)
        this.attrs = attrs
    }
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr){
        init(context,attrs)
        this.attrs = attrs
    }

}
