/*
 * Wraps a subclass layout in a shared root view, can add a title bar from a ViewStub, places a
 * LoadSir status layer over the content container, and styles the status bar through ImmersionBar.
 * onCreateView builds the root, fills layoutContainer and then adds the title bar. onViewCreated
 * runs a fixed chain of hooks that ends in showSuccess. Show and hide changes become a one-time
 * lazy load plus visible and invisible hooks. onDestroy stops the event collector and closes the
 * loading dialog.
 */
package com.ellerix.uicore.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.gyf.immersionbar.ImmersionBar
import com.ellerix.uicore.R
import com.ellerix.uicore.UiCoreApp
import com.ellerix.uicore.base.statuslayout.ErrorCallback
import com.ellerix.uicore.base.statuslayout.LoadingCallback
import com.ellerix.uicore.base.statuslayout.OnMyReloadListener
import com.ellerix.uicore.dialog.LoadingDialog
import com.ellerix.uicore.entity.Event
import com.ellerix.uicore.entity.MutableFlowEvent
import com.ellerix.uicore.ext.loge
import com.ellerix.uicore.widget.view.TitleBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment(), TitleBar.Delegate {
    lateinit var layoutRoot: ViewGroup
    lateinit var layoutContainer: FrameLayout
    /**
     * Holds the collector started by initEvents; it is cancelled before a relaunch and in
     * onDestroy, so at most one collector from this fragment runs.
     */
    private var mainJob: Job? = null
    /**
     * Set on the first visible callback so onLazyLoadOnce runs once, unless other code resets this
     * flag to false.
     */
    var mIsLoadedData = false

    private var loadDialog: LoadingDialog? = null

    var loadService: LoadService<Any>? = null

    /**
     * When true, initEvents collects the shared event flow and passes each event to
     * subscribeEvent.
     */
    open val enableEvenState: Boolean = false

    var mTitleBar: TitleBar? = null

    /**
     * Read in inflateTitleBar during onCreateView, so an override must already hold its value
     * before the view is created.
     */
    open val enableTitleBar = false

    abstract fun getLayoutID(): Int

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Computed before the super call, because super updates userVisibleHint; a comparison made
        // afterwards would always give false.
        var changed = isVisibleToUser != userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        // Only a resumed fragment dispatches, so a hint set before onResume does not start the
        // lazy load from here.
        if (isResumed && changed) {
            handleOnVisibilityChangedToUser(userVisibleHint)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A hide transaction gives hidden = true, which is handled as invisible.
        handleOnVisibilityChangedToUser(!hidden)
    }

    /**
     * 实现Fragment数据的缓加载
     */
    private fun handleOnVisibilityChangedToUser(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            // The flag is set before the hook runs, so a repeat visibility change during
            // onLazyLoadOnce does not run it a second time.
            if (!mIsLoadedData) {
                mIsLoadedData = true
                onLazyLoadOnce()
            }
            onVisibleToUser()
            // Applied again on every show, so each fragment's own bar settings take effect when it
            // becomes visible.
            configStatusBar()
        } else {
            onInvisibleToUser()
        }
    }

    open fun onLazyLoadOnce() {}

    open fun onVisibleToUser() {

    }


    open fun onInvisibleToUser() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so overrides should only read arguments or saved state
        // here.
        initParams(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The order is required: inflateLayout needs layoutContainer from inflateBaseLayout, and
        // inflateTitleBar looks up the stub inside layoutRoot.
        inflateBaseLayout()
        inflateLayout()
        inflateTitleBar()
        return layoutRoot
    }

    /**
     * inflate 占位fragment容器
     */
    open fun inflateBaseLayout(): View {
        // No parent is passed, so the layout_ attributes on the XML root are not applied.
        layoutRoot = layoutInflater.inflate(R.layout.uicore_fragment_base, null, false) as ViewGroup
        layoutContainer = layoutRoot.findViewById(R.id.layout_base_container)
        return layoutRoot
    }

    open fun initParams(savedInstanceState: Bundle?) {}


    open fun inflateLayout() {
        // A layout ID of 0 leaves the container empty, for subclasses that build their views
        // another way.
        if (getLayoutID() != 0) {
            layoutInflater.inflate(getLayoutID(), layoutContainer, true)
        }
    }

    /**
     * 初始化标题栏,子类可设置模式
     */
    @SuppressLint("RestrictedApi")
    open fun inflateTitleBar() {
        loge("enableTitleBar $enableTitleBar")
        if (enableTitleBar) {
            // Inflating replaces the stub in the hierarchy, so this lookup only works the first
            // time on a given root.
            layoutRoot.findViewById<ViewStub>(R.id.view_title_stub).apply {
                layoutResource = R.layout.uicore_toolbar_merchant
                inflate()
            }
            // The inflated toolbar layout must contain title_bar; otherwise the !! on the next
            // line throws.
            mTitleBar = layoutRoot.findViewById(R.id.title_bar)
            mTitleBar!!.setDelegate(this)
        }

    }

    /**
     * 可添加标题变白； status bar color 颜色
     */
    open fun initTitleBar() {}

    open fun isBarDarkFont(): Boolean {
        return false
    }

    @ColorInt
    open fun getStatusBarColor(): Int {
        return UiCoreApp.colors.toolbarBackground
    }

    open fun setTitle(title: CharSequence?) {
        mTitleBar?.setTitleText(title)
    }

    fun setTitleBackgroundColor(color: Int) {
        // Takes a color resource ID, which ContextCompat resolves, not a color int.
        mTitleBar?.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
    }

    /**
     * 可在子类中重写，这样可以动态改变status bar 效果
     */
    open fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Color
    }

    open fun configStatusBar() {
        val immersionBar = ImmersionBar.with(this, false)
        // Color mode sets a solid bar color with auto dark mode. Gradual makes the bar transparent
        // and sizes the title bar's own status view to the bar height. Screen makes the bar
        // transparent and offsets the title bar below the status bar.
        when (showBarStatus()) {
            StatusBarMode.Color -> {
                immersionBar.statusBarColorInt(getStatusBarColor())
                immersionBar.autoDarkModeEnable(true)
                if (isBarDarkFont()) {
                    immersionBar.statusBarDarkFont(true)
                }
            }

            StatusBarMode.Gradual -> {
                immersionBar.autoDarkModeEnable(false)
                immersionBar.keyboardEnable(isKeyboardEnable())
                immersionBar.transparentBar()
                immersionBar.statusBarColorInt(getStatusBarColor())
                if (isBarDarkFont()) {
                    immersionBar.statusBarDarkFont(true)
                }
                mTitleBar?.let {
                    setCustomStatusBarView(it.getStatusBarView())

                    // Uses a height of 0 when the fragment has no activity.
                    it.setStatusBarBackgroundHeight(activity?.let { a -> ImmersionBar.getStatusBarHeight(a) } ?: 0)
                }

            }

            StatusBarMode.Screen -> {
                immersionBar.autoDarkModeEnable(false)
                immersionBar.keyboardEnable(isKeyboardEnable())
                immersionBar.transparentBar()
                //沉浸状态栏标栏
                ImmersionBar.setTitleBar(
                    requireActivity(), ImmersionBar.getStatusBarHeight(requireActivity()),
                    mTitleBar
                )
                if (isBarDarkFont()) {
                    immersionBar.statusBarDarkFont(true)
                }
            }

            else -> {}
        }
        // The settings above only take effect once init is called.
        immersionBar.init()
    }

    /**
     * 是否在弹出软键盘的时候阻止fragment中的子view绘制到状态栏
     * 使用这个首先要将XML的跟布局fitsSystemWindow属性设为true,否则会和状态栏重叠了
     */
    open fun isKeyboardEnable(): Boolean {
        return false
    }

    /**
     * 设置当前View背景色
     * 　将当前View,在XML中的，给的背景色，改为动态加载
     */
    open fun setBackgroundColor(color: Int) {
        layoutRoot?.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
    }

    open fun setTitleBarDividerVisible(visible: Boolean) {
        mTitleBar?.setDividerViewVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    /**
     * 在不想状态栏染色的界面中使用该方法，可以将状态栏文字颜色改变
     * 和　isBarDarkFont 共同使用（fitsSystemWindows　必须为false)
     * 适用于全屏(此时fitsSystemWindowsThis 为true)界面切换dark模式字体变色问题
     *
     * @param view    隐藏状态栏指定的view以外
     */
    open fun setTitleView(view: View?) {
        //沉浸状态栏标栏
        ImmersionBar.setTitleBar(requireActivity(), ImmersionBar.getStatusBarHeight(requireActivity()), view)
    }

    open fun setCustomStatusBarView(view: View) {
        ImmersionBar.setStatusBarView(requireActivity(), ImmersionBar.getStatusBarHeight(requireActivity()), view)
    }

    open fun initEvents() {
        if (enableEvenState) {
            // onViewCreated runs again when the view is recreated, so the old collector is
            // cancelled first to avoid duplicate delivery.
            mainJob?.cancel()
            this.mainJob =
                MainScope().launch {
                    MutableFlowEvent.evens.collect { //这里是在main线程执行
                        subscribeEvent(it)
                    }
                }
        }
    }

    open fun subscribeEvent(event: Event) {}

    override fun onClickLeftSecondaryCtv() {

    }

    override fun onClickLeftCtv() {

    }

    override fun onClickRightCtv() {

    }

    override fun onClickRightSecondaryCtv() {

    }

    override fun onClickTitleCtv() {

    }

    override fun onDestroyView() {
        // Cleared together with the view, so the next onViewCreated registers a new LoadSir layer
        // on the new container.
        loadService = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        loadDialogColse()
        mainJob?.cancel()
        super.onDestroy()
    }

    /**
     * 关闭加载框
     */
    private fun loadDialogColse() {
        // Dismisses only a dialog that is showing, then drops the reference so a later toggle
        // creates a new one.
        if (loadDialog != null && loadDialog!!.isShowing) {
            loadDialog?.dismiss()
        }
        loadDialog = null

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The LoadSir layer is registered first, so later hooks can call showLoading or showError.
        // showSuccess at the end replaces their state unless isShowSuccess returns false.
        onContentViewInitCompleted()
        configStatusBar()
        initTitleBar()
        initFirstLogit()
        initViews()
        initEvents()
        setListener()
        initLastLogit()
        if (isShowSuccess()) {
            showSuccess()
        }
    }

    open fun isShowSuccess(): Boolean = true

    /**
     * contentView 初始化操作
     */
    open fun onContentViewInitCompleted() {
        // Returning false skips registration, which leaves loadService null and turns every show
        // call into a no-op.
        if (isAllViewLoadService()) {
            onContentViewLoad(layoutContainer)
        }
    }

    open fun isAllViewLoadService(): Boolean = true

    open fun onContentViewLoad(contentView: View?) {
        // The null check limits registration to once per view, because onDestroyView resets the
        // field.
        if (null == loadService) {
            loadService =
                LoadSir.getDefault().register(contentView, object : OnMyReloadListener {
                    override fun onReload(v: View?) {
                        onNetReload(v)
                    }

                    override fun onLoadAttach(v: View?) {
                        onLoadSirAttach(v)
                    }
                })
        }
    }

    open fun onNetReload(v: View?) {


    }

    open fun onLoadSirAttach(view: View?) {
    }

    /**
     * 初始化Fragment
     */
    open fun initFirstLogit() {}

    /**
     * 初始化Fragment
     */
    open fun initLastLogit() {}

    open fun initViews() {}

    open fun setListener() {}


    open fun showLayout(clazz: Class<out Callback>) {
        loadService?.showCallback(clazz)
    }

    /**
     * 显示加载
     */
    open fun showLoading() {
        loadService?.showCallback(LoadingCallback::class.java)
    }

    /**
     * 显示成功
     */
    open fun showSuccess() {
        loadService?.showSuccess()
    }

    open fun showError() {
        loadService?.showCallback(ErrorCallback::class.java)
    }

    /**
     * The dialog is created on the first show and reused afterwards. The isShowing checks make
     * repeated calls with the same flag do nothing. requireContext throws if the fragment is not
     * attached.
     */
    fun toggleLoadingDialog(show: Boolean) {
        if (show) {
            if (loadDialog == null) {
                loadDialog = LoadingDialog(requireContext())
            }

            if (loadDialog != null && !loadDialog!!.isShowing) {
                loadDialog?.show()
            }

        } else {
            if (loadDialog != null && loadDialog!!.isShowing) {
                loadDialog?.dismiss()
            }
        }

    }
}
