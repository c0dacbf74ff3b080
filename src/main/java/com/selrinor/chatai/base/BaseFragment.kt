/*
 * Builds every screen's view from a shared base layout: the subclass layout goes into
 * layoutContainer, a TitleBar is inflated from a ViewStub when getEnableTitleBar allows, and
 * layoutRoot becomes the fragment's view. onViewCreated then runs the overridable hooks in a fixed
 * order, starting with LoadSir registration on layoutContainer so the show* methods can switch
 * states. Visibility changes from setUserVisibleHint and onHiddenChanged share one handler, and a
 * LoadingDialog is created on demand and released in onDestroy.
 */
package com.selrinor.chatai.base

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
import com.selrinor.chatai.R
import com.selrinor.chatai.base.statuslayout.ErrorCallback
import com.selrinor.chatai.base.statuslayout.LoadingCallback
import com.selrinor.chatai.base.statuslayout.OnMyReloadListener
import com.selrinor.chatai.dialog.LoadingDialog
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.widget.view.TitleBar
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

abstract class BaseFragment : Fragment(), TitleBar.Delegate {
    // data
    private var enableTitleBar: Boolean = false
    /**
     * Flipped to true on the first visible-to-user transition and not reset in this class, so
     * onLazyLoadOnce runs at most once per instance unless a subclass clears it.
     */
    var mIsLoadedData = false
    /**
     * Created on the first toggleLoadingDialog(true) and kept for reuse; set back to null only by
     * loadDialogColse in onDestroy.
     */
    private var loadDialog: LoadingDialog? = null

    // view
    lateinit var layoutContainer: FrameLayout
    /**
     * Assigned in inflateBaseLayout and returned from onCreateView, so it is the fragment's view;
     * the title bar lookup and setBackgroundColor need it assigned first.
     */
    lateinit var layoutRoot: ViewGroup

    /**
     * Null until onContentViewLoad registers layoutContainer; while null, every show* call does
     * nothing.
     */
    var loadService: LoadService<Any>? = null

    var mTitleBar: TitleBar? = null

    /**
     * logic
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so overrides of initParams have no views to touch.
        initParams(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base layout must come first, because inflateLayout adds into layoutContainer and
        // inflateTitleBar looks up the stub inside layoutRoot. The inflater and container
        // arguments are not used.
        inflateBaseLayout()
        inflateLayout()
        inflateTitleBar()
        return layoutRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration comes before initViews and the other hooks, so a hook that calls
        // showLoading or showError finds loadService already set.
        onContentViewInitCompleted()
        configStatusBar()
        initTitleBar()
        initFirstLogit()
        initViews()
        setListener()
        initLastLogit()
        // With the default true, the success state is shown after all hooks and replaces a loading
        // or error state a hook set; override isShowSuccess to return false to keep it.
        if (isShowSuccess()) {
            showSuccess()
        }
    }

    open fun onContentViewInitCompleted() {
        // Returning false skips registration, leaving loadService null and the show* methods
        // inert.
        if (isAllViewLoadService()) {
            onContentViewLoad(layoutContainer)
        }
    }

    /**
     * 状态栏的配置
     */
    open fun configStatusBar() {
        ImmersionBar.M(this, false).apply {
            // The mode comes from showBarStatus, Color by default; configStatusBar also reruns on
            // each visible transition, so overridden inputs are applied again then.
            when (showBarStatus()) {
                StatusBarMode.Color -> {
                    // 状态栏颜色
                    k.a = ContextCompat.getColor(a, getStatusBarColor())
                    e(true)
                    if (isBarDarkFont()) {
                        E(false)
                    }
                }
                StatusBarMode.Gradual -> {
                    e(false)
                    t(isKeyboardEnable())
                    F()
                    ImmersionBar.B(requireActivity(), mTitleBar)
                    if (isBarDarkFont()) {
                        E(true)
                    }
                }
                StatusBarMode.Screen -> {
                    e(false)
                    t(isKeyboardEnable())
                    F()
                    // 状态栏颜色
                    k.a = ContextCompat.getColor(a, getStatusBarColor())
                    if (isBarDarkFont()) {
                        E(true)
                    }
                    // Skipped when there is no title bar; otherwise the title bar's statusBarView
                    // is handed to setCustomStatusBarView and its status bar background height is
                    // updated.
                    mTitleBar?.apply {
                        setCustomStatusBarView(statusBarView)
                        // 设置状态栏背景高度
                        mTitleBar?.setStatusBarBackgroundHeight(
                            ImmersionBar.n(this@BaseFragment)
                        )
                    }
                }
            }
            p()
        }
    }

    open fun showBarStatus(): StatusBarMode {
        return StatusBarMode.Color
    }

    /**
     * 是否启用键盘适配
     */
    open fun isKeyboardEnable(): Boolean {
        return false
    }

    /**
     * 设置状态栏字体颜色
     */
    open fun isBarDarkFont(): Boolean {
        return false
    }

    @ColorRes
    open fun getStatusBarColor(): Int {
        // A color resource id, not a color value; it is resolved with ContextCompat.getColor in
        // the Color and Screen modes.
        return R.color.colorWhite
    }


    /**
     * 自定义状态栏
     * @param view View
     */
    open fun setCustomStatusBarView(view: View) {
        ImmersionBar.z(activity, view)
    }

    open fun setTitleView(view: View?) {
        ImmersionBar.B(activity, view)
    }

    /**
     * Example: the first time the fragment is shown, mIsLoadedData is false, so it becomes true
     * and onLazyLoadOnce runs, then onVisibleToUser and configStatusBar; later shows run only the
     * last two. Hiding only calls onInvisibleToUser.
     */
    private fun handleOnVisibilityChangedToUser(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            if (!mIsLoadedData) {
                mIsLoadedData = true
                onLazyLoadOnce()
            }
            onVisibleToUser()
            configStatusBar()
        } else {
            onInvisibleToUser()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        val isVisibleToUserChanged = isVisibleToUser !== userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        // Hint changes that arrive while the fragment is not resumed are not forwarded, so no
        // visibility hook runs for them.
        if (isResumed && isVisibleToUserChanged) {
            handleOnVisibilityChangedToUser(userVisibleHint)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Unlike setUserVisibleHint, this path has no isResumed check; hidden false counts as
        // visible.
        handleOnVisibilityChangedToUser(!hidden)
    }

    open fun showLayout(clazz: Class<out Callback>) {
        loadService?.a(clazz)
    }

    open fun showError() {
        loadService?.a(ErrorCallback::class.java)
    }

    open fun showLoading() {
        loadService?.a(LoadingCallback::class.java)
    }

    open fun showSuccess() {
        loadService?.let { it.a.showCallback(SuccessCallback::class.java) }
    }

    open fun setTitle(title: CharSequence?) {
        mTitleBar?.setTitleText(title)
    }

    open fun setRightCtvIcon(@DrawableRes rightIcon: Int) {
        mTitleBar?.setRightDrawable(rightIcon)
    }

    open fun setBackgroundColor(color: Int) {
        // color is a color resource id resolved with ContextCompat.getColor, here and in
        // setTitleBackgroundColor.
        layoutRoot?.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
    }

    fun setTitleBackgroundColor(color: Int) {
        mTitleBar?.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
    }

    open fun setTitleBarDividerVisible(visible: Boolean) {
        mTitleBar?.setDividerViewVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    override fun onClickLeftCtv() {}

    override fun onClickLeftSecondaryCtv() {}

    override fun onClickRightCtv() {}

    override fun onClickRightSecondaryCtv() {}

    override fun onClickTitleCtv() {}

    abstract fun getLayoutID(): Int

    open fun initParams(savedInstanceState: Bundle?) {}

    open fun initTitleBar(){}

    // 先于初始化界面
    open fun initFirstLogit() {}

    open fun initViews() {}

    open fun setListener() {}

    // 初始化且可见的时候
    open fun onVisibleToUser() {}

    // 初始化且界面不可见的时候（用户可见距离发生了改变）
    open fun onInvisibleToUser() {}

    // 在 fragment 首次可见时回调，可用于懒加载
    open fun onLazyLoadOnce() {}

    // 后于初始化界面
    open fun initLastLogit() {}

    open fun isShowSuccess(): Boolean = true

    private fun loadDialogColse() {
        if (loadDialog?.isShowing == true) {
            loadDialog?.dismiss()
        }
        loadDialog = null
    }

    /**
     * One dialog is reused: showing creates it only if missing and shows it only if it is not
     * already showing; hiding dismisses it but keeps the instance. requireContext throws if the
     * fragment is not attached.
     */
    fun toggleLoadingDialog(show: Boolean) {
        if (show) {
            if (loadDialog == null) {
                loadDialog = LoadingDialog(requireContext())
            }
            if (loadDialog?.isShowing == false) {
                loadDialog?.show()
            }
        } else {
            if (loadDialog?.isShowing == true) {
                loadDialog?.dismiss()
            }
        }
    }

    /**
     * View
     */
    open fun inflateBaseLayout(): View {
        // Inflated with no parent and cast to ViewGroup, so the base layout's root must be a
        // ViewGroup that holds layout_base_container.
        layoutRoot = layoutInflater.inflate(R.layout.core_activity_base, null, false) as ViewGroup
        layoutContainer = layoutRoot.findViewById(R.id.layout_base_container)
        return layoutRoot
    }

    open fun inflateLayout() {
        if (getLayoutID() != 0) {
            // attachToRoot true adds the inflated views straight into layoutContainer; a layout id
            // of 0 adds nothing.
            layoutInflater.inflate(getLayoutID(), layoutContainer, true)
        }
    }

    /**
     * 获取是否需要TitleView
     * @return true加载，false不加载
     */
    open fun getEnableTitleBar(): Boolean {
        // enableTitleBar is only ever false in this class, so a subclass overrides this to get a
        // title bar.
        return enableTitleBar
    }

    /**
     * 填充TitleView
     */
    @SuppressLint("RestrictedApi")
    open fun inflateTitleBar() {
        loge("enableTitleBar ${getEnableTitleBar()}")
        if (getEnableTitleBar() != false) {
            // A ViewStub inflates once and is then replaced, which works here because each
            // onCreateView inflates a fresh base layout.
            val viewStubTitleBar = layoutRoot.findViewById<View>(R.id.view_stub_title) as ViewStub
            viewStubTitleBar.layoutResource = R.layout.title_bar
            viewStubTitleBar.inflate()
            mTitleBar = layoutRoot.findViewById<View>(R.id.title) as TitleBar
            mTitleBar?.setDelegate(this)
        }
    }

    /**
     * 加载布局
     * @param contentView View
     */
    open fun onContentViewLoad(contentView: View?) {
        // Registers only once per view, so a second call keeps the first wrapper and listener.
        if (loadService == null)
            // Reload clicks are forwarded to onNetReload and attach events to onLoadSirAttach,
            // both empty by default.
            loadService = LoadSir.a().b(contentView, object : OnMyReloadListener() {
                override fun onReload(v: View?) {
                    onNetReload(v)
                }

                override fun onLoadAttach(v: View?) {
                    onLoadSirAttach(v)
                }
            })

    }

    private fun onLoadSirUnRegister() {
        LoadSir.a().b(layoutContainer, null)
        loadService = null
    }

    /**
     * 点击重试加载
     * @param v View?
     */
    open fun onNetReload(v: View?) {}

    /**
     * 将要重新加载
     * @param v View?
     */
    open fun onLoadSirAttach(v: View?) {}

    open fun isAllViewLoadService(): Boolean {
        return true
    }

    override fun onDestroyView() {
        // The next view gets its own wrapper in onContentViewLoad.
        loadService = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        loadDialogColse()
        onLoadSirUnRegister()
        super.onDestroy()
    }
}
