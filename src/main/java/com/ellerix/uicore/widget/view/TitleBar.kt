/*
 * A composite title bar built from a layout that holds five checked text views (left, left
 * secondary, title, right, right secondary), a status bar view, a status bar background and a
 * divider. initView looks up the child views, and initAttr then applies the XML attributes one at
 * a time, mostly through the same public setters that callers use. Each text or drawable setter
 * keeps visibility in step with content: a slot shows once it has text or its icon, and hides only
 * when both are empty. Clicks on the five views go to a single Delegate, and most setters return
 * this so calls can be chained.
 */
package com.ellerix.uicore.widget.view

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
import com.ellerix.uicore.R
import com.ellerix.uicore.UiCoreApp
import com.ellerix.uicore.ext.clickWithTrigger

/**
 * The four constructors only forward to the base view. All setup happens in the overridden hooks
 * below, which fill the lateinit view fields that nearly every other method here reads.
 */
class TitleBar : BaseRlCustomCompositeView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Receives all click callbacks. While it is null, each click handler in setListener does
     * nothing, so clicks that happen before setDelegate are dropped.
     */
    private var mDelegate: Delegate? = null

    /**
     * 左边控件
     */
    private lateinit var mLeftCtv: AppCompatCheckedTextView

    /**
     * 右边控件
     */
    private lateinit var mRightCtv: AppCompatCheckedTextView

    /**
     * 左侧 第二按钮
     */
    private lateinit var mLeftSecondaryCtv: AppCompatCheckedTextView

    /**
     * 右侧 第二按钮
     */
    private lateinit var mRightSecondaryCtv: AppCompatCheckedTextView

    /**
     * 中间控件
     */
    private lateinit var mTitleCtv: AppCompatCheckedTextView

    /**
     * 状态栏背景
     */
    private lateinit var mStatusBasrBackground: View
    /**
     * The status bar strip. setTitleBarBackGround colors both this view and mStatusBasrBackground,
     * while setStatusBarBackgroundHeight and setStatusBasColor touch only the background view.
     */
    private lateinit var statusBarView: View

    /**
     * 分割线
     */
    private lateinit var dividerView: View

    /**
     * 标题容器
     */
    private var mtitleLayout: RelativeLayout? = null
    /**
     * Names the layout that must contain every id looked up in initView.
     */
    override fun getLayoutId(): Int = R.layout.uicore_view_title_bar

    /**
     * initAttr compares its attr argument against the attrIds_titlebar_* values, which are indices
     * into this styleable array, and passes the same index back into the TypedArray.
     */
    override fun getAttrInts(): IntArray {
        return R.styleable.attrIds
    }

    /**
     * Handles one styleable index per call through an if/else chain, and an index it does not
     * recognise is ignored. It dereferences the lateinit views, so initView must already have run,
     * or Kotlin throws UninitializedPropertyAccessException. Several branches write to more than
     * one view, so one attribute can style both sides or both secondaries.
     */
    override fun initAttr(attr: Int, typedArray: TypedArray) {
        if (attr == R.styleable.attrIds_titlebar_left_text) {
            setLeftText(typedArray.getText(attr))
        } else if (attr == R.styleable.attrIds_titlebar_title_text) {
            setTitleText(typedArray.getText(attr))
        } else if (attr == R.styleable.attrIds_titlebar_right_text) {
            setRightText(typedArray.getText(attr))
        } else if (attr == R.styleable.attrIds_titlebar_right_secondary_text) {
            setRightSecondaryText(typedArray.getText(attr))
        } else if (attr == R.styleable.attrIds_titlebar_left_drawable) {
            // If the attribute is present but yields no drawable, the left slot falls back to
            // UiCoreApp.drawables.iconBackId through the resource-id overload.
            val leftDrawable = typedArray.getDrawable(attr)
            if (leftDrawable != null) {
                setLeftDrawable(leftDrawable)
            } else {
                setLeftDrawable(UiCoreApp.drawables.iconBackId)
            }
        } else if (attr == R.styleable.attrIds_titlebar_title_drawable) {
            setTitleDrawable(typedArray.getDrawable(attr))
        } else if (attr == R.styleable.attrIds_titlebar_right_drawable) {
            setRightDrawable(typedArray.getDrawable(attr))
        } else if (attr == R.styleable.attrIds_titlebar_right_secondary_drawable) {
            setRightSecondaryDrawable(typedArray.getDrawable(attr))
        } else if (attr == R.styleable.attrIds_titlebar_side_text_size) {
            // The fallback converts 12 units by scaledDensity and rounds half up. With
            // scaledDensity 3.0, 12 * 3 + 0.5 = 36.5, which truncates to 36 px. All four side
            // views get the same pixel size, set in COMPLEX_UNIT_PX so it is not scaled a second
            // time.
            val textSize = typedArray.getDimensionPixelSize(attr, (12 * UiCoreApp.appCxt.resources.displayMetrics.scaledDensity + 0.5f).toInt())
            mLeftCtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            mRightCtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            mLeftSecondaryCtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            mRightSecondaryCtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        } else if (attr == R.styleable.attrIds_titlebar_title_text_size) {
            val textSize = typedArray.getDimensionPixelSize(attr, (16 * UiCoreApp.appCxt.resources.displayMetrics.scaledDensity + 0.5f).toInt())
            mTitleCtv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        } else if (attr == R.styleable.attrIds_titlebar_side_text_color) {
            // The color state list is read again for each view. When the attribute resolves to no
            // color list, all four side views use UiCoreApp.colors.primaryText instead.
            if (typedArray.getColorStateList(attr) != null) {
                mLeftCtv.setTextColor(typedArray.getColorStateList(attr))
                mRightCtv.setTextColor(typedArray.getColorStateList(attr))
                mLeftSecondaryCtv.setTextColor(typedArray.getColorStateList(attr))
                mRightSecondaryCtv.setTextColor(typedArray.getColorStateList(attr))
            } else {
                mLeftCtv.setTextColor(UiCoreApp.colors.primaryText)
                mRightCtv.setTextColor(UiCoreApp.colors.primaryText)
                mLeftSecondaryCtv.setTextColor(UiCoreApp.colors.primaryText)
                mRightSecondaryCtv.setTextColor(UiCoreApp.colors.primaryText)
            }
        } else if (attr == R.styleable.attrIds_titlebar_title_text_color) {
            // Same rule as the side colors, applied only to the title view.
            if (typedArray.getColorStateList(attr) != null) {
                mTitleCtv.setTextColor(typedArray.getColorStateList(attr))
            } else {
                mTitleCtv.setTextColor(UiCoreApp.colors.primaryText)
            }
        } else if (attr == R.styleable.attrIds_titlebar_title_drawable_padding) {
            // The fallback is 3 units scaled and rounded the same way, for example 3 * 2.0 + 0.5 =
            // 6.5, giving 6 px.
            mTitleCtv.compoundDrawablePadding = typedArray.getDimensionPixelSize(attr, (3 * UiCoreApp.appCxt.resources.displayMetrics.scaledDensity + 0.5f).toInt())
        } else if (attr == R.styleable.attrIds_titlebar_left_drawable_padding) {
            mLeftCtv.compoundDrawablePadding = typedArray.getDimensionPixelSize(attr, (3 * UiCoreApp.appCxt.resources.displayMetrics.scaledDensity + 0.5f).toInt())
        } else if (attr == R.styleable.attrIds_titlebar_right_drawable_padding) {
            // This one attribute sets the drawable padding of the right view and of both secondary
            // views. The left secondary view has no padding attribute of its own.
            mRightCtv.compoundDrawablePadding = typedArray.getDimensionPixelSize(attr, (3 * UiCoreApp.appCxt.resources.displayMetrics.scaledDensity + 0.5f).toInt())
            mLeftSecondaryCtv.compoundDrawablePadding = typedArray.getDimensionPixelSize(attr, (3 * UiCoreApp.appCxt.resources.displayMetrics.scaledDensity + 0.5f).toInt())
            mRightSecondaryCtv.compoundDrawablePadding = typedArray.getDimensionPixelSize(attr, (3 * UiCoreApp.appCxt.resources.displayMetrics.scaledDensity + 0.5f).toInt())
        } else if (attr == R.styleable.attrIds_titlebar_side_padding) {
            // The left view gets the full padding on both sides, and the other views get half on
            // some edges. With the 15-unit fallback at scaledDensity 2.0, padding is 30, so the
            // left view gets 30/30, the right view 15/30 (start/end), and both secondaries 15/15.
            // Integer division drops the remainder, so a padding of 31 halves to 15.
            val padding = typedArray.getDimensionPixelSize(attr, (15 * UiCoreApp.appCxt.resources.displayMetrics.scaledDensity + 0.5f).toInt())
            mLeftCtv.setPadding(padding, 0, padding, 0)
            val tempPadding = padding / 2
            mRightCtv.setPadding(tempPadding, 0, padding, 0)
            mLeftSecondaryCtv.setPadding(tempPadding, 0, tempPadding, 0)
            mRightSecondaryCtv.setPadding(tempPadding, 0, tempPadding, 0)
        } else if (attr == R.styleable.attrIds_titlebar_left_max_width) {
            // The fallbacks are 90 scaled units for each side and 240 for the title. The side
            // setters also apply the same width to the matching secondary view.
            setLeftCtvMaxWidth(typedArray.getDimensionPixelSize(attr, (90 * UiCoreApp.appCxt.resources.displayMetrics.scaledDensity + 0.5f).toInt()))
        } else if (attr == R.styleable.attrIds_titlebar_right_max_width) {
            setRightCtvMaxWidth(typedArray.getDimensionPixelSize(attr, (90 * UiCoreApp.appCxt.resources.displayMetrics.scaledDensity + 0.5f).toInt()))
        } else if (attr == R.styleable.attrIds_titlebar_title_max_width) {
            setTitleCtvMaxWidth(typedArray.getDimensionPixelSize(attr, (240 * UiCoreApp.appCxt.resources.displayMetrics.scaledDensity + 0.5f).toInt()))
        } else if (attr == R.styleable.attrIds_titlebar_title_bold) {
            // The title defaults to bold and the side views to regular. getTypeface maps the
            // boolean to DEFAULT_BOLD or DEFAULT and replaces the whole typeface on the view's
            // paint.
            mTitleCtv.paint.typeface = getTypeface(typedArray.getBoolean(attr, true))
        } else if (attr == R.styleable.attrIds_titlebar_left_bold) {
            // The left bold attribute also styles the left secondary view, and the right bold
            // attribute styles the right secondary view in the same way.
            mLeftCtv.paint.typeface = getTypeface(typedArray.getBoolean(attr, false))
            mLeftSecondaryCtv.paint.typeface = getTypeface(typedArray.getBoolean(attr, false))
        } else if (attr == R.styleable.attrIds_titlebar_right_bold) {
            mRightCtv.paint.typeface = getTypeface(typedArray.getBoolean(attr, false))
            mRightSecondaryCtv.paint.typeface = getTypeface(typedArray.getBoolean(attr, false))
        } else if (attr == R.styleable.attrIds_titlebar_show_left) {
            // By default the left and title views are shown and the right views are hidden. A
            // later text or drawable attribute can override this, because those setters also
            // change visibility.
            showLeftCtv(typedArray.getBoolean(attr, true))
        } else if (attr == R.styleable.attrIds_titlebar_show_title) {
            showTitleCtv(typedArray.getBoolean(attr, true))
        } else if (attr == R.styleable.attrIds_titlebar_show_right) {
            showRightCtv(typedArray.getBoolean(attr, false))
        } else if (attr == R.styleable.attrIds_titlebar_show_right_secondary) {
            showRightSecondaryCtv(typedArray.getBoolean(attr, false))
        } else if (attr == R.styleable.attrIds_titlebar_status_bar_background) {
            // -1 marks a value that is not a resource reference. In that case the status bar
            // background is left unchanged, so only a resource id can set it here.
            val background = typedArray.getResourceId(attr, -1)
            if (background != -1) {
                mStatusBasrBackground.setBackgroundResource(background)
            }
        } else if (attr == R.styleable.attrIds_titlebar_divider_color) {
            // Without a color value the divider is painted transparent.
            dividerView.setBackgroundColor(typedArray.getColor(attr, ContextCompat.getColor(context, R.color.transparent)))
        } else if (attr == R.styleable.attrIds_titlebar_show_divider) {
            // Absent or false hides the divider with GONE, so it takes no space in the layout.
            val visible = if (typedArray.getBoolean(attr, false)) View.VISIBLE else View.GONE
            dividerView.visibility = visible
        }
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Reads the theme's action bar height into a single-entry TypedArray. A theme without
        // actionBarSize yields 0, and recycle returns the array to the framework pool.
        val typedValue = context.obtainStyledAttributes(intArrayOf(androidx.appcompat.R.attr.actionBarSize))
        actionBarHeight = typedValue.getDimension(0, 0f).toInt()
        typedValue.recycle()
        // Runs after actionBarHeight is set, so the stored height is already available by the time
        // the base attribute handling runs.
        super.initAttrs(context, attrs)
    }

    /**
     * Fills every lateinit field from the layout. If an id is missing, findViewById returns null,
     * and assigning that to a non-null field throws.
     */
    override fun initView() {
        mLeftCtv = findViewById(R.id.ctv_title_bar_left)
        mRightCtv = findViewById(R.id.ctv_title_bar_right)
        mLeftSecondaryCtv = findViewById(R.id.ctv_title_bar_left_secondary)
        mRightSecondaryCtv = findViewById(R.id.ctv_title_bar_right_secondary)
        mTitleCtv = findViewById(R.id.ctv_title_bar_title)
        mStatusBasrBackground = findViewById(R.id.title_background_resources)
        statusBarView = findViewById(R.id.status_bar)
        dividerView = findViewById(R.id.divider_view)
        mtitleLayout = findViewById(R.id.titlebar_layout)
    }

    override fun processLogic() {
    }

    /**
     * Wires each of the five views to its own Delegate method. The delegate is read at click time,
     * so a later setDelegate call takes effect without rewiring the listeners.
     */
    override fun setListener() {
        mLeftCtv.clickWithTrigger {
            mDelegate?.onClickLeftCtv()
        }
        mTitleCtv.clickWithTrigger {
            mDelegate?.onClickTitleCtv()
        }
        mRightCtv.clickWithTrigger {
            mDelegate?.onClickRightCtv()
        }

        //左侧 第二按钮触发
        mLeftSecondaryCtv.clickWithTrigger {
            mDelegate?.onClickLeftSecondaryCtv()
        }

        //右侧 第二按钮触发
        mRightSecondaryCtv.clickWithTrigger {
            mDelegate?.onClickRightSecondaryCtv()
        }
    }

    /**
     * 设置标题栏背景色
     * @param colorId 色值
     */
    fun setTitleBarBackGround(colorId: Int) {
        // Despite the parameter name, the value goes to setBackgroundColor, so callers must pass a
        // color value rather than a resource id. It sets both the status bar view and the status
        // bar background.
        statusBarView.setBackgroundColor(colorId)
        mStatusBasrBackground.setBackgroundColor(colorId)
    }

    /**
     * 获取ctv_title_bar_left
     */
    fun getLeftCtv(): AppCompatCheckedTextView? {
        // These getters return the lateinit fields, so calling one before initView has run throws
        // instead of returning null.
        return mLeftCtv
    }

    /**
     * 获取ctv_title_bar_left_secondary
     */
    fun getLeftSecondaryCtv(): AppCompatCheckedTextView? {
        return mLeftSecondaryCtv
    }

    /**
     * 获取ctv_title_bar_title
     */
    fun getTitleCtv(): AppCompatCheckedTextView? {
        return mTitleCtv
    }

    /**
     * 获取ctv_title_bar_right
     */
    fun getRightCtv(): AppCompatCheckedTextView? {
        return mRightCtv
    }

    /**
     * 获取ctv_title_bar_right_secondary
     */
    fun getRightSecondaryCtv(): AppCompatCheckedTextView? {
        return mRightSecondaryCtv
    }

    /**
     * 获取分割线View
     */
    fun getDividerView(): View {
        return dividerView
    }

    /**
     * 设置分割线背景颜色
     */
    fun setDividerViewBgColor(color: Int) {
        dividerView.setBackgroundColor(color)
    }

    /**
     * 设置分割线可见性
     */
    fun setDividerViewVisibility(visibility: Int) {
        dividerView.visibility = visibility
    }

    /**
     * 获取标题栏容器
     */
    fun getTitleLayout(): RelativeLayout? {
        // This is the only view held in a nullable field, so the result can be null.
        return mtitleLayout
    }

    /**
     * 获取状态栏View
     */
    fun getStatusBarView(): View {
        return statusBarView
    }

    /**
     * Sets the same maximum width, in pixels, on the primary view and the secondary view of one
     * side, then returns this for chaining.
     */
    fun setLeftCtvMaxWidth(maxWidth: Int): TitleBar {
        mLeftCtv.maxWidth = maxWidth
        mLeftSecondaryCtv.maxWidth = maxWidth
        return this
    }

    fun setRightCtvMaxWidth(maxWidth: Int): TitleBar {
        mRightCtv.maxWidth = maxWidth
        mRightSecondaryCtv.maxWidth = maxWidth
        return this
    }

    fun setTitleCtvMaxWidth(maxWidth: Int): TitleBar {
        mTitleCtv.maxWidth = maxWidth
        return this
    }

    /**
     * The resource-id overloads resolve the string or drawable and delegate to the matching object
     * overload. An unknown id makes resources.getString or getDrawable throw
     * Resources.NotFoundException.
     */
    fun setRightSecondaryText(@StringRes resid: Int): TitleBar {
        setRightSecondaryText(resources.getString(resid))
        return this
    }

    fun setLeftSecondaryText(text: CharSequence?): TitleBar {
        // Empty covers both null and "". The view is hidden only when it also has no icon, so a
        // slot that shows only an icon stays visible after its text is cleared.
        if (TextUtils.isEmpty(text)) {
            mLeftSecondaryCtv.text = ""
            // Index 2 of compoundDrawables is the right drawable. setLeftSecondaryDrawable places
            // its icon in the end slot, which is the right side in a left-to-right layout.
            if (mLeftSecondaryCtv.compoundDrawables[2] == null) {
                showLeftSecondaryCtv(false)
            }
        } else {
            mLeftSecondaryCtv.text = text
            showLeftSecondaryCtv(true)
        }
        return this
    }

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

    fun setLeftText(@StringRes resId: Int): TitleBar {
        setLeftText(resources.getString(resId))
        return this
    }

    fun setLeftText(text: CharSequence?): TitleBar {
        if (TextUtils.isEmpty(text)) {
            mLeftCtv.text = ""
            val leftCompoundDrawables = mLeftCtv.compoundDrawables
            // The left view is checked at index 0 because setLeftDrawable places its icon in the
            // start slot. The title, right and secondary setters check index 2 instead.
            if (leftCompoundDrawables[0] == null) {
                showLeftCtv(false)
            }
        } else {
            mLeftCtv.text = text
            showLeftCtv(true)
        }
        return this
    }

    fun setTitleText(@StringRes resid: Int): TitleBar {
        setTitleText(resources.getString(resid))
        return this
    }

    /**
     * Same rule as the other text setters: the view shows for any non-empty text, and hides on
     * empty text only when it has no end icon.
     */
    fun setTitleText(text: CharSequence?): TitleBar {
        if (TextUtils.isEmpty(text)) {
            mTitleCtv.text = ""
            val titleCompoundDrawables = mTitleCtv.compoundDrawables
            if (titleCompoundDrawables[2] == null) {
                showTitleCtv(false)
            }
        } else {
            mTitleCtv.text = text
            showTitleCtv(true)
        }
        return this
    }

    fun setRightText(@StringRes resid: Int): TitleBar {
        setRightText(resources.getString(resid))
        return this
    }

    /**
     * For the right view, setting text also shows it, which overrides a show_right default of
     * false.
     */
    fun setRightText(text: CharSequence?): TitleBar {
        if (TextUtils.isEmpty(text)) {
            mRightCtv.text = ""
            val rightCompoundDrawables = mRightCtv.compoundDrawables
            if (rightCompoundDrawables[2] == null) {
                showRightCtv(false)
            }
        } else {
            mRightCtv.text = text
            showRightCtv(true)
        }
        return this
    }

    fun setLeftDrawable(@DrawableRes resId: Int): TitleBar {
        setLeftDrawable(resources.getDrawable(resId))
        return this
    }

    /**
     * A null drawable clears all four compound drawables, not just the end slot. The view is
     * hidden only if its text is also empty.
     */
    fun setLeftSecondaryDrawable(drawable: Drawable?): TitleBar {
        if (drawable == null) {
            mLeftSecondaryCtv.setCompoundDrawablesRelative(null, null, null, null)
            if (TextUtils.isEmpty(mLeftSecondaryCtv.text)) {
                showLeftSecondaryCtv(false)
            }
        } else {
            // setCompoundDrawablesRelative uses the drawable's current bounds. Setting the bounds
            // to the intrinsic size first lets a freshly loaded drawable, whose bounds start
            // empty, show at its natural size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mLeftSecondaryCtv.setCompoundDrawablesRelative(null, null, drawable, null)
            showLeftSecondaryCtv(true)
        }
        return this
    }

    /**
     * Puts the icon in the start slot, matching the index-0 check in setLeftText. When the icon is
     * cleared, the view is hidden only if it also has no text.
     */
    fun setLeftDrawable(drawable: Drawable?): TitleBar {
        if (drawable == null) {
            mLeftCtv.setCompoundDrawablesRelative(null, null, null, null)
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

    fun setTitleDrawable(@DrawableRes resId: Int): TitleBar {
        setTitleDrawable(resources.getDrawable(resId))
        return this
    }

    /**
     * Places the title icon after the text in the end slot, so it works with the index-2 check in
     * setTitleText.
     */
    fun setTitleDrawable(drawable: Drawable?): TitleBar {
        if (drawable == null) {
            mTitleCtv.setCompoundDrawablesRelative(null, null, null, null)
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

    fun setRightDrawable(@DrawableRes resId: Int): TitleBar {
        setRightDrawable(resources.getDrawable(resId))
        return this
    }

    fun setRightSecondaryDrawable(@DrawableRes resId: Int): TitleBar {
        setRightSecondaryDrawable(resources.getDrawable(resId))
        return this
    }

    /**
     * Same contract as setRightDrawable, but for the secondary right view.
     */
    fun setRightSecondaryDrawable(drawable: Drawable?): TitleBar {
        if (drawable == null) {
            mRightSecondaryCtv.setCompoundDrawablesRelative(null, null, null, null)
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
     * Passing null clears the icon and hides the view only when there is no text. Passing a
     * non-null drawable always makes the right view visible.
     */
    fun setRightDrawable(drawable: Drawable?): TitleBar {
        if (drawable == null) {
            mRightCtv.setCompoundDrawablesRelative(null, null, null, null)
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

    /**
     * A hidden view is set to GONE rather than INVISIBLE, so it gives up its space to its
     * neighbours. The text and drawable setters call these methods, so a later content change can
     * undo a manual hide.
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

    fun showTitleCtv(isShow: Boolean): TitleBar {
        if (isShow) {
            mTitleCtv.visibility = VISIBLE
        } else {
            mTitleCtv.visibility = GONE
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

    /**
     * Chooses between the platform default regular and bold faces, which the bold attributes in
     * initAttr use.
     */
    private fun getTypeface(isBold: Boolean): Typeface {
        return if (isBold) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
    }

    /**
     * The theme's action bar height in pixels, filled in by initAttrs. It is added to the height
     * passed to setStatusBarBackgroundHeight.
     */
    private var actionBarHeight = 0

    /**
     * 设置状态bar背景高度
     */
    fun setStatusBarBackgroundHeight(height: Int): TitleBar {
        val layoutParams = mStatusBasrBackground.layoutParams
        // The height becomes the action bar height plus the given extra. For example, an action
        // bar height of 168 px plus a status bar height of 72 gives 240 px. The existing layout
        // params object is changed in place.
        layoutParams.height = actionBarHeight + height
        return this
    }

    fun setStatusBasColor(color: Int) {
        // Colors only the status bar background. setTitleBarBackGround also colors statusBarView.
        mStatusBasrBackground.setBackgroundColor(color)
    }

    /**
     * 左侧所有按钮触发控制
     * @param enabled 是否触发
     */
    fun toggleAllLeftButton(enabled: Boolean) {
        // Enables or disables both left views together. toggleAllRightButton does the same for the
        // right pair, and the enable methods below each change a single view.
        mLeftCtv.isEnabled = enabled
        mLeftSecondaryCtv.isEnabled = enabled
    }

    /**
     * 右侧所有按钮触发控制
     * @param enabled 是否触发
     */
    fun toggleAllRightButton(enabled: Boolean) {
        mRightCtv.isEnabled = enabled
        mRightSecondaryCtv.isEnabled = enabled
    }

    /**
     * 右侧按钮触发控制
     *
     * @param enabled 是否触发
     */
    fun enabledRightButton(enabled: Boolean) {
        mRightCtv.isEnabled = enabled
    }

    /**
     * 右侧第二按钮触发控制
     *
     * @param enabled 是否触发
     */
    fun enableRightSecondaryButton(enabled: Boolean) {
        mRightSecondaryCtv.isEnabled = enabled
    }

    /**
     * 左侧第二按钮触发控制
     *
     * @param enabled 是否触发
     */
    fun enableLeftSecondaryButton(enabled: Boolean) {
        mLeftSecondaryCtv.isEnabled = enabled
    }

    /**
     * Replaces any earlier delegate, and passing null stops all click callbacks. Returns this so
     * it can be chained with the other setters.
     */
    fun setDelegate(delegate: Delegate?): TitleBar {
        mDelegate = delegate
        return this
    }

    /**
     * Has one callback per clickable view, each called from the matching handler in setListener.
     * The title view reports clicks too, not just the side buttons.
     */
    interface Delegate {
        fun onClickLeftCtv()
        fun onClickLeftSecondaryCtv()
        fun onClickTitleCtv()
        fun onClickRightCtv()
        fun onClickRightSecondaryCtv()
    }
}
