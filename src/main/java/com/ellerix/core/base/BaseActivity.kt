/*
 * Base activity that builds a shared screen shell and lets subclasses fill it through open hooks.
 * onCreate runs a fixed sequence: edge-to-edge and window setup, registration with ActivityUtil,
 * parameters, the base layout with its content container, the subclass layout inside it, LoadSir
 * registration, the title bar stub, ImmersionBar status bar setup, then view, event and listener
 * hooks and the success state. The steps share layoutRoot, layoutContainer, mTitleBar and
 * loadService, and later steps depend on earlier ones having set them. onDestroy undoes the
 * ActivityUtil registration and closes the loading dialog.
 */
package com.ellerix.core.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout

import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.gyf.immersionbar.ImmersionBar
import com.ellerix.core.R
import com.ellerix.core.dialog.LoadingDialog
import com.ellerix.core.entity.Event
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.loge
import com.ellerix.core.statuslayout.OnMyReloadListener
import com.ellerix.core.utils.ActivityUtil
import com.ellerix.core.utils.KeyboardUtils
import com.ellerix.core.utils.LanguageUtils
import com.ellerix.core.view.TitleBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

import kotlinx.coroutines.launch

/**
 * 基类Activity
 */
abstract class BaseActivity : AppCompatActivity(), TitleBar.Delegate {
    val TAG1 = javaClass.simpleName
    /**
     * Created lazily by toggleLoadingDialog and set back to null by loadDialogColse in onDestroy.
     */
    private var loadDialog: LoadingDialog? = null
    /**
     * Registered at most once in onContentViewLoad; while it is null, showLayout and showSuccess
     * do nothing.
     */
    var loadService: LoadService<Any>? = null
    lateinit var rootView: ViewGroup
    /**
     * Inflated from layout_base_activity in inflateBaseLayout and set as the content view; reading
     * it before that step throws.
     */
    lateinit var layoutRoot: ViewGroup
    /**
     * The content_container inside layoutRoot; the subclass layout is inflated into it.
     */
    lateinit var layoutContainer: FrameLayout
    var versionCode = 0
    var versionNum = 0


    /**
     * When false, inflateTitleBar leaves mTitleBar null, so the title setters fall back to the
     * system title or do nothing.
     */
    open val enableTitleBar = true

    //是否启用事件监听
    open val enableEvenState = false

    //标题栏
    var mTitleBar: TitleBar? = null

    //是否切换语言
    val isSetLanguage: Boolean = true

    //是否触摸键盘关闭
    var isDispatchTouchEvent: Boolean = true
    open val isDarkFont = true

    /**
     * Returning 0 skips inflation and shows only the base shell.
     */
    abstract fun getLayoutID(): Int
    /**
     * Runs before any layout is inflated, so views are not yet available here.
     */
    open fun initParams(savedInstanceState: Bundle?) {}
    open fun initTitleBar() {}
    open fun initView() {}
    open fun setListener() {}
    open fun setTitleBarDividerVisible(visible: Boolean) {
        mTitleBar?.setDividerViewVisibility(if (visible) View.VISIBLE else View.GONE)
    }


    /**
     * Switches the LoadSir state; has no effect until loadService is registered.
     */
    open fun showLayout(clazz: Class<out Callback>) {
        loadService?.showCallback(clazz)
    }

    /**
     * When true, onCreate ends by showing the success state; return false to keep the initial
     * LoadSir state until data arrives.
     */
    open fun isShowSuccess() = true
    /**
     * Sizes the given view to the status bar height so it fills the area behind a transparent
     * status bar; used by the Gradual mode.
     */
    open fun setCustomStatusBarView(view: View) {
        ImmersionBar.setStatusBarView(this, ImmersionBar.getStatusBarHeight(this), view)
    }

    open fun setTitleView(view: View?) {
        ImmersionBar.setTitleBar(this, ImmersionBar.getStatusBarHeight(this), view)
    }

    /**
     * Must run after inflateLayout, because it looks the stub up in the content view; a ViewStub
     * inflates only once, so a second call finds no stub and the cast fails.
     */
    @SuppressLint("RestrictedApi")
    open fun inflateTitleBar() {
        if (enableTitleBar) {
            (findViewById<View>(com.ellerix.core.R.id.titlebar) as ViewStub).apply {
                layoutResource = com.ellerix.core.R.layout.layout_titlebar
                inflate()
            }
            // The delegate routes the title bar clicks to the onClick methods of this activity.
            mTitleBar = findViewById<View>(com.ellerix.core.R.id.common_title) as TitleBar
            mTitleBar?.setDelegate(this)
        }
        //隐藏toolbar
        supportActionBar?.hide()
    }

    open fun showSuccess() {
        loadService?.showCallback(SuccessCallback::class.java)
    }

    open fun onLoadSirAttach(view: View?) {}
    open fun onNetReload(v: View?) {}


    override fun onClickRightCtv() {
    }

    /**
     * The left button closes the screen by default.
     */
    override fun onClickLeftCtv() {
        finish()
    }
    override fun onClickRightSecondaryCtv() {
    }

    override fun onClickLeftSecondaryCtv() {
    }

    override fun onClickTitleCtv() {
    }


    /**
     * 开启 edge-to-edge 显示
     */
    private fun initStatusBar() {
        // Called from onCreate before super.onCreate, so content draws behind the system bars; the
        // side and bottom insets are applied later by setOnApplyWindowInsetsListener.
        enableEdgeToEdge()

    }

    /**
     * A color resource id, read only in the Color mode.
     */
    @ColorRes
    open fun getStatusBarColor(): Int {
        return R.color.white
    }


    /**
     * Chooses which configStatusBar branch is applied.
     */
    open fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Color

    }


    open fun isBarDarkFont(): Boolean {
        return true
    }


    open fun isKeyboardEnable(): Boolean {
        return false
    }

    /**
     * Must run after inflateTitleBar, since the Gradual and Screen modes read mTitleBar; all
     * settings take effect only at init.
     */
    open fun configStatusBar() {
        val immersionBar = ImmersionBar.with(this, false)
        val statusBar = showBarStatus()
        when (statusBar) {
            // Solid status bar color; the keyboard setting is not applied in this mode.
            StatusBarMode.Color -> {
                immersionBar.statusBarColor(getStatusBarColor())
                immersionBar.autoDarkModeEnable(true)
                if (isBarDarkFont()) {
                    immersionBar.statusBarDarkFont(true)
                }
                immersionBar.navigationBarColor(getNavigationBarColor())
            }
            // Transparent bars, with the title bar's own status bar view sized to the status bar
            // height so its background extends underneath.
            StatusBarMode.Gradual -> {
                immersionBar.autoDarkModeEnable(false)
                immersionBar.keyboardEnable(isKeyboardEnable())
                immersionBar.transparentBar()
                immersionBar.navigationBarColor(getNavigationBarColor())
                if (isBarDarkFont()) {
                    immersionBar.statusBarDarkFont(true)
                }
                if (mTitleBar != null) {
                    setCustomStatusBarView(mTitleBar!!.statusBarView)
                    mTitleBar?.setStatusBarBackgroundHeight(ImmersionBar.getStatusBarHeight(this))

                }

            }
            // Transparent bars, with the title bar given a top margin of the status bar height
            // instead of a filler view.
            StatusBarMode.Screen -> {
                immersionBar.autoDarkModeEnable(false)
                immersionBar.keyboardEnable(isKeyboardEnable())
                immersionBar.transparentBar()
                immersionBar.navigationBarColor(getNavigationBarColor())
                if (mTitleBar != null) {
                    immersionBar.titleBarMarginTop(mTitleBar!!)
                }
                if (isBarDarkFont()) {
                    immersionBar.statusBarDarkFont(true)
                }

            }

            else -> {}
        }
        immersionBar.init()
    }

    /**
     * A color resource id, used by every mode.
     */
    open fun getNavigationBarColor(): Int {
        return R.color.white
    }

    /**
     * Runs before super.onCreate and before any content view is set.
     */
    open fun configWindow() {}

    /**
     * Wraps the context through LanguageUtils so resources load in the chosen language; a null
     * context is passed on unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(if (newBase != null) LanguageUtils.changeAppLanguage(newBase) else newBase)

    }


    /**
     * Inflated with no parent, so the shell is not attached until inflateLayout sets it as the
     * content view.
     */
    open fun inflateBaseLayout() {
        rootView = findViewById(android.R.id.content)
        val view: View = layoutInflater.inflate(R.layout.layout_base_activity, null, false)
        layoutRoot = view as ViewGroup
        layoutContainer = layoutRoot.findViewById(R.id.content_container)
    }

    open fun inflateLayout() {
        if (getLayoutID() != 0) {
            // attachToRoot is true, so the subclass layout is added directly into layoutContainer.
            layoutInflater.inflate(getLayoutID(), layoutContainer, true)
        }
        super.setContentView(layoutRoot);
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        initStatusBar()
        configWindow()
        super.onCreate(savedInstanceState)
        // Paired with ActivityUtil.finishActivity in onDestroy.
        ActivityUtil.addActivity(this)
        //初始化所有参数
        initParams(savedInstanceState)
        // 引入基类
        inflateBaseLayout()
        // 引入布局
        inflateLayout()
        // Runs after the content view is set, so LoadSir wraps the fully built layoutRoot.
        onContentViewInitCompleted(layoutRoot)
        //引入titlebar
        inflateTitleBar()
        configStatusBar()
        //初始化 titleBar
        initTitleBar()
        //初始化视图
        initView()
        //注册所有回调事件
        initEvents()
        //设置事件监听
        setListener()
        //设置成功加载
        if (isShowSuccess()) {
            showSuccess()
        }
        // Pads layoutRoot for the left, right and bottom insets while its top padding stays 0.
        setOnApplyWindowInsetsListener(layoutRoot)
    }


    /**
     * Collects in lifecycleScope, so collection stops when the activity is destroyed; each event
     * is passed to subscribeEvents.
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

    /**
     * Return false to skip registration in onCreate and call onContentViewLoad with a smaller
     * view, so only that part is covered.
     */
    open fun isAllViewLoadService() = true


    open fun onContentViewInitCompleted(contentView: View) {
        if (isAllViewLoadService()) {
            onContentViewLoad(contentView)
        }
    }

    /**
     * The null check makes registration happen once; later calls are ignored, even with a
     * different view.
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
                })
        }
    }

    /**
     * Writes to the title bar when one exists, else to the system title.
     */
    override fun setTitle(title: CharSequence?) {
        if (mTitleBar != null) {
            mTitleBar?.setTitleText(title)
        } else {
            super.setTitle(title)
        }
    }

    /**
     * The click listener is set only when one is given; nothing happens without a title bar.
     */
    open fun setRightCtvText(rightText: String, click: View.OnClickListener?) {
        if (mTitleBar != null) {
            mTitleBar!!.setRightText(rightText)
            click?.let {
                mTitleBar!!.rightCtv?.setOnClickListener(it)
            }
        }
    }
    /**
     * Takes a color resource id and resolves it through ContextCompat.
     */
    fun setTitleBackgroundColor(color: Int){
        mTitleBar?.setBackgroundColor(ContextCompat.getColor(this, color))
    }
    /**
     * Without a title bar, the color goes to the system title instead.
     */
    fun setTitleFontColor(color: Int){
        if (mTitleBar != null){
            mTitleBar!!.titleCtv?.setTextColor(ContextCompat.getColor(this, color))
        }else{
            setTitleColor(ContextCompat.getColor(this, color))
        }
    }

    /**
     * No effect when the title bar is disabled.
     */
    open fun setRightCtvText(rightText: Int) {
        if (mTitleBar != null) {
            mTitleBar!!.setRightText(rightText)
        }
    }

    /**
     * No effect when the title bar is disabled.
     */
    open fun setRightCtvIcon(@DrawableRes rightIcon: Int) {
        if (mTitleBar != null) {
            mTitleBar!!.setRightDrawable(rightIcon)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }
    /**
     * 方便子类重写使用
     *
     * @param color
     */
    open fun setBackgroundColor(color: Int) {
        // Takes a color resource id; layoutRoot must already be inflated.
        layoutRoot.setBackgroundColor(ContextCompat.getColor(this, color))
    }

    open fun setBackgroundDrawable(@DrawableRes idRes: Int) {
        layoutRoot.setBackgroundResource(idRes)
    }

    /**
     * 方便子类重写调用
     *
     */
    override fun onDestroy() {
        // The dialog is closed before super.onDestroy, while the window still exists.
        loadDialogColse()
        ActivityUtil.finishActivity(this)
        super.onDestroy()
    }

    /**
     * On ACTION_DOWN, if an EditText has focus and the touch is outside its visible rectangle,
     * focus is cleared and the keyboard hidden; the event is always passed on to super afterwards.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!isDispatchTouchEvent) {
            return super.dispatchTouchEvent(ev)
        }
        if (ev.action == MotionEvent.ACTION_DOWN) { //获取当前获得焦点的View
            val view = currentFocus
            //获取的View 是EditText  执行方法
            if (view is EditText) { //获取当前View
                //创建保存控件坐标的容器
                val rect = Rect()
                //获取控件在屏幕中的位置，返回值为true 或 false
                view.getGlobalVisibleRect(rect)
                //判断当前触摸点坐标 是否 在 保存控件坐标容器之外；  true--->在控件外  false---->在控件内
                val isIn = !rect.contains(ev.rawX.toInt(), ev.y.toInt())
                loge("dispatchTouchEvent ${ev?.rawX?.toInt()} ${ev?.y?.toInt()} ${isIn}")
                //判断当前触摸点坐标 是否 在 保存控件坐标容器之外  true--->当前触摸点为控件外  false---->当前触摸点为控件内
                if (isIn) {
                    //清除焦点
                    view.clearFocus()
                    KeyboardUtils.hideKeyboard(this);
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * 显示或隐藏加载菊花
     */
    fun toggleLoadingDialog(show: Boolean) {
        // The dialog is created on first use, and the isShowing checks prevent showing or
        // dismissing it twice.
        if (show) {
            if (loadDialog == null)
                loadDialog = LoadingDialog(this)
            if (null != loadDialog && !loadDialog!!.isShowing()) {
                loadDialog!!.show()
            }
        } else {
            if (null != loadDialog && loadDialog!!.isShowing()) {
                loadDialog!!.dismiss()
            }

        }

    }

    /**
     * Dismisses a showing dialog and drops the reference, so a later toggle creates a new one.
     */
    private fun loadDialogColse() {
        if (loadDialog != null && loadDialog!!.isShowing()) {
            loadDialog?.dismiss()
        }
        loadDialog = null
    }
}
