/*
 * Builds every screen inside a shared wrapper layout and then hands control to subclass hooks in a
 * fixed order. onCreate inflates the base layout and places the subclass layout in its container.
 * It then wraps the root in a LoadSir load service, inflates the optional title bar from a stub,
 * configures the status bar with ImmersionBar, and runs the view, event and listener hooks.
 * Subclasses change behaviour by overriding the open flags and hooks, not onCreate. The activity
 * also keeps at most one loading dialog and registers itself with ActivityUtil from onCreate until
 * onDestroy.
 */
package com.selrinor.chatai.base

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
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.selrinor.chatai.R
import com.selrinor.chatai.base.statuslayout.OnMyReloadListener
import com.selrinor.chatai.dialog.LoadingDialog
import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.KeyboardUtils
import com.selrinor.chatai.utils.LanguageUtils
import com.selrinor.chatai.widget.view.TitleBar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import kotlinx.coroutines.launch

/**
 * Implements TitleBar.Delegate so the inflated title bar reports its button clicks back to this
 * activity.
 */
abstract class BaseActivity : AppCompatActivity(), TitleBar.Delegate {

    /**
     * Set to the window's android.R.id.content view in inflateBaseLayout; reading it before
     * onCreate reaches that step throws.
     */
    lateinit var rootView: ViewGroup

    /**
     * The inflated base_layout, which becomes the content view; the background setters and
     * onContentViewInitCompleted both act on it.
     */
    lateinit var layoutRoot: ViewGroup

    /**
     * FrameLayout inside layoutRoot that receives the subclass layout from getLayoutID.
     */
    lateinit var layoutContainer: FrameLayout

    /**
     * Stays null until onContentViewLoad runs, and while null showLayout and showSuccess do
     * nothing.
     */
    var loadService: LoadService<Any>? = null

    /**
     * Stays null when enableTitleBar is false, so every title helper checks it and either returns
     * or falls back to the framework title.
     */
    var mTitleBar: TitleBar? = null

    private var loadDialog: LoadingDialog? = null

    open val isDarkFont: Boolean = true

    val isSetLanguage = true

    //是否显示标题栏
    open val enableTitleBar = true

    //是否订阅全局事件
    open val enableEvenState = false

    lateinit var appUpdateManager :AppUpdateManager

    var versionCode = 0

    var versionNum = 0

    /**
     * Returning 0 skips inflating a subclass layout, leaving only the base layout on screen.
     */
    abstract fun getLayoutID(): Int


    open fun setBackgroundDrawable(@DrawableRes idRes: Int) {
        layoutRoot.setBackgroundResource(idRes)
    }

    //改背景颜色
    open fun setBackgroundColor(colorRes: Int) {
        layoutRoot.setBackgroundColor(ContextCompat.getColor(this, colorRes))
    }

    /**
     * Chooses the branch taken in configStatusBar; the default Color branch takes its colour from
     * getStatusBarColor.
     */
    open fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Color
    }

    open fun isBarDarkFont(): Boolean {
        return true
    }

    /**
     * Passed to ImmersionBar only in the Gradual and Screen branches.
     */
    open val isKeyboardEnable: Boolean = false

    /**
     * When true, onContentViewInitCompleted wraps layoutRoot in the load service; when false, a
     * subclass must call onContentViewLoad itself.
     */
    open val isAllViewLoadService: Boolean = true

    /**
     * Must run after inflateTitleBar, because the Gradual and Screen branches read mTitleBar; with
     * no title bar those branches skip their title-bar steps.
     */
    open fun configStatusBar() {
        with(ImmersionBar.I(this@BaseActivity, false)) {
            val barStatus = showBarStatus()
            when (barStatus) {
                StatusBarMode.Color -> {
                    k.a = ContextCompat.getColor(a, getStatusBarColor())
                    e(true)
                    if (isBarDarkFont()) {
                        E(false)
                    }
                }

                StatusBarMode.Gradual -> {
                    e(false)
                    t(isKeyboardEnable)
                    F()
                    if (isBarDarkFont()) {
                        E(false)
                    }
                    // The title bar supplies its own status bar view, which setCustomStatusBarView
                    // registers with ImmersionBar for this activity.
                    mTitleBar?.let {
                        setCustomStatusBarView(it.getStatusBarView())
                        it.setStatusBarBackgroundHeight(ImmersionBar.l(this@BaseActivity))
                    }

                }

                StatusBarMode.Screen -> {
                    e(false)
                    t(isKeyboardEnable)
                    F()
                    mTitleBar?.let {
                        if (p == 0) {
                            p = 2
                        }
                        k.h = it
                    }
                    if (isBarDarkFont()) {
                        E(false)
                    }
                }

                else -> {}
            }
            p()
        }
    }


    open fun setCustomStatusBarView(view: View) {
        ImmersionBar.z(this@BaseActivity, view)
    }


    open fun setTitleView(view: View?) {
        ImmersionBar.B(this@BaseActivity, view)
    }


    @ColorRes
    open fun getStatusBarColor(): Int {
        return R.color.bar
    }

    /**
     * Setting this to false turns off the tap-outside keyboard dismissal and passes every event
     * straight through.
     */
    var isDispatchTouchEvent: Boolean = true

    //点击输入框外部时收起键盘
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!isDispatchTouchEvent) {
            return super.dispatchTouchEvent(ev)
        }
        // Only ACTION_DOWN is checked, so moves and releases never clear focus.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                loge("dispatchTouchEvent ${ev.rawX.toInt()} ${ev.y.toInt()} ${!outRect.contains(ev.rawX.toInt(), ev.y.toInt())}")
                // A down event outside the focused EditText's visible rectangle clears its focus
                // and hides the keyboard. The event is still dispatched below, so the tapped view
                // receives it as well.
                if (!outRect.contains(ev.rawX.toInt(), ev.y.toInt())) {
                    view.clearFocus()
                    KeyboardUtils.hideKeyboard(this@BaseActivity)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * When true, onCreate ends by switching to the success view; screens that load data can set it
     * false and call showSuccess once the data has arrived.
     */
    open val isShowSuccess: Boolean = true


    /**
     * onCreate calls this with layoutRoot before the title bar is inflated.
     */
    open fun onContentViewInitCompleted(v: View) {
        //所有的view 加载状态
        if (isAllViewLoadService) onContentViewLoad(v)
    }


    /**
     * Inflates base_layout with no parent, so inflateLayout can install it as the whole content
     * view.
     */
    open fun inflateBaseLayout() {
        rootView = findViewById(android.R.id.content)
        layoutRoot = layoutInflater.inflate(R.layout.base_layout, null, false) as ViewGroup
        layoutContainer =
            layoutRoot.findViewById<View>(R.id.layout_base_container) as FrameLayout
    }

    open fun inflateLayout() {
        if (getLayoutID() != 0) {
            layoutInflater.inflate(getLayoutID(), layoutContainer, true)
        }
        // Calls the AppCompatActivity version directly, so a subclass override of setContentView
        // is not invoked here.
        super.setContentView(layoutRoot)
    }

    @SuppressLint("RestrictedApi")
    open fun inflateTitleBar() {
        // findViewById on the activity finds the stub only because inflateLayout has already made
        // layoutRoot the content view.
        if (enableTitleBar) {
            val viewStub: ViewStub = findViewById(R.id.layoutTitleBar)
            viewStub.setLayoutResource(R.layout.base_title_bar)
            viewStub.inflate()
            mTitleBar = findViewById<View>(R.id.titleBar) as TitleBar
            mTitleBar?.setDelegate(this)
        }

        supportActionBar?.k()
    }

    open fun initParams(savedInstanceState: Bundle?) {}


    open fun initView() {

    }


    /**
     * Collection runs in lifecycleScope until the activity is destroyed, so events also arrive
     * while it is in the background; each one goes to subscribeEvents.
     */
    open fun initEvents() {
        if (enableEvenState) {
            lifecycleScope.launch {
                MutableFlowEvent.evens.collect {
                    subscribeEvents(it)
                }
            }
        }
    }

    open fun subscribeEvents(event: Event) {

    }

    open fun setListener() {
    }


    open fun initTitleBar() {

    }

    open fun setTitleBarDividerVisible(visible: Boolean) {
        mTitleBar?.setDividerViewVisibility(if (visible) View.VISIBLE else View.GONE)
    }


    fun setTitleBackgroundColor(color: Int) {
        mTitleBar?.setBackgroundColor(ContextCompat.getColor(this@BaseActivity, color))
    }


    /**
     * Routes the title to the custom title bar when one exists, otherwise to the framework title.
     */
    override fun setTitle(title: CharSequence?) {
        mTitleBar?.let {
            it.setTitleText(title)
        } ?: run {
            super.setTitle(title)
        }
    }


    /**
     * The left title-bar button finishes the activity.
     */
    override fun onClickLeftCtv() {
        finish()
    }

    override fun onClickLeftSecondaryCtv() {}

    override fun onClickTitleCtv() {}

    override fun onClickRightSecondaryCtv() {}

    override fun onClickRightCtv() {}

    open fun setRightCtvText(rightText: Int) {
        if (mTitleBar == null) {
            return
        }
        mTitleBar!!.setRightText(rightText)
    }

    /**
     * The listener is attached only when non-null, so passing null keeps any listener already on
     * the right view.
     */
    open fun setRightCtvText(rightText: String, click: View.OnClickListener?) {
        if (mTitleBar == null) {
            return
        }
        mTitleBar!!.setRightText(rightText)
        if (click != null) {
            mTitleBar!!.getRightCtv()?.setOnClickListener(click)
        }
    }

    open fun setRightCtvIcon(@DrawableRes rightIcon: Int) {
        if (mTitleBar == null) {
            return
        }
        mTitleBar!!.setRightDrawable(rightIcon)
    }

    /**
     * color is a colour resource id, resolved before use; without a title bar it falls back to the
     * framework title colour.
     */
    fun setTitleFontColor(color: Int) {
        if (mTitleBar != null) {
            mTitleBar?.getTitleCtv()?.setTextColor(ContextCompat.getColor(this@BaseActivity, color))
        } else {
            setTitleColor(ContextCompat.getColor(this@BaseActivity, color))
        }
    }


    /**
     * Creates the service once; later calls with another view are ignored, so only the first view
     * passed is wrapped. Reload and attach callbacks are forwarded to onNetReload and
     * onLoadSirAttach.
     */
    open fun onContentViewLoad(contentView: View?) {
        if (loadService == null) {
            loadService = LoadSir.a().b(
                contentView,
                object : OnMyReloadListener() {
                    override fun onReload(v: View?) {
                        onNetReload(v)
                    }

                    override fun onLoadAttach(v: View?) {
                        onLoadSirAttach(v)
                    }
                },
            )
        }
    }


    open fun onNetReload(v: View?) {}


    open fun onLoadSirAttach(v: View?) {}

    open fun showLayout(status: Class<out Callback?>) {
        if (loadService != null) {
            loadService!!.a(status)
        }
    }

    /**
     * Switches the load service to SuccessCallback.
     */
    open fun showSuccess() {
        if (loadService != null) {
            loadService!!.a.showCallback(SuccessCallback::class.java)
        }
    }

    open fun configWindow() {}


    /**
     * The order matters: layout before load service, title bar after layoutRoot becomes the
     * content view, and status bar after the title bar. configWindow runs even before
     * super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        configWindow()
        super.onCreate(savedInstanceState)
        ActivityUtil.addActivity(this@BaseActivity)
        initParams(savedInstanceState)
        inflateBaseLayout()
        inflateLayout()
        onContentViewInitCompleted(layoutRoot)
        inflateTitleBar()
        configStatusBar()
        initTitleBar()
        initView()
        initEvents()
        setListener()
        if (isShowSuccess) {
            showSuccess()
        }
    }


    /**
     * 关闭Loading弹窗
     */
    private fun loadDialogColse() {
        // Dismisses the dialog if it is showing and then drops the reference, so the next
        // toggleLoadingDialog(true) builds a new dialog.
        if (loadDialog != null && loadDialog!!.isShowing) {
            loadDialog?.dismiss()
        }
        loadDialog = null
    }

    /**
     * 开关加载弹窗
     */
    fun toggleLoadingDialog(isShow: Boolean) {
        // Calling toggleLoadingDialog(true) twice creates one dialog and shows it once, because
        // the second call finds it already showing. Hiding keeps the instance so it can be reused.
        if (isShow) {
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


    override fun onDestroy() {
        // The dialog is closed before the activity goes away, and the activity is removed from
        // ActivityUtil to match addActivity in onCreate.
        loadDialogColse()
        ActivityUtil.finishActivity(this)
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context?) {
        var language: Context? = null
        // The base context is wrapped by LanguageUtils so resources follow the app language; a
        // null newBase is passed to the superclass unchanged.
        if (newBase != null) {
            language = LanguageUtils.changeAppLanguage(newBase)
        }
        super.attachBaseContext(language)
    }


}
