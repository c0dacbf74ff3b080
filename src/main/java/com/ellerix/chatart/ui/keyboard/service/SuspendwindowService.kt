/*
 * Shows and hides a floating overlay view from a lifecycle-aware service, reacting to two
 * observable flags on KeyBoardServiceViewModel that onCreate registers. A true isShowSuspendWindow
 * calls showWindow, which gets the WindowManager, builds the view through FloatRootView and adds
 * it. A false value removes the view while it is still attached. isVisible only switches an
 * existing view between VISIBLE and GONE, and isAddView stops a second add while a window is up.
 */
package com.ellerix.chatart.ui.keyboard.service

import android.annotation.SuppressLint
import android.graphics.PixelFormat
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.LifecycleService
import com.ellerix.chatart.ui.keyboard.ui.FloatRootView
import com.ellerix.core.ext.logd

class SuspendwindowService : LifecycleService()  {
    private val TAG: String = "SuspendwindowService"
    private var floatRootView: View? = null //悬浮窗View
    private val layoutView = FloatRootView()
    private var _width = ViewGroup.LayoutParams.WRAP_CONTENT
    private lateinit var windowManager: WindowManager

    /**
     * Set before addView and cleared on removal; showWindow checks it first, so repeated true
     * emissions do not add a second window.
     */
    @Volatile
    private var isAddView: Boolean = false

    override fun onCreate() {
        super.onCreate()
        initObserve()
    }

    /**
     * Builds wrap-content params anchored top-left. Because height is WRAP_CONTENT (-2), height /
     * 2 is -1, so on a 2400px-tall screen y = 1200 - (-1) = 1201, which puts the window's top just
     * below mid-screen.
     */
    private fun getLayoutParams(outMetrics: DisplayMetrics): WindowManager.LayoutParams {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
        layoutParams.format = PixelFormat.RGBA_8888
        // Not focusable keeps key input with the app underneath, and not touch-modal lets touches
        // outside the window reach the windows behind it.
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        layoutParams.width = _width
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.x = 0
        layoutParams.y = (outMetrics.heightPixels / 2) - (layoutParams.height / 2)
        return layoutParams
    }

    /**
     * Same as getLayoutParams except that the window spans the full screen width.
     */
    private fun getMatchLayoutParams(outMetrics: DisplayMetrics): WindowManager.LayoutParams {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_PHONE
            }
        layoutParams.format = PixelFormat.RGBA_8888
        layoutParams.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.x = 0
        layoutParams.y = (outMetrics.heightPixels / 2) - (layoutParams.height / 2)
        return layoutParams
    }


    private fun initObserve() {
        logd("initObserve ",TAG)

        // Bound to this service's lifecycle; it does nothing until showWindow has created the
        // view.
        KeyBoardServiceViewModel.isVisible.observe(this){ visible ->
            floatRootView?.visibility = if (visible) View.VISIBLE else View.GONE
        }

        KeyBoardServiceViewModel.isShowSuspendWindow.observe(this){ showSuspendWindow ->
            if (showSuspendWindow) {
                showWindow()
            }else{
                logd("observe 2 ",TAG)
                // A non-null window token means the view is currently attached, so removal only
                // runs after an add. It also keeps windowManager from being read before showWindow
                // initialises it.
                if(floatRootView?.windowToken !=null){
                    windowManager.removeView(floatRootView)
                    isAddView = false
                }
            }
        }

    }

    private fun initViewInfo(
        layoutParam: WindowManager.LayoutParams,
        outMetrics: DisplayMetrics
    ): View {
        // Throws a NullPointerException if FloatRootView returns no view.
        return layoutView.initViewInfo(this,layoutParam,windowManager,outMetrics)!!
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun showWindow() {
        if(isAddView){
            return
        }
        logd("showWindow ",TAG)
        //获取需要显示的View
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(outMetrics) //显示屏参数的类，包括像素


        //添加悬浮窗部件layoutParams，宽高及位置等
        val layoutParams = getLayoutParams(outMetrics)
        floatRootView = initViewInfo(layoutParams,outMetrics)
        isAddView = true
        //第一步：通过获取WindowManager服务获取到WindowManger类的实例对象
        //第二步：调用addView函数，添加了悬浮框控件，这样便具备了悬浮窗功能
        windowManager.addView(floatRootView, layoutParams)

    }




}
