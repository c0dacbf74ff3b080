/*
 * Data binding adapters that let layout XML drive a View's click handling, alpha, visibility,
 * selected state, endless rotation and a state-dependent shaped background. setBackgroundShape
 * builds one GradientDrawable per selected, unselected, pressed or unpressed state, filling each
 * through getDrawableBg and rounding it through setBgRadius. setBgRadius turns start/end corner
 * values into left/right corners with rtlRadius, which depends on LanguageUtils.isAR(). The
 * selected entries in that background react to the value that the selectState adapter writes to
 * view.isSelected.
 */
package com.selrinor.chatai.base.bind

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.BindingAdapter
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.utils.LanguageUtils

object ViewBindAdapter {
    @JvmStatic
    @BindingAdapter("onSafeClick")
    fun clickWithTrigger(view: View, onSafeClick: (View) -> Unit) {
        // The callback gets the View passed on by the clickWithTrigger extension.
        view.clickWithTrigger {
            onSafeClick(it)
        }
    }

    /**
     * bindOrientation:
     *     1 = TR_BL;
     *     2 = RIGHT_LEFT;
     *     3 = BR_TL;
     *     4 = BOTTOM_TOP;
     *     5 = BL_TR;
     *     6 = LEFT_RIGHT;
     *     7 = TL_BR;
     *     otherwise TOP_BOTTOM
     *
     * @param bindOrientation Int
     * @param color Int
     * @param endColor Int
     * @return GradientDrawable
     */
    private fun getDrawableBg(
        bindOrientation: Int = 0,
        color: Int = 0,
        endColor: Int = 0
    ): GradientDrawable {
        // An endColor of 0 means a solid fill, so a fully transparent end colour can never give a
        // gradient. For example, bindOrientation 6 with colours A and B gives a LEFT_RIGHT
        // gradient that runs from A to B.
        return if (endColor != 0) {
            val drawable = GradientDrawable(when (bindOrientation) {
                1 -> GradientDrawable.Orientation.TR_BL
                2 -> GradientDrawable.Orientation.RIGHT_LEFT
                3 -> GradientDrawable.Orientation.BR_TL
                4 -> GradientDrawable.Orientation.BOTTOM_TOP
                5 -> GradientDrawable.Orientation.BL_TR
                6 -> GradientDrawable.Orientation.LEFT_RIGHT
                7 -> GradientDrawable.Orientation.TL_BR
                else -> GradientDrawable.Orientation.TOP_BOTTOM
            }, mutableListOf(color, endColor).toIntArray())
            drawable
        } else {
            // A colour of 0 here gives a transparent fill.
            val drawable = GradientDrawable()
            drawable.setColor(color)
            drawable
        }
    }

    @JvmStatic
    @BindingAdapter("translucent")
    fun translucent(view: View, enable: Boolean) {
        // This logs on every binding pass that sets the attribute.
        logd("translucent $enable")
        view.alpha = if (enable) {
            0.5f
        } else {
            1.0f
        }
    }

    /**
     * With requireAll = false, any subset of these attributes may be set. The generated binding
     * passes 0 or 0f for the ones left out, and the body reads those values as "not given".
     */
    @BindingAdapter(
        value = [
            "radius",
            "topLeftRadius",
            "topRightRadius",
            "bottomRightRadius",
            "bottomLeftRadius",
            "topStartRadius",
            "topEndRadius",
            "bottomEndRadius",
            "bottomStartRadius",
            "bindOrientation",
            "selectColor",
            "selectStrokeColor",
            "selectStrokeWidth",
            "selectEndColor",
            "unSelectColor",
            "unSelectStrokeColor",
            "unSelectStrokeWidth",
            "unSelectEndColor",
            "pressColor",
            "pressStrokeColor",
            "pressStrokeWidth",
            "unPressColor"
        ],
        requireAll = false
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

        unPressColor: Int = 0,
    ) {
        // A StateListDrawable uses the first entry whose state spec matches, in the order the
        // entries were added. Once both the selected and unselected entries exist, every state
        // matches one of them first, so the pressed entries only take effect when a selected-state
        // entry is missing.
        val drawableBg = StateListDrawable()
        // A stroke colour on its own is enough to create this entry. The fill then stays
        // transparent when selectColor is 0.
        if (selectColor != 0 || selectStrokeColor != 0) {
            val gradientDrawable = getDrawableBg(bindOrientation, selectColor, selectEndColor)
            setBgRadius(
                gradientDrawable,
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
                gradientDrawable.setStroke(selectStrokeWidth.toInt(), selectStrokeColor)
            }

            drawableBg.addState(intArrayOf(android.R.attr.state_selected), gradientDrawable)
        }

        if (unSelectColor != 0 || unSelectStrokeColor != 0) {
            val gradientDrawable = getDrawableBg(bindOrientation, unSelectColor, unSelectEndColor)
            setBgRadius(
                gradientDrawable,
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
                gradientDrawable.setStroke(unSelectStrokeWidth.toInt(), unSelectStrokeColor)
            }

            // A negated attribute id matches only when the view is not selected.
            drawableBg.addState(intArrayOf(-android.R.attr.state_selected), gradientDrawable)
        }

        // Press entries always get a solid fill and ignore bindOrientation, so they never show a
        // gradient.
        if (pressColor != 0) {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(pressColor)
            setBgRadius(
                gradientDrawable,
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
                gradientDrawable.setStroke(pressStrokeWidth.toInt(), pressStrokeColor)
            }

            drawableBg.addState(intArrayOf(android.R.attr.state_pressed), gradientDrawable)
        }

        // Unlike the other states, this entry has no stroke.
        if (unPressColor != 0) {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(unPressColor)
            setBgRadius(
                gradientDrawable,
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

            // This entry matches whenever the view is not pressed.
            drawableBg.addState(intArrayOf(-android.R.attr.state_pressed), gradientDrawable)
        }

        // This replaces any existing background. If no colour attribute is set, the view gets an
        // empty StateListDrawable.
        view.background = drawableBg
    }

    private fun setBgRadius(
        gradientDrawable: GradientDrawable,
        radius: Float = 0f,

        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f,

        topStartRadius: Float = 0f,
        topEndRadius: Float = 0f,
        bottomEndRadius: Float = 0f,
        bottomStartRadius: Float = 0f,
    ) {
        // A non-zero uniform radius overrides every per-corner value.
        if (radius != 0f) {
            gradientDrawable.cornerRadius = radius
        } else {
            // For each corner, an explicit physical value wins, and otherwise the start or end
            // value is chosen by layout direction. For example, top-left uses topStart normally
            // and topEnd when isAR() is true.
            val rTopLeftRadius = rtlRadius(topLeftRadius, topStartRadius, topEndRadius)
            val rTopRightRadius = rtlRadius(topRightRadius, topEndRadius, topStartRadius)
            val rBottomRightRadius = rtlRadius(bottomRightRadius, bottomEndRadius, bottomStartRadius)
            val rBottomLeftRadius = rtlRadius(bottomLeftRadius, bottomStartRadius, bottomEndRadius)
            // cornerRadii needs 8 floats, an x/y pair for each corner in the order top-left,
            // top-right, bottom-right, bottom-left. Using the same value twice gives circular
            // corners.
            gradientDrawable.cornerRadii = floatArrayOf(
                rTopLeftRadius, rTopLeftRadius,
                rTopRightRadius, rTopRightRadius,
                rBottomRightRadius, rBottomRightRadius,
                rBottomLeftRadius, rBottomLeftRadius
            )
        }
    }

    @BindingAdapter("visibility")
    @JvmStatic
    fun showOrGone(view: View, show: Boolean) {
        // GONE also removes the view's space from the layout.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @BindingAdapter("invisibility")
    @JvmStatic
    fun showOrInVisible(view: View, show: Boolean) {
        // INVISIBLE hides the view but keeps its space in the layout.
        view.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    @BindingAdapter("selectState")
    @JvmStatic
    fun selectState(view: View, selectState: Boolean) {
        // This switches the state_selected entries built by setBackgroundShape.
        view.isSelected = selectState
    }

    @BindingAdapter("rotateInterval")
    @JvmStatic
    fun rotateInterval(view: View, enable: Boolean) {
        if (enable) {
            // The pivot is at half the view's own width and height, so the view turns about its
            // centre.
            val animation = RotateAnimation(
                0F, 360F, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
            //设置动画的时间
            animation.duration = 1300
            //设置插入器（匀速、加速、或者其他）
            animation.interpolator = LinearInterpolator()
            //设置重复次数
            animation.repeatMode = Animation.RESTART
            // Combined with the linear interpolator, the view keeps turning at one full turn every
            // 1300 ms until it is cancelled.
            animation.repeatCount = Animation.INFINITE
            // The animation is stored on the view so that the disable branch can find it and
            // cancel it.
            view.animation = animation
            view.startAnimation(animation)
        } else {
            if (view.animation != null) {
                // Cancelling stops the rotation but leaves the animation object attached to the
                // view.
                view.animation.cancel()
            }
        }
    }

    /**
     * A non-zero physical radius is returned as is. Otherwise the right value is used for Arabic
     * and the left value for any other language. For example, regular 0, left 8 and right 4
     * returns 4 when isAR() is true and 8 when it is false.
     */
    fun rtlRadius(regular: Float = 0f, leftValue: Float = 0f, rightValue: Float = 0f): Float {
        return if (regular != 0f) {
            regular
        } else {
            if (LanguageUtils.isAR()) {
                rightValue
            } else {
                leftValue
            }
        }
    }
}
