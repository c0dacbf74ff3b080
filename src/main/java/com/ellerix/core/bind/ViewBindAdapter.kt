/*
 * Data binding adapters that let layout XML set click handling, an endless spin, selection,
 * visibility, translucency and a state-dependent shaped background on any View. setBackgroundShape
 * builds a StateListDrawable from up to four GradientDrawables: getDrawableBg gives each a solid
 * fill or a two-colour gradient, and setBgRadius rounds it. For each corner, setBgRadius falls
 * back through rtlRadius to start/end values, which are mirrored when LanguageUtils.isAR() is
 * true. The adapters keep no state, and each call changes only the view it receives.
 */
package com.ellerix.core.bind

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.BindingAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.utils.LanguageUtils

object ViewBindAdapter {
    @BindingAdapter("clickWithTrigger")
    @JvmStatic
    fun clickWithTrigger(view: View, onSafeClick: (View) -> Unit) {
        // Delegates to the View extension of the same name and passes the clicked view on to the
        // bound lambda.
        view.clickWithTrigger { onSafeClick(it) }
    }


    /**
     * An endColor of 0 means no gradient, so the result is a plain fill of color. Otherwise
     * bindOrientation 0..7 moves the gradient's start clockwise from top to top-left. For example,
     * 2 gives RIGHT_LEFT, with color on the right and endColor on the left. Any value outside 0..7
     * falls back to TOP_BOTTOM, the same as 0.
     */
    private fun getDrawableBg(bindOrientation: Int = 0, color: Int = 0, endColor: Int = 0): GradientDrawable {
        return if (endColor != 0) {
            GradientDrawable(
                when (bindOrientation) {
                    0 -> GradientDrawable.Orientation.TOP_BOTTOM
                    1 -> GradientDrawable.Orientation.TR_BL
                    2 -> GradientDrawable.Orientation.RIGHT_LEFT
                    3 -> GradientDrawable.Orientation.BR_TL
                    4 -> GradientDrawable.Orientation.BOTTOM_TOP
                    5 -> GradientDrawable.Orientation.BL_TR
                    6 -> GradientDrawable.Orientation.LEFT_RIGHT
                    7 -> GradientDrawable.Orientation.TL_BR
                    else -> GradientDrawable.Orientation.TOP_BOTTOM
                },
                intArrayOf(color, endColor)
            )
        } else {
            GradientDrawable().apply {
                setColor(color)
            }
        }
    }


    @BindingAdapter("rotateInterval")
    @JvmStatic
    fun rotateInterval(view: View, enable: Boolean) {
        if (enable) {
            // Pivots at the view's centre and turns once every 1300 ms, restarting forever at a
            // constant speed.
            val animation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 1300
                interpolator = LinearInterpolator()
                repeatMode = Animation.RESTART
                repeatCount = Animation.INFINITE
            }
            // Storing the animation on the view lets the disable branch reach it later through
            // view.animation.
            view.animation = animation
            view.startAnimation(animation)
        } else {
            // If no animation is attached, the safe call makes this a no-op.
            view.animation?.cancel()
        }
    }

    @BindingAdapter("selectState")
    @JvmStatic
    fun selectState(view: View, selectState: Boolean) {
        // Drives which of the state_selected layers built in setBackgroundShape is drawn.
        view.isSelected = selectState
    }

    /**
     * With requireAll = false, the adapter runs for any subset of these attributes. Unset ones
     * arrive as 0 or 0f, and every branch below treats that as "not given".
     */
    @BindingAdapter(
        value = ["radius", "topLeftRadius", "topRightRadius", "bottomRightRadius", "bottomLeftRadius",
            "topStartRadius","topEndRadius","bottomEndRadius","bottomStartRadius",
            "bindOrientation",
            "selectColor", "selectStrokeColor", "selectStrokeWidth", "selectEndColor",
            "unSelectColor", "unSelectStrokeColor", "unSelectStrokeWidth",
            "unSelectEndColor", "pressColor", "pressStrokeColor", "pressStrokeWidth",
            "unPressColor"], requireAll = false
    )
    @JvmStatic
    fun setBackgroundShape(
        view: View,
        radius: Float = 0f,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f,
        topStartRadius: Float = 0f,
        topEndRadius: Float = 0f,
        bottomEndRadius: Float = 0f,
        bottomStartRadius: Float = 0f,
        bindOrientation: Int = 0,
        selectColor: Int = 0,
        selectStrokeColor: Int = 0,
        selectStrokeWidth: Float = 0f,
        selectEndColor: Int = 0,
        unSelectColor: Int = 0,
        unSelectStrokeColor: Int = 0,
        unSelectStrokeWidth: Float = 0f,
        unSelectEndColor: Int = 0,
        pressColor: Int = 0,
        pressStrokeColor: Int = 0,
        pressStrokeWidth: Float = 0f,
        unPressColor: Int = 0
    ) {
        // StateListDrawable draws the first added entry whose state set matches. Entries are
        // therefore tried in this order: selected, not selected, pressed, not pressed. A pressed
        // layer is reached only when neither selection layer matched.
        val drawable = StateListDrawable()
        // A layer is built when either a fill or a stroke colour is given. With only a stroke and
        // no end colour, the fill is colour 0, which is transparent.
        if (selectColor != 0 || selectStrokeColor != 0) {
            val selectBg = getDrawableBg(bindOrientation, selectColor, selectEndColor).apply {
                setBgRadius(
                    radius,
                    topLeftRadius,
                    topRightRadius,
                    bottomRightRadius,
                    bottomLeftRadius,
                    topStartRadius,
                    topEndRadius,
                    bottomEndRadius,
                    bottomStartRadius
                )
                if (selectStrokeColor != 0) {
                    // The width is truncated to whole pixels, so 1.5f becomes 1.
                    setStroke(selectStrokeWidth.toInt(), selectStrokeColor)
                }
            }
            drawable.addState(intArrayOf(android.R.attr.state_selected), selectBg)
        }
        if (unSelectColor != 0 || unSelectStrokeColor != 0) {
            val unSelectBg = getDrawableBg(bindOrientation, unSelectColor, unSelectEndColor).apply {
                setBgRadius(
                    radius,
                    topLeftRadius,
                    topRightRadius,
                    bottomRightRadius,
                    bottomLeftRadius,
                    topStartRadius,
                    topEndRadius,
                    bottomEndRadius,
                    bottomStartRadius
                )
                if (unSelectStrokeColor != 0) {
                    setStroke(unSelectStrokeWidth.toInt(), unSelectStrokeColor)
                }
            }
            // A negated attribute means the state must be absent, so this layer matches every
            // unselected view.
            drawable.addState(intArrayOf(-android.R.attr.state_selected), unSelectBg)
        }
        // The pressed layer is always a solid fill and ignores bindOrientation. A press stroke
        // colour on its own does not create it.
        if (pressColor != 0) {
            val pressBg = GradientDrawable().apply {
                setColor(pressColor)
                setBgRadius(
                    radius,
                    topLeftRadius,
                    topRightRadius,
                    bottomRightRadius,
                    bottomLeftRadius,
                    topStartRadius,
                    topEndRadius,
                    bottomEndRadius,
                    bottomStartRadius
                )
                if (pressStrokeColor != 0) {
                    setStroke(pressStrokeWidth.toInt(), pressStrokeColor)
                }
            }
            drawable.addState(intArrayOf(android.R.attr.state_pressed), pressBg)
        }
        // The unpressed layer gets a fill and corners but never a stroke.
        if (unPressColor != 0) {
            val unPressBg = GradientDrawable().apply {
                setColor(unPressColor)
                setBgRadius(
                    radius,
                    topLeftRadius,
                    topRightRadius,
                    bottomRightRadius,
                    bottomLeftRadius,
                    topStartRadius,
                    topEndRadius,
                    bottomEndRadius,
                    bottomStartRadius
                )
            }
            drawable.addState(intArrayOf(-android.R.attr.state_pressed), unPressBg)
        }

        // Replaces any earlier background. If no branch added a layer, the empty StateListDrawable
        // draws nothing.
        view.background = drawable
    }

    private fun GradientDrawable.setBgRadius(
        radius: Float = 0f,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f,
        topStartRadius: Float = 0f,
        topEndRadius: Float = 0f,
        bottomEndRadius: Float = 0f,
        bottomStartRadius: Float = 0f
    ) {
        // A nonzero radius overrides every per-corner and start/end value. Otherwise an explicit
        // corner wins, then start/end. For example, topStartRadius = 8 rounds top-left by 8
        // normally, but rounds top-right when isAR() is true.
        if (radius == 0f) {
            val topLeft = rtlRadius(topLeftRadius, topStartRadius, topEndRadius)
            val topRight = rtlRadius(topRightRadius, topEndRadius, topStartRadius)
            val bottomRight = rtlRadius(bottomRightRadius, bottomEndRadius, bottomStartRadius)
            val bottomLeft = rtlRadius(bottomLeftRadius, bottomStartRadius, bottomEndRadius)
            // The array holds eight values, an x/y pair per corner clockwise from top-left; equal
            // pairs give circular corners.
            cornerRadii = floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft
            )
        } else {
            // Applies one uniform radius to all four corners.
            cornerRadius = radius
        }

    }

    @BindingAdapter("showOrGone")
    @JvmStatic
    fun showOrGone(view: View, show: Boolean) {
        // GONE removes the view from layout, while showOrInVisible below keeps its space.
        if (show) view.visibility = View.VISIBLE
        else view.visibility = View.GONE
    }

    @BindingAdapter("showOrInVisible")
    @JvmStatic
    fun showOrInVisible(view: View, show: Boolean) {
        if (show) view.visibility = View.VISIBLE
        else view.visibility = View.INVISIBLE
    }

    @BindingAdapter("translucent")
    @JvmStatic
    fun translucent(view: View, enable: Boolean) {
        // Logs every binding call, including repeated ones with the same value.
        logd("translucent $enable")
        // The view is drawn at half opacity but still receives touches.
        if (enable) view.alpha = 0.5f
        else view.alpha = 1f
    }
    /**
     * A nonzero regular value is returned unchanged. Otherwise the result is rightValue when
     * LanguageUtils.isAR() is true and leftValue when it is false. setBgRadius passes start as
     * leftValue and end as rightValue, so a start corner lands on the right in that case.
     */
    fun rtlRadius(regular: Float = 0f, leftValue: Float = 0f, rightValue: Float = 0f): Float {
        return if(regular == 0f){
            if(LanguageUtils.isAR()){
                rightValue
            }else{
                leftValue
            }
        }else{
            regular
        }
    }
}
