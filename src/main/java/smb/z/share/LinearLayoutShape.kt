/*
 * Makes a LinearLayout whose background is a shape drawable from SelectorUtils, read from XML
 * attributes at inflation and replaceable from code with a stroked shape or with only the top or
 * bottom corners rounded.
 */
package smb.z.share

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt

class LinearLayoutShape : LinearLayout {


    private val TAG = "LinearLayoutShape"

    private fun init(context: Context,attrs: AttributeSet?) {
        SelectorUtils.setBackground(context,attrs,this)
    }


    fun setBackground(
        selectedColor:Int, radius:Int, strokeWidth:Int,  @ColorInt strokeColor:Int
    ){
        // Only radius goes through dpToPx; strokeWidth is passed on as pixels, so radius 8 and
        // strokeWidth 2 give 8dp corners and a 2px stroke.
        SelectorUtils.setBackground(this, SelectorUtils.dpToPx(context, radius).toFloat(),selectedColor,selectedColor,selectedColor,strokeWidth,strokeColor)
    }

    fun setRadiusBottom(
        selectedColor: Int,
        radius:Float,
    ){
        // GradientDrawable radii run top-left, top-right, bottom-right, bottom-left, with an x and
        // y value each, so zeroing the first four rounds only the bottom corners, by radius
        // pixels.
        val fs =  floatArrayOf(0F,0F,0F,0F,radius,radius,radius,radius)
        SelectorUtils.setBackground(this,selectedColor,fs)
    }

    fun setRadiusTop(
        selectedColor: Int,
        radius:Float
        ){
        val fs =  floatArrayOf(radius,radius,radius,radius,0F,0F,0F,0F)
        SelectorUtils.setBackground(this,selectedColor,fs)
    }

    /**
     * No init here, so a layout built this way keeps its default background.
     */
    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init(context,attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        init(context,attrs)
    }
}
