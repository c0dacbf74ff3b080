/*
 * Supplies data-binding adapters that let layout XML attributes drive View behaviour: click
 * handling, visibility, alpha, selection, an endless spin and backgrounds that change with state.
 * Each adapter is a static method on the object, so generated binding code calls it directly
 * whenever a bound value changes. The background adapter builds one GradientDrawable per state
 * through getDrawableBg and setBgRadius, then combines them into a StateListDrawable that follows
 * the view's selected and pressed flags. Throughout, a color of 0 means "not set", so fully
 * transparent black cannot be picked as a fill.
 */
package com.ellerix.uicore.bind

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.databinding.BindingAdapter
import com.ellerix.uicore.ext.clickWithTrigger
import com.ellerix.uicore.ext.logd

object ViewBindAdapter {

    @BindingAdapter("clickWithTrigger")
    @JvmStatic
    fun clickWithTrigger(view: View, onSafeClick: (View) -> Unit) {
        // Forwards to the clickWithTrigger extension, and the bound lambda receives the view that
        // was clicked.
        view.clickWithTrigger {
            onSafeClick(it)
        }
    }

    /**
     * Builds the fill for one state: a two-color gradient when endColor is nonzero, otherwise a
     * solid color. With color 0 and no end color the shape is transparent.
     */
    private fun getDrawableBg(
        bindOrientation: Int = 0,
        color: Int = 0,
        endColor: Int = 0
    ): GradientDrawable {
        return if (endColor != 0) {
            //两种颜色以上渐变
            val orientation = when (bindOrientation) {
                0 -> {
                    GradientDrawable.Orientation.TOP_BOTTOM
                }
                1 -> {
                    GradientDrawable.Orientation.TR_BL
                }
                2 -> {
                    GradientDrawable.Orientation.RIGHT_LEFT
                }
                3 -> {
                    GradientDrawable.Orientation.BR_TL
                }
                4 -> {
                    GradientDrawable.Orientation.BOTTOM_TOP
                }
                5 -> {
                    GradientDrawable.Orientation.BL_TR
                }
                6 -> {
                    GradientDrawable.Orientation.LEFT_RIGHT
                }
                7 -> {
                    GradientDrawable.Orientation.TL_BR
                }
                else -> {
                    GradientDrawable.Orientation.TOP_BOTTOM
                }
            }
            GradientDrawable(orientation, mutableListOf(color, endColor).toIntArray())
        } else {
            val drawable = GradientDrawable()
            drawable.setColor(color)
            drawable
        }
    }

    @BindingAdapter("hideBackground")
    @JvmStatic
    fun hideBackground(view: View, enable: Boolean) {
        if (enable) {
            // mutate() gives this view its own drawable state, so the alpha change does not show
            // up on other views that share the same drawable resource. An alpha of 0 hides only
            // the background and leaves the view's content visible.
            view.background.mutate().alpha = 0
        } else {
            view.background.mutate().alpha = 255
        }
    }

    @BindingAdapter("rotateInterval")
    @JvmStatic
    fun rotateInterval(
        view: View,
        enable: Boolean,
    ) {
        if (enable) {
            // Pivots at 0.5 of the view's own width and height, which is its center. One full turn
            // takes 1000 ms at linear speed and restarts forever.
            val rotate = RotateAnimation(
                0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.duration = 1000
            rotate.interpolator = LinearInterpolator()
            rotate.repeatMode = Animation.RESTART
            rotate.repeatCount = Animation.INFINITE
            view.animation = rotate
            view.startAnimation(rotate)
        } else {
            // Cancels whatever animation is attached to the view and does nothing if none is set.
            view.animation?.cancel()
        }
    }

    @BindingAdapter("selectState")
    @JvmStatic
    fun selectState(
        view: View,
        selectState: Boolean,
    ) {
        // Drives the state_selected entries of a background built by setBackgroundShape.
        view.isSelected = selectState
    }

    @BindingAdapter(
        value = [
            "radius",
            "topLeftRadius",
            "topRightRadius",
            "bottomRightRadius",
            "bottomLeftRadius",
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
            "unPressColor"],
        requireAll = false
    )
    /**
     * With requireAll = false any subset of the attributes may be bound, and unbound ones arrive
     * as 0 or 0f, which the code treats as absent. Entries are matched in the order they are
     * added, so the selected and unselected entries take precedence over the pressed ones added
     * after them. For example, selectColor red with unSelectColor grey gives red when selected and
     * grey otherwise, whatever the press state.
     */
    @JvmStatic
    fun setBackgroundShape(
        view: View,
        radius: Float = 0f,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f,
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
        val stateListDrawable = StateListDrawable()
        //点击状态选中
        if (selectColor != 0 || selectStrokeColor != 0) {
            // Entered when either a fill or a stroke color is set. With only a stroke, fill color
            // 0 leaves the inside transparent.
            val selectDrawableBg =
                getDrawableBg(bindOrientation, selectColor, selectEndColor)
            setBgRadius(
                selectDrawableBg,
                radius,
                topLeftRadius,
                topRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
            )
            if (selectStrokeColor != 0) {
                // The width is truncated to whole pixels, so 1.8f becomes 1.
                selectDrawableBg.setStroke(
                    selectStrokeWidth.toInt(),
                    selectStrokeColor,
                )
            }
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_selected), selectDrawableBg
            )
        }

        if (unSelectColor != 0 || unSelectStrokeColor != 0) {
            //取消选中状态
            val unSelectDrawableBg =
                getDrawableBg(bindOrientation, unSelectColor, unSelectEndColor)
            setBgRadius(
                unSelectDrawableBg,
                radius,
                topLeftRadius,
                topRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
            )
            if (unSelectStrokeColor != 0) {
                unSelectDrawableBg.setStroke(
                    unSelectStrokeWidth.toInt(),
                    unSelectStrokeColor,
                )
            }
            // The negative attribute matches any state in which the view is not selected.
            stateListDrawable.addState(
                intArrayOf(-android.R.attr.state_selected), unSelectDrawableBg
            )
        }
        if (pressColor != 0) {
            //点击状态
            val pressDrawableBg = GradientDrawable()
            // Pressed and unpressed fills are always solid, so bindOrientation and the end colors
            // do not apply to them.
            pressDrawableBg.setColor(pressColor)
            setBgRadius(
                pressDrawableBg,
                radius,
                topLeftRadius,
                topRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
            )
            if (pressStrokeColor != 0) {
                pressDrawableBg.setStroke(
                    pressStrokeWidth.toInt(),
                    pressStrokeColor,
                )
            }
            stateListDrawable.addState(
                intArrayOf(android.R.attr.state_pressed), pressDrawableBg
            )
        }

        if (unPressColor != 0) {
            //未点击状态
            val unPressDrawableBg = GradientDrawable()
            // No stroke is applied here, so the unpressed shape carries only a fill and corners.
            unPressDrawableBg.setColor(unPressColor)
            setBgRadius(
                unPressDrawableBg,
                radius,
                topLeftRadius,
                topRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
            )
            stateListDrawable.addState(
                intArrayOf(-android.R.attr.state_pressed), unPressDrawableBg
            )
        }
        // Replaces any existing background even when no color was given. In that case the
        // StateListDrawable has no entries and draws nothing.
        view.background = stateListDrawable
    }

    private fun setBgRadius(
        drawable: GradientDrawable,
        radius: Float = 0f,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f,
    ) {
        // A nonzero radius rounds all four corners alike and the per-corner values are ignored.
        // Otherwise the array holds x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, so topLeftRadius 8 gives [8, 8, 0, 0, 0, 0, 0, 0].
        if (radius == 0f) {
            drawable.cornerRadii = floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            )
        } else {
            drawable.cornerRadius = radius
        }
    }

    @BindingAdapter("showOrGone")
    @JvmStatic
    fun showOrGone(view: View, show: Boolean) {
        if (show) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    @BindingAdapter("showOrInVisible")
    @JvmStatic
    fun showOrInVisible(view: View, show: Boolean) {
        if (show) {
            view.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the view's space in the layout, unlike GONE in showOrGone.
            view.visibility = View.INVISIBLE
        }
    }

    @BindingAdapter("translucent")
    @JvmStatic
    fun translucent(view: View, enable: Boolean) {
        logd("translucent $enable")
        if (enable) {
            // Alpha applies to the whole view including its children, halving its opacity.
            view.alpha = 0.5f
        } else {
            view.alpha = 1f
        }
    }
}
