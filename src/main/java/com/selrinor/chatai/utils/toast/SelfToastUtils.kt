/*
 * Shows a custom-styled Android toast through a singleton that must first receive an Application
 * via init, which stores it as the shared context. showDefaultToast checks that it runs on the
 * main thread and that init has run, then fills a fresh Builder with fixed settings and shows what
 * it builds. Builder collects settings through chained setters, and build() creates the Toast,
 * positions it, and gives it either a default card view styled by showType or a custom inflated
 * layout. Each Builder keeps a soft reference to the last toast it built and cancels that toast
 * before building another.
 */
package com.selrinor.chatai.utils.toast

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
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
import com.selrinor.chatai.R
import com.selrinor.chatai.ext.resColor
import java.lang.ref.SoftReference

/**
 * 自定义outline背景Toast
 */
object SelfToastUtilsKt {

    /**
     * The Application object lives as long as the process, so holding it statically lets toasts be
     * created from anywhere without keeping an Activity alive; the annotation only silences the
     * lint warning.
     */
    @SuppressLint("StaticFieldLeak")
    private var mApp:Application? = null
    /**
     * Toast背景色
     */
    private var toastBackColor: Int = 0

    /**
     * 设置应用级别上下文
     *
     * @param app 上下文
     */
    fun init(app: Application) {
        // Must be called before showDefaultToast, otherwise checkContext throws.
        mApp = app
        toastBackColor = app.resources.getColor(R.color.colorPrimary)
    }

    /**
     * 显示toast
     *
     * @param desc    文本
     * @param isShake 是否抖动
     */
    fun showDefaultToast(desc: CharSequence, isShake: Boolean = false) {
        // Both checks throw instead of returning, so a call from a worker thread or before init
        // fails even when desc is empty.
        checkMainThread()
        checkContext()

        // A null-free but empty desc shows nothing and returns silently.
        if (TextUtils.isEmpty(desc)) return
        // A new Builder is created for every call, so its cancel-previous logic never sees a toast
        // from an earlier call.
        Builder(mApp).apply {
            setDuration(Toast.LENGTH_SHORT)
            setFill(false)
            // This offset reaches Toast.setGravity unchanged, so it is 12 pixels rather than 12
            // dp, unlike the radius below.
            setOffset(12)
            setDesc(desc)
            setIsShake(isShake)
            setShowType(0)
            setGravity(Gravity.CENTER)
            // The !! relies on checkContext having already thrown when mApp is null.
            setRadius(mApp!!.dip2px(10f).toFloat())
            // Zero dp always gives 0 px, because 0 * density + 0.5 truncates to 0.
            setElevation(mApp!!.dip2px(0f))
        }.build().show()
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncation; for example, 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
     */
    private fun Context.dip2px(dpValue: Float): Int {
        val scale = resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 系统toast
     */
    class Builder(private val context: Context?) {

        /**
         * Soft, so the garbage collector may clear it; checkNull treats a cleared reference the
         * same as none.
         */
        private var mToast: SoftReference<Toast>? = null

        /**
         * 0 selects the built-in card layout; any other resource id is inflated as is, and desc,
         * showType, radius and elevation are then not applied.
         */
        private var layout: Int = 0
        private var elevation: Int = 0
        /**
         * 0 gives a plain white outlined card, -1 the failure icon and colour, 1 the success icon
         * and colour; any other value leaves the layout's own defaults.
         */
        private var showType: Int = 0
        private var radius: Float = 0.toFloat()
        private var desc: CharSequence? = null
        private var duration: Int = 0
        private var yOffset: Int = 0
        /**
         * Used unless setGravity is called.
         */
        private var gravity = Gravity.TOP
        private var isFill: Boolean = false
        private var isShake: Boolean = false
        private var backgroundColor: Int = 0


        /**
         * 自定义布局文件
         */
        fun setLayout(@LayoutRes layout: Int): Builder {
            this.layout = layout
            return this
        }

        fun setShowType(type: Int): Builder {
            this.showType = type
            return this
        }

        fun setElevation(elevation: Int): Builder {
            this.elevation = elevation
            return this
        }

        fun setRadius(radius: Float): Builder {
            this.radius = radius
            return this
        }

        fun setDesc(desc: CharSequence?): Builder {
            this.desc = desc
            return this
        }

        fun setDuration(duration: Int): Builder {
            this.duration = duration
            return this
        }

        fun setOffset(yOffset: Int): Builder {
            this.yOffset = yOffset
            return this
        }

        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun setFill(fill: Boolean): Builder {
            this.isFill = fill
            return this
        }

        fun setIsShake(isShake: Boolean): Builder {
            this.isShake = isShake
            return this
        }

        fun setBackgroundColor(backgroundColor: Int): Builder {
            this.backgroundColor = backgroundColor
            return this
        }

        @SuppressLint("ShowToast")
        fun build(): Toast {
            // Cancels the toast this Builder built last, if it is still reachable, before making a
            // new one.
            if (!checkNull(mToast)) {
                mToast!!.get()!!.cancel()
            }
            val toast: Toast

                toast = Toast(context)
                // Only on API 25, the toast's internal TN object has its handler field swapped,
                // through reflected fields, for a HookToast.SafelyHandler wrapping the original;
                // any reflection failure is printed and the toast is still built.
                if (Build.VERSION.SDK_INT == 25) {
                    try {
                        val mTN = HookToast.tnField[toast]
                        val mHandler = HookToast.handlerField[mTN] as Handler
                        HookToast.handlerField[mTN] = HookToast.SafelyHandler(mHandler)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // With isFill set, CENTER becomes CENTER | FILL_HORIZONTAL and stretches the toast
                // across the screen width; the x offset is always 0.
                toast.setGravity(if (isFill) gravity or Gravity.FILL_HORIZONTAL else gravity, 0, yOffset)
                toast.duration = duration
                // Zero margins leave the position to depend only on gravity and yOffset.
                toast.setMargin(0f, 0f)

            val view: View
            if (layout == 0) {
                // The cast below requires the root of circulartoast_layout to be a CardView, or it
                // throws ClassCastException.
                view = LayoutInflater.from(context).inflate(R.layout.circulartoast_layout, null)
                val layout = view as CardView
                val messageTv = view.findViewById<TextView>(R.id.message_tv)
                val ivMain = view.findViewById<ImageView>(R.id.iv_main)
                layout.cardElevation = elevation.toFloat()
                layout.radius = radius
                when (showType) {
                    0 -> {
                        layout.setCardBackgroundColor(R.color.white.resColor())
                        ivMain.visibility = View.GONE
                        // Assigning view.background replaces the card's own background drawable,
                        // so this shape, with a 2 px stroke and fixed 28 px corners, is what is
                        // drawn behind the text.
                        val shape = GradientDrawable()
                        shape.setColor(R.color.white.resColor())
                        shape.setStroke(2, R.color.textHintColor.resColor())
                        shape.cornerRadius = 28f
                        view.background = shape
                        messageTv.setTextColor(R.color.textColorPrimary.resColor())
                        messageTv.gravity = Gravity.CENTER
                        if (isShake) {
                            // With CycleInterpolator(4f), translationX follows 8 * sin(2π·4·t),
                            // swinging between -8 and +8 px four times within 300 ms; it starts as
                            // soon as build runs, not when the toast appears.
                            val shakeAnimator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X.name, 0f, 8f)
                            shakeAnimator.duration = 300
                            shakeAnimator.interpolator = CycleInterpolator(4f)
                            shakeAnimator.start()
                        }
                    }
                    -1 -> {
                        ivMain.setImageResource(R.drawable.icon_toast_failed)
                        layout.setCardBackgroundColor(R.color.float_fail.resColor())
                    }
                    1 -> {
                        ivMain.setImageResource(R.drawable.icon_toast_success)
                        layout.setCardBackgroundColor(R.color.float_success.resColor())
                    }
                }
                // With an empty desc the text is hidden, so the -1 and 1 cards show only their
                // icon.
                if (TextUtils.isEmpty(desc)) {
                    messageTv.visibility = View.GONE
                } else {
                    messageTv.text = desc
                    messageTv.visibility = View.VISIBLE
                }
            } else {
                // Passing null as the root means the custom layout's root layout params are not
                // resolved against a parent.
                view = LayoutInflater.from(context).inflate(layout, null)
            }
            toast.view = view
            // Kept so that the next build() on this Builder can cancel this toast.
            mToast = SoftReference(toast)
            return toast
        }
    }

    /**
     * 判断当前线程是否是主线程
     *
     * @return true是主线程，false不是
     */
    private val isMainThread: Boolean
        get() = Looper.getMainLooper() == Looper.myLooper()

    /**
     * 判断上下文变量是否null
     */
    fun checkContext() {
        if (mApp == null) {
            // Thrown whenever init has not been called.
            throw NullPointerException("ToastUtils context is not null，please first init")
        }
    }

    /**
     * 判空
     *
     * @param softReference 需要判空的软引用
     * @return true软引用对象是空，false不是
     */
    private fun checkNull(softReference: SoftReference<*>?): Boolean {
        // True when the reference itself is null or when its referent has been cleared.
        return !(softReference != null && softReference.get() != null)
    }

    /**
     * 必须在主线程调用
     */
    fun checkMainThread() {
        // check throws IllegalStateException with this message on any thread other than the main
        // thread.
        check(this.isMainThread) { "请不要在子线程中做弹窗操作" }
    }

}
