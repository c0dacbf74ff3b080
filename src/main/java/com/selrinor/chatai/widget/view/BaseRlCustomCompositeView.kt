/*
 * A base RelativeLayout for composite views that inflates the subclass's layout into itself during
 * construction. It then calls initView, initAttrs, initDefaultAttrs, processLogic and setListener,
 * strictly in that order. Since this runs from the base init, subclass property initializers have
 * not yet run, so overrides like layoutId and attrInts must not rely on subclass fields.
 * Attributes are read twice: per index through initAttr(attr, array), then as a whole array
 * through initAttr(array).
 */
package com.selrinor.chatai.widget.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import com.selrinor.chatai.ext.clickWithTrigger

abstract class BaseRlCustomCompositeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyle, defStyleRes) {

    init {
        View.inflate(context, layoutId, this)
        initView()
        initAttrs(context, attrs)
        initDefaultAttrs(context, attrs)
        processLogic()
        setListener()
    }

    abstract val layoutId: Int

    abstract fun initView()

    abstract fun processLogic()

    abstract fun setListener()

    fun setOnClick(@IdRes id: Int, action: (v: View) -> Unit = {}) {
        val view = findViewById<View>(id)
        // If no view has that id, no listener is set.
        view?.clickWithTrigger(action = action)
    }

    fun setOnClick(view: View?, action: (v: View) -> Unit = {}) {
        view?.clickWithTrigger(action = action)
    }

    open fun initAttrs(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, attrInts)
        // Visits only the attributes actually present. getIndex gives each one's position within
        // attrInts.
        for (i in 0 until array.length()) {
            initAttr(array.getIndex(i), array)
        }
        array.recycle()
    }

    open fun initAttr(attr: Int, typedArray: TypedArray) {}

    open fun initAttr(typedArray: TypedArray) {}

    private fun initDefaultAttrs(context: Context, attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, attrInts)
        initAttr(array)
        array.recycle()
    }

    open val attrInts: IntArray
        get() = intArrayOf()
}
