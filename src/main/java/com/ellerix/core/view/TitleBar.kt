/*
 * A composite title bar with five AppCompatCheckedTextView items (left, second left, title, right,
 * second right), a status bar background strip above them and a bottom divider line. XML
 * attributes arrive one styleable index at a time in initAttr, which routes most of them through
 * the same public setters that callers use. The text and drawable setters keep each item's
 * visibility in step with its content: an item is shown once it gets non-empty text or a drawable,
 * and is hidden when both are cleared. Clicks on each item are forwarded to an optional Delegate,
 * and most setters return the bar so calls can be chained. initView must bind the child views
 * before any attribute or setter touches them, and the theme height read in initAttrs feeds
 * setStatusBarBackgroundHeight.
 */
package com.ellerix.core.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.ContextCompat
import com.ellerix.core.CoreApp
import com.ellerix.core.R
import com.ellerix.core.ext.clickWithTrigger

/**
 * 自定义的标题栏控件，可支持透明状态栏效果，使状态栏区域可以填充背景色或图片等。
 * 属性：
 * titleBarLeftText 左侧文本内容
 * titleBarTitleText 标题文字内容
 * titleBarRightText 右侧文本内容
 * titleBarRightSecondaryText  右侧第二个文本内容
 * titleBarLeftDrawable 左侧图片
 * titleBarTitleDrawable 标题图片
 * titleBarRightDrawable 右侧图片
 * titleBarRightSecondaryDrawable  右侧第二个图片
 * titleBarTextSize  左右第一第二个文本大小
 * titleBarTextColor  左右第一第二个文本颜色
 * titleBarTitleTextSize  标题文本大小
 * titleBarTitleTextColor  标题文本颜色
 * titleBarTitleDrawablePadding  标题图片与文字的间隔
 * titleBarLeftDrawablePadding  左侧图片与文字的间隔
 * titleBarRightDrawablePadding  右侧图片与文字的间隔
 * titleBarContentHorizontalPadding  左右内容的内间距
 * titleBarLeftCtvMaxWidth 左文本最大宽度
 * titleBarRightCtvMaxWidth  右文本最大宽度
 * titleBarTitleCtvMaxWidth  标题文本最大宽度
 * titleBarTitleBold  标题文本是否是粗体
 * titleBarLeftBold  左文本是否设置加粗字体
 * titleBarRightBold  右文本是否设置加粗字体
 * showTitleBarLeft 是否显示左侧的文本容器
 * showTitleBarTitle 是否显示标题的文本容器
 * showTitleBarRight 是否显示右侧的文本容器
 * showTitleBarRightSecondary 是否显示右侧第二个文本容器
 * statusBarBackground  状态栏的背景
 * bottomDividerLine 底部的分割线，默认是不显示
 * bottomDividerColor  底部的分割线颜色
 */
class TitleBar : BaseRlCustomCompositeView {
    /**
     * These lateinit references are bound in initView, so initAttr or any setter that runs earlier
     * throws UninitializedPropertyAccessException instead of failing quietly.
     */
    private lateinit var mLeftCtv: AppCompatCheckedTextView
    private lateinit var mRightCtv: AppCompatCheckedTextView
    private lateinit var mLeftSecondaryCtv: AppCompatCheckedTextView
    private lateinit var mRightSecondaryCtv: AppCompatCheckedTextView
    private lateinit var mTitleCtv: AppCompatCheckedTextView

    /**
     * The strip bound from vi_status_bar. setStatusBarBackgroundHeight sets its height, and the
     * status bar background attribute, setStatusBasColor, setTitleBarBackGround and
     * setNavServiceTitleBarStyle change its background.
     */
    private lateinit var mStatusBasrBackground: View
    /**
     * Bound from status_bar_bg. Of the shown methods, only setTitleBarBackGround changes it, and
     * it colors this view together with the strip.
     */
    lateinit var statusBarView: View
        private set
    /**
     * The bottom divider. It can be styled from XML (color and visibility) or later through
     * setDividerViewVisibility, setDividerViewBgColor and setNavServiceTitleBarStyle.
     */
    lateinit var dividerView: View
        private set

    /**
     * Nullable and null until initView assigns it from tl_titlebar.
     */
    var titleLayout: RelativeLayout? = null
        private set
    /**
     * The lambdas in setListener read this at click time, so while it is null a click does
     * nothing.
     */
    private var mDelegate: Delegate? = null
    /**
     * The pixel value read from the theme in initAttrs. It stays 0 if the theme does not define
     * the attribute.
     */
    private var actionBarHeight = 0

    /**
     * The constructors only forward to the base class; their bodies do no work.
     */
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
    }

    override val layoutId: Int
        get() = R.layout.view_title_bar

    /**
     * Looks up every child reference from the inflated layout. Every other method here depends on
     * these assignments, so this has to run first.
     */
    override fun initView() {
        mLeftCtv = findViewById(R.id.left_ctv)
        mRightCtv = findViewById(R.id.right_ctv)
        mLeftSecondaryCtv = findViewById(R.id.left_secondary_ctv)
        mRightSecondaryCtv = findViewById(R.id.right_secondary_ctv)
        mTitleCtv = findViewById(R.id.title_ctv)
        mStatusBasrBackground = findViewById(R.id.vi_status_bar)
        statusBarView = findViewById(R.id.status_bar_bg)
        dividerView = findViewById(R.id.view_divider)
        titleLayout = findViewById(R.id.tl_titlebar)
    }

    /**
     * initAttr compares its attr argument against the index constants of this styleable array.
     */
    override val attrInts: IntArray
        get() = R.styleable.TitleBar

    /**
     * Called with an index into R.styleable.TitleBar.
     */
    override fun initAttr(
        attr: Int,
        typedArray: TypedArray,
    ) {
        // The if/else chain matches exactly one styleable index per call, and an index not listed
        // here is ignored. Several branches delegate to the public setters, so XML values and
        // runtime calls go through the same visibility rules.
        if (attr == R.styleable.TitleBar_titlebar_left_text) {
            // 左侧文本内容
            setLeftText(typedArray.getText(attr))
        } else if (attr == R.styleable.TitleBar_titlebar_title_text) {
            // 标题文字内容
            setTitleText(typedArray.getText(attr))
        } else if (attr == R.styleable.TitleBar_titlebar_right_text) {
            // 右侧文本内容
            setRightText(typedArray.getText(attr))
        } else if (attr == R.styleable.TitleBar_titlebar_right_secondary_text) {
            // 右侧第二个文本内容
            setRightSecondaryText(typedArray.getText(attr))
        } else if (attr == R.styleable.TitleBar_titlebar_left_drawable) {
            // 左侧图片
            setLeftDrawable(typedArray.getDrawable(attr))
        } else if (attr == R.styleable.TitleBar_titlebar_title_drawable) {
            // 标题图片
            setTitleDrawable(typedArray.getDrawable(attr))
        } else if (attr == R.styleable.TitleBar_titlebar_right_drawable) {
            // 右侧图片
            setRightDrawable(typedArray.getDrawable(attr))
        } else if (attr == R.styleable.TitleBar_titlebar_right_secondary_drawable) {
            // 右侧第二个图片
            setRightSecondaryDrawable(typedArray.getDrawable(attr))
        } else if (attr == R.styleable.TitleBar_titlebar_side_text_size) {
            // 左右第一第二个文本大小
            val defTitleTextSize =
                (12 * CoreApp.app.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            // The 12sp fallback is converted to pixels with rounding. At a scaledDensity of 2.0,
            // 12 * 2 + 0.5 = 24.5 truncates to 24 px. The size is then set in COMPLEX_UNIT_PX so
            // it is not scaled a second time.
            val textSize =
                typedArray.getDimensionPixelSize(attr, defTitleTextSize).toFloat()
            mLeftCtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            mRightCtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            mLeftSecondaryCtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            mRightSecondaryCtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        } else if (attr == R.styleable.TitleBar_titlebar_title_text_size) {
            // 标题文本大小
            val defTitleTextSize =
                (16 * CoreApp.app.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            // The title fallback is 16sp. At a scaledDensity of 3.0 this gives 16 * 3 + 0.5 =
            // 48.5, which becomes 48 px.
            val textSize =
                typedArray.getDimensionPixelSize(attr, defTitleTextSize).toFloat()
            // Only the title gets this size; the four side items use the side text size branch.
            mTitleCtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        } else if (attr == R.styleable.TitleBar_titlebar_side_text_color) {
            // 左右第一第二个文本颜色
            mLeftCtv.setTextColor(typedArray.getColorStateList(attr))
            // The same ColorStateList attribute is read again for each of the other side items, so
            // all four share colors that can change with view state such as enabled, which the
            // toggle and enable methods below switch.
            mRightCtv.setTextColor(typedArray.getColorStateList(attr))
            mLeftSecondaryCtv.setTextColor(typedArray.getColorStateList(attr))
            mRightSecondaryCtv.setTextColor(typedArray.getColorStateList(attr))
        } else if (attr == R.styleable.TitleBar_titlebar_title_text_color) {
            // 标题文本颜色
            mTitleCtv.setTextColor(typedArray.getColorStateList(attr))
        } else if (attr == R.styleable.TitleBar_titlebar_title_drawable_padding) {
            // 标题图片与文字的间隔
            val defTitleDrawablePaddingSize =
                (3 * CoreApp.app.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            // Every drawable padding branch falls back to 3sp in pixels, for example 3 * 2.0 + 0.5
            // = 6.5, which becomes 6 px.
            mTitleCtv.compoundDrawablePadding = typedArray.getDimensionPixelSize(
                attr, defTitleDrawablePaddingSize
            )
        } else if (attr == R.styleable.TitleBar_titlebar_left_drawable_padding) {
            // 左侧图片与文字的间隔
            val defLeftDrawablePaddingSize =
                (3 * CoreApp.app.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            mLeftCtv.compoundDrawablePadding = typedArray.getDimensionPixelSize(
                attr, defLeftDrawablePaddingSize
            )
        } else if (attr == R.styleable.TitleBar_titlebar_right_drawable_padding) {
            // 右侧图片与文字的间隔
            val defRightDrawablePaddingSize =
                (3 * CoreApp.app.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            mRightCtv.compoundDrawablePadding = typedArray.getDimensionPixelSize(
                attr, defRightDrawablePaddingSize
            )
            // The right drawable padding attribute is also applied to both secondary items,
            // including the second left item. No separate attribute for them is handled here.
            mLeftSecondaryCtv.compoundDrawablePadding = typedArray.getDimensionPixelSize(
                attr, defRightDrawablePaddingSize
            )
            mRightSecondaryCtv.compoundDrawablePadding = typedArray.getDimensionPixelSize(
                attr, defRightDrawablePaddingSize
            )
        } else if (attr == R.styleable.TitleBar_titlebar_side_padding) {
            // 左右内容的内间距
            val defPaddingSize =
                (15 * CoreApp.app.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            // The fallback is 15sp. The value is split unevenly below: with paddingSize 30, the
            // left item gets 30 on both sides, the right item gets 15 on its left and 30 on its
            // right, and both secondary items get 15 on each side.
            val paddingSize = typedArray.getDimensionPixelSize(
                attr, defPaddingSize
            )
            // setPadding takes absolute left and right values, so in a right-to-left layout these
            // insets do not mirror.
            mLeftCtv.setPadding(paddingSize, 0, paddingSize, 0)
            mRightCtv.setPadding(paddingSize / 2, 0, paddingSize, 0)
            mLeftSecondaryCtv.setPadding(paddingSize / 2, 0, paddingSize / 2, 0)
            mRightSecondaryCtv.setPadding(paddingSize / 2, 0, paddingSize / 2, 0)
        } else if (attr == R.styleable.TitleBar_titlebar_left_max_width) {
            // 左文本最大宽度
            val defPaddingSize =
                (90 * CoreApp.app.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            // The fallback is 90sp. setLeftCtvMaxWidth applies the same width to both left items.
            val leftCtvMaxWidth = typedArray.getDimensionPixelSize(attr, defPaddingSize)
            setLeftCtvMaxWidth(leftCtvMaxWidth)
        } else if (attr == R.styleable.TitleBar_titlebar_right_max_width) {
            // 右文本最大宽度
            val defPaddingSize =
                (90 * CoreApp.app.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            // Like the left branch, this 90sp fallback goes to setRightCtvMaxWidth, which caps
            // both right items.
            val rightCtvMaxWidth = typedArray.getDimensionPixelSize(attr, defPaddingSize)
            setRightCtvMaxWidth(rightCtvMaxWidth)
        } else if (attr == R.styleable.TitleBar_titlebar_title_max_width) {
            // 标题文本最大宽度
            val defPaddingSize =
                (240 * CoreApp.app.resources.displayMetrics.scaledDensity + 0.5f).toInt()
            // The title fallback is 240sp converted to pixels; only the title item is capped.
            val titleCtvMaxWidth = typedArray.getDimensionPixelSize(attr, defPaddingSize)
            setTitleCtvMaxWidth(titleCtvMaxWidth)
        } else if (attr == R.styleable.TitleBar_titlebar_title_bold) {
            // 标题文本是否是粗体
            mTitleCtv.paint.typeface = getTypeface(typedArray.getBoolean(attr, true))
        } else if (attr == R.styleable.TitleBar_titlebar_left_bold) {
            // 左文本是否设置加粗字体
            mLeftCtv.paint.typeface = getTypeface(typedArray.getBoolean(attr, false))
            // The second left item follows the left bold flag, which defaults to false. The title
            // flag in the branch above defaults to true.
            mLeftSecondaryCtv.paint.typeface = getTypeface(typedArray.getBoolean(attr, false))
        } else if (attr == R.styleable.TitleBar_titlebar_right_bold) {
            // 右文本是否设置加粗字体
            mRightCtv.paint.typeface = getTypeface(typedArray.getBoolean(attr, false))
            // Both right items share the right bold flag.
            mRightSecondaryCtv.paint.typeface = getTypeface(typedArray.getBoolean(attr, false))
        } else if (attr == R.styleable.TitleBar_titlebar_show_left) {
            // 是否显示左侧的文本容器
            showLeftCtv(typedArray.getBoolean(attr, true))
        } else if (attr == R.styleable.TitleBar_titlebar_show_title) {
            // 是否显示标题的文本容器
            showTitleCtv(typedArray.getBoolean(attr, true))
        } else if (attr == R.styleable.TitleBar_titlebar_show_right) {
            // 是否显示右侧的文本容器
            showRightCtv(typedArray.getBoolean(attr, false))
        } else if (attr == R.styleable.TitleBar_titlebar_show_right_secondary) {
            // 是否显示右侧第二个文本容器
            showRightSecondaryCtv(typedArray.getBoolean(attr, false))
        } else if (attr == R.styleable.TitleBar_titlebar_status_bar_background) {
            // 状态栏的背景
            val resourceId = typedArray.getResourceId(R.styleable.TitleBar_titlebar_status_bar_background, -1)
            // getResourceId returns -1 when the value is not a resource reference. In that case
            // the strip keeps the background from its layout. This reads by the named constant,
            // which equals attr in this branch.
            if (resourceId != -1) {
                mStatusBasrBackground.setBackgroundResource(resourceId)
            }
        } else if (attr == R.styleable.TitleBar_titlebar_divider_color) {
            // 底部的分割线颜色
            dividerView.setBackgroundColor(
                typedArray.getColor(
                    attr,
                    ContextCompat.getColor(context, R.color.transparent)
                )
            )
        } else if (attr == R.styleable.TitleBar_titlebar_show_divider) {
            // 底部的分割线是否显示
            dividerView.setVisibility(
                if (typedArray.getBoolean(
                        attr,
                        false
                    )
                ) View.VISIBLE else View.GONE
            )
        }
    }

    /**
     * Reads one theme attribute, the single id in attrsArray, before the base class handles attrs.
     * This stores actionBarHeight before that handling runs.
     */
    override fun initAttrs(context: Context, attrs: AttributeSet?) {
        val attrsArray = intArrayOf(
            2130968582
        )
        // With no AttributeSet, obtainStyledAttributes resolves the attribute against the
        // context's theme only, so index 0 below refers to the one entry in attrsArray.
        val ta = context.obtainStyledAttributes(attrsArray)
        // getDimension returns pixels as a float, and toInt truncates it. If the theme lacks the
        // attribute, the result is the fallback 0.
        actionBarHeight = ta.getDimension(0, 0.toFloat()).toInt()
        // The TypedArray goes back to the pool here and must not be read after this call.
        ta.recycle()
        super.initAttrs(context, attrs)
    }

    /**
     * Each of the five items calls its own Delegate callback through clickWithTrigger. The
     * delegate is read when the click happens, so a setDelegate call made after this still takes
     * effect.
     */
    override fun setListener() {
        mLeftCtv.clickWithTrigger(block = {
            mDelegate?.onClickLeftCtv()
        })
        mTitleCtv.clickWithTrigger(block = {
            mDelegate?.onClickTitleCtv()
        })
        mRightCtv.clickWithTrigger(block = {
            mDelegate?.onClickRightCtv()
        })
        mLeftSecondaryCtv.clickWithTrigger(block = {
            mDelegate?.onClickLeftSecondaryCtv()
        })
        mRightSecondaryCtv.clickWithTrigger(block = {
            mDelegate?.onClickRightSecondaryCtv()
        })
    }

    override fun processLogic() {}

    /**
     * Passing null removes the delegate, and later clicks then do nothing.
     */
    fun setDelegate(delegate: Delegate?): TitleBar {
        mDelegate = delegate
        return this
    }

    /**
     * Both left items share one cap, in pixels.
     */
    fun setLeftCtvMaxWidth(maxWidth: Int): TitleBar {
        mLeftCtv.maxWidth = maxWidth
        mLeftSecondaryCtv.maxWidth = maxWidth
        return this
    }

    /**
     * Resolves the resource and then applies the Drawable overload's visibility rules. An unknown
     * id throws Resources.NotFoundException from getDrawable.
     */
    fun setLeftDrawable(@DrawableRes resId: Int): TitleBar {
        setLeftDrawable(resources.getDrawable(resId))
        return this
    }

    /**
     * With a drawable, the bounds are first set to its intrinsic size, because
     * setCompoundDrawablesRelative draws with the bounds already on the drawable. The left item
     * places it at the start. With null, all compound drawables are cleared, and the item hides
     * only if its text is empty too.
     */
    fun setLeftDrawable(drawable: Drawable?): TitleBar {
        if (drawable == null) {
            mLeftCtv.setCompoundDrawables(null, null, null, null)
            if (TextUtils.isEmpty(mLeftCtv.text)) {
                showLeftCtv(false)
            }
        } else {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mLeftCtv.setCompoundDrawablesRelative(drawable, null, null, null)
            showLeftCtv(true)
        }
        return this
    }

    /**
     * Unlike the first left item, this one places its drawable at the end. setLeftSecondaryText
     * checks that slot before hiding the item.
     */
    fun setLeftSecondaryDrawable(drawable: Drawable?): TitleBar {
        if (drawable == null) {
            mLeftSecondaryCtv.setCompoundDrawables(null, null, null, null)
            if (TextUtils.isEmpty(mLeftSecondaryCtv.text)) {
                showLeftSecondaryCtv(false)
            }
        } else {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mLeftSecondaryCtv.setCompoundDrawablesRelative(null, null, drawable, null)
            showLeftSecondaryCtv(true)
        }
        return this
    }

    /**
     * On empty or null text, the item hides only when compoundDrawables[2] is null. That index is
     * the right slot, where an end drawable sits in a left-to-right layout. For example, with an
     * end icon set, passing "" leaves the icon visible.
     */
    fun setLeftSecondaryText(text: CharSequence?): TitleBar {
        if (TextUtils.isEmpty(text)) {
            mLeftSecondaryCtv.text = ""
            if (mLeftSecondaryCtv.compoundDrawables[2] == null) {
                showLeftSecondaryCtv(false)
            }
        } else {
            mLeftSecondaryCtv.text = text
            showLeftSecondaryCtv(true)
        }
        return this
    }

    /**
     * The emptiness check uses compoundDrawables[0], the slot where setLeftDrawable's start
     * drawable lands in a left-to-right layout. setLeftText("") with no drawable hides the item.
     */
    fun setLeftText(text: CharSequence?): TitleBar {
        if (TextUtils.isEmpty(text)) {
            mLeftCtv.text = ""
            if (mLeftCtv.compoundDrawables[0] == null) {
                showLeftCtv(false)
            }
        } else {
            mLeftCtv.text = text
            showLeftCtv(true)
        }
        return this
    }

    fun setLeftText(@StringRes resId: Int): TitleBar {
        setLeftText(resources.getString(resId))
        return this
    }


    /**
     * Paints the divider and the strip with status_bar_default. statusBarView and the items are
     * left unchanged.
     */
    fun setNavServiceTitleBarStyle() {
        val color = resources.getColor(R.color.status_bar_default)
        dividerView.setBackgroundColor(color)
        mStatusBasrBackground.setBackgroundColor(color)
    }


    /**
     * Both right items share one cap, in pixels.
     */
    fun setRightCtvMaxWidth(maxWidth: Int): TitleBar {
        mRightCtv.maxWidth = maxWidth
        mRightSecondaryCtv.maxWidth = maxWidth
        return this
    }

    fun setRightDrawable(@DrawableRes resId: Int): TitleBar {
        setRightDrawable(resources.getDrawable(resId))
        return this
    }

    /**
     * The drawable goes in the end position. A null drawable clears all slots and hides the item
     * only if its text is empty.
     */
    fun setRightDrawable(drawable: Drawable?): TitleBar {
        if (drawable == null) {
            mRightCtv.setCompoundDrawables(null, null, null, null)
            if (TextUtils.isEmpty(mRightCtv.text)) {
                showRightCtv(false)
            }
        } else {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mRightCtv.setCompoundDrawablesRelative(null, null, drawable, null)
            showRightCtv(true)
        }
        return this
    }


    fun setRightSecondaryDrawable(@DrawableRes resId: Int): TitleBar {
        setRightSecondaryDrawable(resources.getDrawable(resId))
        return this
    }

    /**
     * Same rule as setRightDrawable, applied to the second right item.
     */
    fun setRightSecondaryDrawable(drawable: Drawable?): TitleBar {
        if (drawable == null) {
            mRightSecondaryCtv.setCompoundDrawables(null, null, null, null)
            if (TextUtils.isEmpty(mRightSecondaryCtv.text)) {
                showRightSecondaryCtv(false)
            }
        } else {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mRightSecondaryCtv.setCompoundDrawablesRelative(null, null, drawable, null)
            showRightSecondaryCtv(true)
        }
        return this
    }


    /**
     * The item stays visible on empty text while an end drawable is present in slot 2.
     */
    fun setRightSecondaryText(text: CharSequence?): TitleBar {
        if (TextUtils.isEmpty(text)) {
            mRightSecondaryCtv.text = ""
            if (mRightSecondaryCtv.compoundDrawables[2] == null) {
                showRightSecondaryCtv(false)
            }
        } else {
            mRightSecondaryCtv.text = text
            showRightSecondaryCtv(true)
        }
        return this
    }

    fun setRightSecondaryText(@StringRes resid: Int): TitleBar {
        return setRightSecondaryText(resources.getString(resid))
    }


    /**
     * For example, setRightText(null) with no drawable sets the text to "" and hides the item;
     * with a drawable set, only the text is cleared.
     */
    fun setRightText(text: CharSequence?): TitleBar {
        if (TextUtils.isEmpty(text)) {
            mRightCtv.text = ""
            if (mRightCtv.compoundDrawables[2] == null) {
                showRightCtv(false)
            }
        } else {
            mRightCtv.text = text
            showRightCtv(true)
        }
        return this
    }

    fun setRightText(@StringRes resid: Int): TitleBar {
        return setRightText(resources.getString(resid))
    }


    /**
     * The strip height is the theme value plus the given pixels, for example 168 + 72 = 240 px.
     * Before initAttrs has run, actionBarHeight contributes 0.
     */
    fun setStatusBarBackgroundHeight(height: Int): TitleBar {
        mStatusBasrBackground.layoutParams.height =
            actionBarHeight + height
        return this
    }

    /**
     * Takes a color int, not a resource id, and changes only the strip.
     */
    fun setStatusBasColor(color: Int) {
        mStatusBasrBackground.setBackgroundColor(color)
    }

    /**
     * setBackgroundColor treats the argument as a color int, and the same color goes to both
     * statusBarView and the strip.
     */
    fun setTitleBarBackGround(colorId: Int) {
        statusBarView.setBackgroundColor(colorId)
        mStatusBasrBackground.setBackgroundColor(colorId)
    }

    /**
     * The cap is in pixels; the XML fallback is 240sp.
     */
    fun setTitleCtvMaxWidth(maxWidth: Int): TitleBar {
        mTitleCtv.maxWidth = maxWidth
        return this
    }


    fun setTitleDrawable(@DrawableRes resId: Int): TitleBar {
        setTitleDrawable(resources.getDrawable(resId))
        return this
    }

    /**
     * The title's drawable goes at the end, and setTitleText checks slot 2 for it.
     */
    fun setTitleDrawable(drawable: Drawable?): TitleBar {
        if (drawable == null) {
            mTitleCtv.setCompoundDrawables(null, null, null, null)
            if (TextUtils.isEmpty(mTitleCtv.text)) {
                showTitleCtv(false)
            }
        } else {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mTitleCtv.setCompoundDrawablesRelative(null, null, drawable, null)
            showTitleCtv(true)
        }
        return this
    }


    /**
     * The title hides on empty text only when it has no end drawable, so an icon-only title stays
     * visible.
     */
    fun setTitleText(text: CharSequence?): TitleBar {
        if (TextUtils.isEmpty(text)) {
            mTitleCtv.setText("")
            if (mTitleCtv.compoundDrawables[2] == null) {
                showTitleCtv(false)
            }
        } else {
            mTitleCtv.setText(text)
            showTitleCtv(true)
        }
        return this
    }

    fun setTitleText(@StringRes resid: Int): TitleBar {
        return setTitleText(resources.getString(resid))
    }


    /**
     * The show methods change visibility only, leaving text and drawables as they are. GONE
     * removes the item from layout instead of leaving a gap. A later text or drawable setter can
     * make the item visible again.
     */
    fun showLeftCtv(isShow: Boolean): TitleBar {
        if (isShow) {
            mLeftCtv.visibility = VISIBLE
        } else {
            mLeftCtv.visibility = GONE
        }
        return this
    }


    fun showLeftSecondaryCtv(isShow: Boolean): TitleBar {
        if (isShow) {
            mLeftSecondaryCtv.visibility = VISIBLE
        } else {
            mLeftSecondaryCtv.visibility = GONE
        }
        return this
    }


    fun showRightCtv(isShow: Boolean): TitleBar {
        if (isShow) {
            mRightCtv.visibility = VISIBLE
        } else {
            mRightCtv.visibility = GONE
        }
        return this
    }


    fun showRightSecondaryCtv(isShow: Boolean): TitleBar {
        if (isShow) {
            mRightSecondaryCtv.visibility = VISIBLE
        } else {
            mRightSecondaryCtv.visibility = GONE
        }
        return this
    }


    fun showTitleCtv(isShow: Boolean): TitleBar {
        if (isShow) {
            mTitleCtv.visibility = VISIBLE
        } else {
            mTitleCtv.visibility = GONE
        }
        return this
    }

    /**
     * Switches the enabled state of both left items together; the right pair has its own toggle
     * below.
     */
    fun toggleAllLeftButton(enabled: Boolean) {
        mLeftCtv.isEnabled = enabled
        mLeftSecondaryCtv.isEnabled = enabled
    }

    fun toggleAllRightButton(enabled: Boolean) {
        mRightCtv.isEnabled = enabled
        mRightSecondaryCtv.isEnabled = enabled
    }

    /**
     * Affects only the first right item, leaving the second right item as it is.
     */
    fun enabledRightButton(enabled: Boolean) {
        mRightCtv.isEnabled = enabled
    }

    fun enableRightSecondaryButton(enabled: Boolean) {
        mRightSecondaryCtv.isEnabled = enabled
    }

    fun enableLeftSecondaryButton(enabled: Boolean) {
        mLeftSecondaryCtv.isEnabled = enabled
    }

    /**
     * Expects one of View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setDividerViewVisibility(visibility: Int) {
        dividerView.setVisibility(visibility)
    }

    fun setDividerViewBgColor(color: Int) {
        dividerView.setBackgroundColor(color)
    }

    /**
     * Although declared nullable, these getters return lateinit fields, so reading one before
     * initView throws instead of returning null.
     */
    val leftCtv: AppCompatCheckedTextView?
        get() = mLeftCtv

    val rightCtv: AppCompatCheckedTextView?
        get() = mRightCtv

    val leftSecondaryCtv: AppCompatCheckedTextView?
        get() = mLeftSecondaryCtv

    val rightSecondaryCtv: AppCompatCheckedTextView?
        get() = mRightSecondaryCtv

    val titleCtv: AppCompatCheckedTextView?
        get() = mTitleCtv

    /**
     * Maps the XML bold flags to Typeface.DEFAULT_BOLD or Typeface.DEFAULT; initAttr assigns the
     * result straight to each item's paint.
     */
    private fun getTypeface(bold: Boolean): Typeface {
        return if (bold) {
            Typeface.DEFAULT_BOLD
        } else Typeface.DEFAULT
    }

    //----------------- 辅助类 -----------------
    /**
     *  TitleBar 的代理
     */
    interface Delegate {
        /**
         * Each callback matches one item's click in setListener and takes no arguments, so an
         * implementation knows which item was tapped only by which method is called.
         */
        fun onClickLeftCtv()
        fun onClickTitleCtv()
        fun onClickRightCtv()
        fun onClickLeftSecondaryCtv()
        fun onClickRightSecondaryCtv()
    }
}
