/*
 * Shows toasts from the main thread through a chained Builder that makes an Android Toast, using
 * either a card view from a built-in layout or a layout the caller supplies. init stores the
 * Application and must run before showDefaultToast. showDefaultToast checks the thread and the
 * stored context, skips empty text, and builds a centered, unfilled, info-style toast with a 10dp
 * corner radius and no elevation. The Builder setters only record values; all view work happens in
 * build, and the caller then calls show on the result.
 */
package com.ellerix.core.utils.toast

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.CycleInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import com.ellerix.core.R
import com.ellerix.core.ext.resColor
import java.lang.ref.SoftReference

/**
 * 自定义Toast工具类
 */
object SelfToastUtilsKt {

    /**
     * Set by init and read by showDefaultToast, both as the Builder context and for dp conversion;
     * checkContext throws while it is still null.
     */
    @SuppressLint("StaticFieldLeak")
    private var mApp: Application? = null

    private var toastBackColor: Int = 0

    /**
     * 初始化ToastUtils
     *
     * @param app Application
     */
    fun init(app: Application) {
        this.mApp = app
        this.toastBackColor = app.resources.getColor(R.color.toastBackColor)
    }

    /**
     * 显示普通弹框
     * @param desc CharSequence
     * @param isShake Boolean
     */
    fun showDefaultToast(desc: CharSequence, isShake: Boolean = false) {
        // Both checks run before the empty-text test, so a call off the main thread or before init
        // throws even when the text is empty.
        checkMainThread()
        checkContext()
        if (TextUtils.isEmpty(desc)) return
        // The offset of 12 goes straight to Toast.setGravity, so it is in pixels, while radius and
        // elevation go through dip2px; showType 0 picks the info style, the only style in build
        // that applies isShake.
        Builder(mApp)
                .setDuration(Toast.LENGTH_SHORT)
                .setFill(false)
                .setOffset(12)
                .setDesc(desc)
                .setIsShake(isShake)
                .setShowType(0)
                .setGravity(Gravity.CENTER)
                .setRadius(dip2px(mApp!!, 10f).toFloat())
                .setElevation(dip2px(mApp!!, 0f))
                .build()
                .show()
    }

    /**
     * 判断是否处于主线程
     *
     * @return Boolean
     */
    private fun isMainThread(): Boolean {
        return Looper.getMainLooper() == Looper.myLooper()
    }

    /**
     * Throws IllegalStateException when the calling thread's Looper is not the main Looper, which
     * includes threads that have no Looper at all.
     */
    fun checkMainThread() {
        if (!isMainThread()) {
            throw IllegalStateException("请不要在子线程中做弹窗操作")
        }
    }

    /**
     * 判段Context
     */
    fun checkContext() {
        // init is the only place in this object that sets mApp, so this throws
        // NullPointerException until init has run.
        if (mApp == null) {
            throw NullPointerException("ToastUtils context is not null，please first init")
        }
    }

    /**
     * 判断软引用是否为空
     * @param softReference SoftReference<*>?
     * @return Boolean
     */
    private fun checkNull(softReference: SoftReference<*>?): Boolean {
        // True when there is no reference yet or when the garbage collector has already cleared
        // the toast it held.
        return softReference == null || softReference.get() == null
    }

    /**
     * 将dp值转换为px值
     *
     * @param context  Context
     * @param dpValue  Float
     * @return Int
     */
    private fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel by adding 0.5 before truncating: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28 px; 0dp always gives 0.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * Defaults are gravity TOP, zero offset, duration 0 (the value of Toast.LENGTH_SHORT),
     * showType 0 and layout 0, which selects the built-in card layout in build.
     */
    class Builder(private val context: Context?) {
        private var yOffset = 0
        private var desc: CharSequence? = null
        private var duration: Int = 0
        private var gravity: Int = Gravity.TOP
        private var backgroundColor: Int = 0
        /**
         * Soft reference to the toast this Builder instance built last, so the builder does not
         * keep that toast from being collected.
         */
        private var mToast: SoftReference<Toast?>? = null
        private var isFill: Boolean = false
        private var layout: Int = 0
        private var isShake: Boolean = false
        private var elevation: Int = 0
        private var showType: Int = 0
        private var radius = 0f

        fun setOffset(yOffset: Int): Builder {
            this.yOffset = yOffset
            return this
        }

        fun setDesc(desc: CharSequence?): Builder {
            this.desc = desc
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun setDuration(duration: Int): Builder {
            this.duration = duration
            return this
        }

        fun setBackgroundColor(backgroundColor: Int): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        fun setFill(fill: Boolean): Builder {
            isFill = fill
            return this
        }

        fun setLayout(@LayoutRes layout: Int): Builder {
            this.layout = layout
            return this
        }

        fun setIsShake(isShake: Boolean): Builder {
            this.isShake = isShake
            return this
        }

        fun setElevation(elevation: Int): Builder {
            this.elevation = elevation
            return this
        }

        fun setShowType(showType: Int): Builder {
            this.showType = showType
            return this
        }

        fun setRadius(radius: Float): Builder {
            this.radius = radius
            return this
        }

        fun build(): Toast {
            // Before building again, cancels the toast from this instance's previous build if it
            // is still reachable; the double !! is covered because checkNull has just returned
            // false.
            if (!checkNull(mToast)) {
                mToast!!.get()!!.cancel()
            }
            val toast = Toast(context)
            // HookToast.hook is called only on API 25 (N_MR1); on other levels the toast is used
            // as created.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                //针对7.1版本Bug
                HookToast.hook(toast)
            }
            // OR-ing FILL_HORIZONTAL into the chosen gravity stretches the toast across the width
            // and keeps its vertical placement.
            if (isFill) {
                //平铺
                toast.setGravity(gravity or Gravity.FILL_HORIZONTAL, 0, yOffset)
            } else {
                toast.setGravity(gravity, 0, yOffset)
            }
            toast.duration = duration
            toast.setMargin(0f, 0f)

            // Zero means no custom layout was set; desc, showType, radius, elevation and isShake
            // are used only in this branch.
            if (layout == 0) {
                val layoutView = LayoutInflater.from(context).inflate(R.layout.self_layout_toast_view, null)
                // 容器
                val toastBg = layoutView as CardView
                // 文字
                val toastText = layoutView.findViewById<TextView>(R.id.toast_view_text)
                // 图标
                val toastImg = toastBg.findViewById<ImageView>(R.id.toast_view_img)

                toastBg.cardElevation = elevation.toFloat() //阴影深度
                toastBg.radius = radius

                // showType -1 and 1 set an icon and a background color; any value other than -1, 0
                // and 1 matches no branch and leaves the layout's own icon and card color.
                when (showType) {
                    -1 -> { //失败
                        toastImg.setImageResource(R.drawable.icon_failed)
                        toastBg.setCardBackgroundColor(resColor(R.color.toastErrorBackColor))
                    }
                    0 -> { //信息
                        toastBg.setCardBackgroundColor(resColor(R.color.toastInfoBackColor))
                        toastImg.visibility = View.GONE
                        // The 2 px stroke and 28 px corners of this drawable are fixed values and
                        // do not come from the builder's radius.
                        val backgroundGrad = GradientDrawable()
                        backgroundGrad.setColor(resColor(R.color.toastInfoBackColor))
                        //边框颜色、大小
                        backgroundGrad.setStroke(2, resColor(R.color.toastStrokeColor))
                        //边框弧度
                        backgroundGrad.cornerRadius = 28f
                        toastBg.background = backgroundGrad
                        toastText.setTextColor(resColor(R.color.toastInfoTextColor))
                        toastText.gravity = Gravity.CENTER
                        if (isShake) {
                            // Animates translationX over 300 ms, and CycleInterpolator(4f) makes
                            // it swing four times between -8 and 8 px, ending at 0; the animation
                            // starts during build, before show is called.
                            val animator = ObjectAnimator.ofFloat(toastBg, View.TRANSLATION_X.name, 0f, 8f).setDuration(300)
                            animator.interpolator = CycleInterpolator(4f)
                            animator.start()
                        }
                    }
                    1 -> { //成功
                        toastImg.setImageResource(R.drawable.icon_success)
                        toastBg.setCardBackgroundColor(resColor(R.color.toastSuccessBackColor))
                    }
                }
                // An empty or null desc hides the text view rather than showing a blank line.
                if (TextUtils.isEmpty(desc)) {
                    toastText.visibility = View.GONE
                } else {
                    toastText.text = desc
                    toastText.visibility = View.VISIBLE
                }
                toast.view = toastBg

            } else {
                //自定义类型
                val layoutView = LayoutInflater.from(context).inflate(layout, null)
                // A custom layout is used as it is; desc and the style settings are not applied to
                // it.
                toast.view = layoutView
            }

            // Stored after the view is set, so the next build on this instance can cancel this
            // toast.
            mToast = SoftReference(toast)
            return toast
        }
    }
}
