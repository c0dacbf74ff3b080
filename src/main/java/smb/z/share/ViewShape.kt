/*
 * Lets callers recolour a shape view's stroke without knowing its concrete class.
 */
package smb.z.share

import androidx.annotation.ColorInt

interface ViewShape {

    fun setStrokeColor(@ColorInt strokeColor:Int)

}
