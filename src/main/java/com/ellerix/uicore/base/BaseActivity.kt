/*
 * A base screen for the app. onCreate runs a fixed chain of overridable hooks: it wraps the
 * subclass layout in a shared base layout, optionally registers that root with LoadSir for state
 * pages, and inflates the title bar from a ViewStub. It then styles the status bar with
 * ImmersionBar before running the subclass setup hooks. The order matters because later steps read
 * state set by earlier ones: layoutRoot must exist before the subclass layout is inflated into it,
 * and mTitleBar must be set before configStatusBar reads it. The class also tracks itself in
 * ActivityUtil from create to destroy, and hides the soft keyboard when a tap lands outside the
 * focused EditText.
 */
package com.ellerix.uicore.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OnKeyboardListener
import com.ellerix.uicore.R
import com.ellerix.uicore.UiCoreApp
import com.ellerix.uicore.base.statuslayout.OnMyReloadListener
import com.ellerix.uicore.dialog.LoadingDialog
import com.ellerix.uicore.entity.Event
import com.ellerix.uicore.entity.MutableFlowEvent
import com.ellerix.uicore.ext.logd
import com.ellerix.uicore.utils.ActivityUtil
import com.ellerix.uicore.utils.KeyboardUtils
import com.ellerix.uicore.utils.LanguageUtils
import com.ellerix.uicore.widget.view.TitleBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import kotlinx.coroutines.launch

/**
 * Title bar button clicks arrive here through TitleBar.Delegate. Only the left button has a
 * default action.
 */
abstract class BaseActivity : AppCompatActivity(), TitleBar.Delegate {

    var mTitleBar: TitleBar? = null
    var loadService: LoadService<Any>? = null
    private var loadDialog: LoadingDialog? = null
    var isForceUpdate = false
    var versionCode = 0
    var versionNum = 0
    val MY_REQUEST_CODE = 1024
    val isSetLanguage = true
    open val isDarkFont = true
    open val enableTitleBar = true

    // 为 true 时在 initEvents 中订阅 MutableFlowEvent 的事件，并交给 subscribeEvent 处理
    open val enableEvenState = false

    /**
     * These are lateinit, so reading them before inflateBaseLayout has run throws. rootView is the
     * framework content frame, layoutRoot is the inflated base layout, and layoutContainer is the
     * frame inside it that holds the subclass layout.
     */
    lateinit var rootView: ViewGroup
    lateinit var layoutRoot: ViewGroup
    lateinit var layoutContainer: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        // configWindow runs before super.onCreate and before anything else in the chain.
        configWindow(savedInstanceState)
        super.onCreate(savedInstanceState)
        ActivityUtil.addActivity(this)
        initParams(savedInstanceState)
        inflateBaseLayout()
        inflateLayout()
        // LoadSir is registered on layoutRoot only after inflateLayout has made it the content
        // view.
        onContentViewInitCompleted(layoutRoot)
        // The title stub is found with findViewById, which can only find it once inflateLayout has
        // set the content view.
        inflateTitleBar()
        // This call must come after inflateTitleBar, because the Screen and Gradual modes adjust
        // mTitleBar and skip it while it is still null.
        configStatusBar()
        initTitleBar()
        initView()
        initEvents()
        setListener()
        if (isShowSuccess()) showSuccess()
    }

    // 是否使用 LoadSir
    open fun isAllViewLoadService(): Boolean = true

    open fun onNetReload(v: View?) {
    }

    open fun isShowSuccess(): Boolean {
        return true
    }

    open fun onLoadSirAttach(view: View?) {
    }

    /**
     * The null check makes this register at most once per activity. The listener forwards retry
     * clicks to onNetReload and attach callbacks to onLoadSirAttach.
     */
    open fun onContentViewLoad(contentView: View?) {
        if (loadService == null) {
            loadService = LoadSir.getDefault().register(
                contentView,
                object : OnMyReloadListener {
                    override fun onReload(v: View?) {
                        onNetReload(v)
                    }
                    override fun onLoadAttach(view: View?) {
                        onLoadSirAttach(view)
                    }
                }
            )
        }
    }

    open fun onContentViewInitCompleted(contentView: View) {
        if (isAllViewLoadService()) {
            onContentViewLoad(contentView)
        }
    }

    /**
     * This does nothing when isAllViewLoadService returns false, because loadService then stays
     * null.
     */
    open fun showLayout(clazz: Class<out Callback>) {
        if (loadService != null) {
            loadService!!.showCallback(clazz)
        }
    }

    open fun showSuccess() {
        if (loadService != null) {
            // Unlike showLayout, this switches the callback through the service's loadLayout.
            loadService!!.loadLayout.showCallback(SuccessCallback::class.java)
        }
    }

    open fun inflateBaseLayout() {
        rootView = findViewById<View>(android.R.id.content) as ViewGroup
        // The view is inflated with no parent, so the layout_ attributes on the root of
        // activity_base are not applied.
        layoutRoot = layoutInflater.inflate(R.layout.activity_base, null, false) as ViewGroup
        layoutContainer = layoutRoot.findViewById<View>(R.id.layout_base_container) as FrameLayout
    }

    override fun attachBaseContext(newBase: Context?) {
        // The context is passed through LanguageUtils before AppCompat sees it, so resources
        // resolve with the chosen language. A null context is passed on unchanged.
        val ctx = if (newBase != null) LanguageUtils.changeAppLanguage(newBase) else newBase
        super.attachBaseContext(ctx)
    }

    open fun subscribeEvent(event: Event) {}

    open fun isKeyboardEnable() = false

    /**
     * Screen mode makes the bars transparent and pushes the title bar down by the status bar
     * height. Gradual mode makes them transparent and sizes the title bar's own status strip to
     * that height. Color mode paints the bar with getStatusBarColor. Any other mode gets no
     * mode-specific setup but still gets the keyboard listener.
     */
    open fun configStatusBar() {
        val immersionBar = ImmersionBar.with(this, false)
        when (showBarStatus()) {
            StatusBarMode.Screen -> {
                immersionBar.autoDarkModeEnable(false)
                immersionBar.keyboardEnable(isKeyboardEnable())
                immersionBar.transparentBar()
                mTitleBar?.apply {
                    immersionBar.titleBarMarginTop(this)
                }
                if (isBarDarkFont()) {
                    immersionBar.statusBarDarkFont(true)
                }
            }
            StatusBarMode.Gradual -> {
                immersionBar.autoDarkModeEnable(false)
                immersionBar.keyboardEnable(isKeyboardEnable())
                immersionBar.transparentBar()
                if (isBarDarkFont()) {
                    immersionBar.statusBarDarkFont(true)
                }
                mTitleBar?.apply {
                    setCustomStatusBarView(this.getStatusBarView())
                    val barHeight = ImmersionBar.getStatusBarHeight(this@BaseActivity)
                    this.setStatusBarBackgroundHeight(barHeight)
                }
            }
            StatusBarMode.Color -> {
                immersionBar.statusBarColorInt(getStatusBarColor())
                immersionBar.autoDarkModeEnable(true)
                if (isBarDarkFont()) {
                    immersionBar.statusBarDarkFont(true)
                }
            }
            else -> {}
        }
        // Keyboard changes are logged and forwarded to setOnKeyboardListener.
        immersionBar.setOnKeyboardListener(OnKeyboardListener { isPopup, keyboardHeight ->
            logd("isPopup $isPopup keyboardHeight $keyboardHeight")
            setOnKeyboardListener(isPopup, keyboardHeight)
        })
        // ImmersionBar applies the settings collected above only here, so this call stays last.
        immersionBar.init()
    }

    @ColorInt
    open fun getStatusBarColor(): Int {
        return UiCoreApp.colors.toolbarBackground
    }

    open fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Color
    }

    open fun isBarDarkFont(): Boolean {
        return true
    }

    /**
     * Passes the status bar height to ImmersionBar along with the given view, as used by the
     * Gradual mode.
     */
    open fun setCustomStatusBarView(view: View) {
        ImmersionBar.setStatusBarView(this, ImmersionBar.getStatusBarHeight(this), *arrayOf(view))
    }

    open fun setTitleView(view: View?) {
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), *arrayOf(view))
    }

    open fun initParams(savedInstanceState: Bundle?) {}

    abstract fun getLayoutID(): Int

    /**
     * A layout ID of 0 means the subclass has no layout of its own, and the empty base layout is
     * still set as the content view.
     */
    open fun inflateLayout() {
        if (getLayoutID() != 0) {
            layoutInflater.inflate(getLayoutID(), layoutContainer, true)
        }
        // The superclass setContentView is called directly, so an override of setContentView in a
        // subclass is bypassed.
        super.setContentView(layoutRoot)
    }

    // 在 super.onCreate 之前调用，可在此配置 Window
    open fun configWindow(savedInstanceState: Bundle?) {}

    @SuppressLint("RestrictedApi")
    open fun inflateTitleBar() {
        // When enableTitleBar is false, mTitleBar stays null and every title helper below silently
        // does nothing or falls back to the framework's own title.
        if (enableTitleBar) {
            val viewStubTitleBar = findViewById<View>(R.id.title_layout) as ViewStub
            viewStubTitleBar.layoutResource = R.layout.layout_title_base
            viewStubTitleBar.inflate()
            // After inflate, the stub is replaced by the title layout, so the bar is looked up by
            // its own ID.
            mTitleBar = findViewById<View>(R.id.layout_title) as TitleBar
            mTitleBar?.setDelegate(this)
        }
        // The support action bar is hidden whether or not the custom title bar is enabled.
        supportActionBar?.hide()
    }

    open fun initTitleBar() {}

    /**
     * By default, the left title button closes the screen.
     */
    override fun onClickLeftCtv() {
        finish()
    }

    override fun onClickLeftSecondaryCtv() {}
    override fun onClickTitleCtv() {}
    override fun onClickRightCtv() {}
    override fun onClickRightSecondaryCtv() {}

    /**
     * The color argument is a color resource ID. Without a title bar, the resolved color goes to
     * the framework title instead.
     */
    fun setTitleFontColor(color: Int) {
        if (mTitleBar != null) {
            mTitleBar?.getTitleCtv()?.setTextColor(ContextCompat.getColor(this, color))
        } else {
            this.setTitleColor(ContextCompat.getColor(this, color))
        }
    }

    open fun initEvents() {
        if (enableEvenState) {
            // The collection runs in lifecycleScope until the activity is destroyed, so events are
            // delivered even while the screen is stopped.
            lifecycleScope.launch {
                MutableFlowEvent.evens.collect {
                    subscribeEvent(it)
                }
            }
        }
    }

    /**
     * Title text goes to the custom bar when it exists, and otherwise to the framework title.
     */
    override fun setTitle(title: CharSequence?) {
        mTitleBar?.let {
            it.setTitleText(title)
        } ?: run {
            super.setTitle(title)
        }
    }

    /**
     * This takes a resolved ARGB color, while setTitleBackgroundColor below takes a color resource
     * ID.
     */
    fun setTitleBackground(@ColorInt color: Int) {
        mTitleBar?.setBackgroundColor(color)
    }

    fun setTitleBackgroundColor(color: Int) {
        mTitleBar?.let {
            it.setBackgroundColor(ContextCompat.getColor(this, color))
        }
    }

    open fun setTitleBarDividerVisible(visible: Boolean) {
        val visibility = if(visible) View.VISIBLE else View.GONE
        mTitleBar?.setDividerViewVisibility(visibility)
    }

    open fun setRightCtvText(rightText: String) {
        mTitleBar?.setRightText(rightText)
    }

    open fun setRightCtvText(rightText: Int) {
        mTitleBar?.setRightText(rightText)
    }

    open fun setRightCtvIcon(rightIcon: Int) {
        mTitleBar?.setRightDrawable(rightIcon)
    }

    open fun initView() {}

    open fun setListener() {}

    /**
     * The color is a resource ID and is applied to the whole base layout, title bar area included.
     */
    open fun setBackgroundColor(color: Int) {
        layoutRoot.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    /**
     * One LoadingDialog is created lazily and reused. Show and dismiss are only called when the
     * dialog's state differs, so repeated calls with the same flag do nothing.
     */
    fun toggleLoadingDialog(show: Boolean) {
        if (show) {
            if (loadDialog == null) {
                loadDialog = LoadingDialog(this)
            }
            if (loadDialog != null && !loadDialog!!.isShowing) {
                loadDialog!!.show()
            }
        } else {
            if (loadDialog != null && loadDialog!!.isShowing) {
                loadDialog!!.dismiss()
            }
        }
    }

    /**
     * The dialog is dismissed and the reference dropped, so a later toggleLoadingDialog(true)
     * would build a new one.
     */
    private fun loadDialogColse() {
        if (loadDialog != null && loadDialog!!.isShowing) {
            loadDialog!!.dismiss()
        }
        loadDialog = null
    }

    override fun onDestroy() {
        // The dialog is closed and the activity removed from ActivityUtil before the framework
        // teardown runs.
        loadDialogColse()
        ActivityUtil.finishActivity(this)
        super.onDestroy()
    }

    // 软键盘弹出或收起时回调
    open fun setOnKeyboardListener(isPopup: Boolean, keyboardHeight: Int) {}

    // 点击当前获得焦点的 EditText 以外的区域时，清除焦点并隐藏键盘
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so a drag or scroll that starts inside the EditText keeps
        // the focus.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.y.toInt())) {
                    v.clearFocus()
                    // 隐藏键盘
                    KeyboardUtils.hideKeyboard(this)
                }
            }
        }
        // The event is always passed on, so the tapped view still receives the touch after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }
}
