/*
 * Builds a shared fragment view tree: a base root with a content container, an optional title bar,
 * LoadSir loading, error and success states on the container, and ImmersionBar status bar styling.
 * onCreateView inflates the root, then the content, then the title bar, and onViewCreated runs a
 * fixed chain of hooks that ends with showSuccess by default. Visibility changes from
 * setUserVisibleHint, onHiddenChanged and onResume all go through one handler. That handler runs
 * onLazyLoadOnce while mIsLoadedData is false, then onVisibleToUser, then reapplies the status
 * bar. onDestroyView closes the loading dialog and drops the LoadSir service so a recreated view
 * starts fresh.
 */
package com.ellerix.core.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.ellerix.core.R
import com.ellerix.core.dialog.LoadingDialog
import com.ellerix.core.entity.Event
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.loge
import com.ellerix.core.statuslayout.ErrorCallback
import com.ellerix.core.statuslayout.LoadingCallback
import com.ellerix.core.statuslayout.OnMyReloadListener
import com.ellerix.core.view.TitleBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment(), TitleBar.Delegate {

    /**
     * Created on first use in toggleLoadingDialog and set back to null when the view is destroyed,
     * so each view gets its own dialog.
     */
    private var loadDialog: LoadingDialog? = null

    /**
     * Support loadsir
     */
    lateinit var layoutContainer: FrameLayout
    lateinit var layoutRoot: ViewGroup
    /**
     * Stays null until onContentViewLoad registers the container; while it is null, showError,
     * showLoading, showSuccess and showLayout do nothing.
     */
    var loadService: LoadService<Any>? = null

    open val enableTitleBar = false
    var mTitleBar: TitleBar? = null
    open val enableEvenState = false
    /**
     * Set to true just before onLazyLoadOnce runs; it is a public var, so a subclass can reset it
     * to false to run the lazy load again.
     */
    var mIsLoadedData = false

    /**
     * 由 setUserVisibleHint / onHiddenChanged 触发的可见性变化处理
     * onHiddenChanged: fragment显示/隐藏的时候调用,if hidden:false 显示
     */
    private fun handleOnVisibilityChangedToUser(isVisibleToUser: Boolean) {
        // For example, the first show runs onLazyLoadOnce, onVisibleToUser and configStatusBar;
        // each later show runs only the last two.
        if (isVisibleToUser) {
            // 显示并已经加载过则不走正常加载
            if (!mIsLoadedData) {
                // The flag is set before the call, so a visibility change raised inside
                // onLazyLoadOnce cannot start it a second time.
                mIsLoadedData = true
                onLazyLoadOnce()
            }
            onVisibleToUser()
            // Applied on every show, so this fragment's own status bar settings come back whenever
            // it becomes visible.
            configStatusBar()
        } else {
            onInvisibleToUser()
        }
    }


    /**
     * Dismisses the dialog like toggleLoadingDialog(false) and also drops the reference.
     */
    private fun loadDialogColse() {
        loadDialog?.run {
            if (this.isShowing) this.dismiss()
        }
        loadDialog = null
    }

    /**
     * description 加载并返回当前视图树的 根View
     */
    open fun inflateBaseLayout(): View {
        // Both lateinit views must be assigned here first, because inflateLayout, inflateTitleBar
        // and onContentViewInitCompleted all read them.
        layoutRoot = layoutInflater.inflate(R.layout.dzil_layout_base_tree, null, false) as ViewGroup
        layoutContainer = layoutRoot.findViewById(R.id.baseContainer)
        return layoutRoot
    }


    /**
     * description 内容区的 xml 布局 ID，为 0 时不加载布局
     */
    abstract fun getLayoutID(): Int

    open fun inflateLayout() {
        // A layout ID of 0 leaves the container empty, but LoadSir still registers on it later.
        if (getLayoutID() == 0) return
        // attachToRoot is true, so the content becomes a direct child of layoutContainer.
        layoutInflater.inflate(getLayoutID(), layoutContainer, true)
    }


    @SuppressLint("RestrictedApi")
    open fun inflateTitleBar() {
        loge("enableTitleBar $enableTitleBar")
        if (enableTitleBar) {
            // The stub is inflated only when enableTitleBar is true; otherwise mTitleBar stays
            // null and every title helper does nothing through its safe call.
            layoutRoot.findViewById<ViewStub>(R.id.baseContainerViewStubTitleBar).apply {
                layoutResource = R.layout.dzil_layout_title_bar
                inflate()
            }
            mTitleBar = layoutRoot.findViewById(R.id.baseContainerTitleBar)
            mTitleBar?.setDelegate(this)
        }
    }

    fun setTitleBackgroundColor(@ColorRes color: Int) {
        mTitleBar?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(), color
            )
        )
    }

    /**
     * desc 自定义状态栏
     */
    open fun setCustomStatusBarView(view: View) {
        ImmersionBar.setStatusBarView(requireActivity(), ImmersionBar.getStatusBarHeight(requireActivity()), view)
    }

    /**
     * desc 修改状态栏
     */
    open fun configStatusBar() {
        // showBarStatus picks the branch. Color sets solid bar colors. Gradual and Screen make the
        // bars transparent and then fit the title bar to the status bar height. init() applies the
        // chain.
        ImmersionBar.with(this)
            .apply {
                when (showBarStatus()) {
                    StatusBarMode.Color -> {
                        statusBarColor(getStatusBarColor())
                        navigationBarColor(getNavigationBarColor())
                        autoDarkModeEnable(true)
                        if (isBarDarkFont()) {
                            statusBarDarkFont(true)
                        }
                    }
                    StatusBarMode.Gradual -> {
                        autoDarkModeEnable(false)
                        keyboardEnable(isKeyboardEnable())
                        transparentBar()
                        statusBarColor(getStatusBarColor())
                        navigationBarColor(getNavigationBarColor())
                        if (isBarDarkFont()) {
                            statusBarDarkFont(true)
                        }
                        mTitleBar?.let {
                            val statusBarView = it.statusBarView
                            setCustomStatusBarView(statusBarView)
                            // Falls back to a height of 0 when the fragment has no activity.
                            it.setStatusBarBackgroundHeight(
                                activity?.let { ImmersionBar.getStatusBarHeight(it) } ?: 0
                            )
                        }
                    }
                    StatusBarMode.Screen -> {
                        autoDarkModeEnable(false)
                        keyboardEnable(isKeyboardEnable())
                        transparentBar()
                        navigationBarColor(getNavigationBarColor())
                        // requireActivity throws if the fragment is detached; this runs only from
                        // onViewCreated and from visibility changes.
                        val activity = requireActivity()
                        ImmersionBar.setTitleBar(
                            activity,
                            ImmersionBar.getStatusBarHeight(activity),
                            mTitleBar
                        )
                        if (isBarDarkFont()) {
                            statusBarDarkFont(true)
                        }
                    }
                    else -> {}
                }
            }.init()
    }

    open fun initEvents() {
        if (enableEvenState) {
            // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed;
            // events are delivered only when enableEvenState is true.
            viewLifecycleOwner.lifecycleScope.launch {
                MutableFlowEvent.evens.collect {
                    subscribeEvents(it)
                }
            }
        }
    }

    /**
     * 设置根布局背景色
     */
    open fun setBackgroundColor(@ColorRes color: Int) {
        // Must be called only after onCreateView, because layoutRoot is lateinit and throws before
        // it is assigned.
        if (layoutRoot != null) {
            layoutRoot.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Compared before super stores the new hint, so changed reflects the old value.
        val changed = isVisibleToUser != userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        // Before resume this is skipped and onResume handles it; for example, a hint set to true
        // before the fragment resumes is reported once, from onResume.
        if (isResumed && changed) {
            handleOnVisibilityChangedToUser(userVisibleHint)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Not gated on being resumed: hidden true goes to onInvisibleToUser and false goes to the
        // visible path.
        handleOnVisibilityChangedToUser(!hidden)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume while the fragment is visible and not hidden, so onVisibleToUser
        // also fires when the user returns from another screen.
        if (userVisibleHint && !isHidden) {
            handleOnVisibilityChangedToUser(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so only arguments and saved state are available here.
        initParams(savedInstanceState)
    }

    open fun initParams(savedInstanceState: Bundle?) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // The order matters because the content and title bar inflate into layoutRoot; the
        // container and attach parameters are not used and the base root is returned.
        inflateBaseLayout()
        inflateLayout()
        inflateTitleBar()
        return layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LoadSir is registered first so that later hooks can call showLoading or showError;
        // showSuccess comes last and overrides them unless isShowSuccess returns false.
        onContentViewInitCompleted()
        configStatusBar()
        initTitleBar()
        initFirstLogit()
        initViews()
        initEvents()
        setListener()
        initLastLogit()
        // Subclasses that load asynchronously return false from isShowSuccess and call showSuccess
        // themselves.
        if (isShowSuccess()) {
            showSuccess()
        }
    }

    open fun initLastLogit() {}

    open fun initFirstLogit() {}

    open fun setListener() {}

    open fun initViews() {}

    open fun initTitleBar() {}

    override fun onDestroyView() {
        // Resources tied to the view are released before super tears the view down.
        loadDialogColse()
        onLoadSirUnRegister()
        super.onDestroyView()
    }

    private fun onLoadSirUnRegister() {
        if (this::layoutContainer.isInitialized) LoadSir.getDefault().register(layoutContainer, null)
        // Clearing the service lets onContentViewLoad register again when the view is recreated.
        loadService = null
    }

    fun toggleLoadingDialog(show: Boolean) {
        if (show) {
            // The dialog is reused, and show and dismiss run only when its state differs, so
            // repeated calls with the same flag have no effect.
            if (loadDialog == null) loadDialog = LoadingDialog(requireContext())
            loadDialog?.run {
                if (!this.isShowing) this.show()
            }
        } else {
            loadDialog?.run {
                if (this.isShowing) this.dismiss()
            }
        }
    }

    open fun setTitleView(view: View?) {
        // Passes the view and the status bar height to ImmersionBar.setTitleBar, as Screen mode
        // does for mTitleBar.
        ImmersionBar.setTitleBar(requireActivity(), ImmersionBar.getStatusBarHeight(requireActivity()), view)
    }

    /**
     * description 当此Fragment在前台
     * 显示出来时（用户可见）调用！！！
     */
    open fun onVisibleToUser() {}

    /**
     * description 当此Fragment隐藏（用户不可见）时调用
     */
    open fun onInvisibleToUser() {}


    /**
     * 内容布局初始化完成
     */
    open fun onContentViewInitCompleted() {
        // Returning false from isAllViewLoadService skips registration; loadService then stays
        // null and the state methods do nothing.
        if (isAllViewLoadService()) {
            // 绑定 LoadSir
            onContentViewLoad(layoutContainer)
        }
    }

    open fun isAllViewLoadService(): Boolean {
        return true
    }

    open fun onContentViewLoad(contentView: View?) {
        // Registers only once per view. The listener forwards reloads to onNetReload and attach
        // events to onLoadSirAttach.
        loadService ?: run {
            loadService = LoadSir.getDefault().register(contentView, object : OnMyReloadListener {
                override fun onReload(v: View?) {
                    this@BaseFragment.onNetReload(v)
                }

                override fun onLoadAttach(view: View?) {
                    this@BaseFragment.onLoadSirAttach(view)
                }

            })
        }
    }

    /**
     * 网络加载，失败，重连页面。
     */
    open fun onNetReload(v: View?) {}

    /**
     * LoadSir 布局附加时回调
     */
    open fun onLoadSirAttach(view: View?) {}

    /**
     * 是否最后显示SuccessCallback
     */
    open fun isShowSuccess() = true

    /**
     * 懒加载一次，只调用一次
     */
    open fun onLazyLoadOnce() {}

    /**
     * 显示Error页面
     */
    open fun showError() {
        loadService?.showCallback(ErrorCallback::class.java)
    }

    open fun showLoading() {
        loadService?.showCallback(LoadingCallback::class.java)
    }

    open fun showSuccess() {
        loadService?.showCallback(SuccessCallback::class.java)
    }

    open fun showLayout(clazz: Class<out Callback?>) {
        loadService?.showCallback(clazz)
    }

    /**
     * The title bar click callbacks are empty defaults; subclasses override only the ones they
     * need.
     */
    override fun onClickRightCtv() {

    }


    override fun onClickLeftSecondaryCtv() {
    }

    override fun onClickLeftCtv() {
    }

    override fun onClickRightSecondaryCtv() {

    }

    override fun onClickTitleCtv() {

    }

    /**
     * desc 重写这个方法控制状态栏 透明度
     */
    open fun showBarStatus(): StatusBarMode {
        // The default Color mode uses getStatusBarColor, getNavigationBarColor and isBarDarkFont.
        return StatusBarMode.Color
    }

    /**
     * desc  设置导航栏颜色
     */
    open fun getNavigationBarColor(): Int {
        return R.color.default_navigation_bar
    }

    /**
     * desc 设置状态栏颜色
     */
    @ColorRes
    open fun getStatusBarColor(): Int {
        return R.color.status_bar_default
    }

    /**
     * desc 控制状态栏的文字是否显示深色
     * true 为黑色 false白色
     */
    open fun isBarDarkFont(): Boolean {
        return false
    }

    /**
     * desc 是否控制软键盘,默认不控制
     */
    open fun isKeyboardEnable(): Boolean {
        return false
    }

    open fun subscribeEvents(event: Event) {
    }

    open fun setRightCtvIcon(@DrawableRes rightIcon: Int) {
        mTitleBar?.setRightDrawable(rightIcon)
    }

    open fun setTitle(title: CharSequence?) {
        mTitleBar?.setTitleText(title)
    }

    /**
     * 设置标题栏底部分割线是否可见
     */
    open fun setTitleBarDividerVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden divider takes up no space.
        mTitleBar?.setDividerViewVisibility(if (visible) View.VISIBLE else View.GONE)
    }
}
