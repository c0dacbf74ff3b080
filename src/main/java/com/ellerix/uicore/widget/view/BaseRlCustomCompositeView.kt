/*
 * An abstract RelativeLayout base class: it inflates a layout that a subclass names into itself,
 * then runs fixed setup hooks in this order: initView, initAttrs, initDefaultAttrs, processLogic,
 * setListener. The 4-argument constructor calls these hooks, so they run before the subclass's own
 * property initializers.
 */
package com.ellerix.uicore.widget.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.IdRes

import com.ellerix.uicore.ext.clickWithTrigger

abstract class BaseRlCustomCompositeView : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        // Inflating first lets initView and the later hooks find the child views, because the
        // layout's contents become children of this view.
        inflate(context, getLayoutId(), this)
        initView()
        initAttrs(context, attrs)
        initDefaultAttrs(context, attrs)
        processLogic()
        setListener()
    }


    /**
     * 初始化 重写覆盖返回。
     */
    abstract fun getLayoutId(): Int

    private fun initDefaultAttrs(
        context: Context,
        attrs: AttributeSet?,
    ) {
        // This receives the whole array after the per-attribute pass, because the constructor
        // calls initAttrs first. The array is recycled right after, so overrides must not keep it.
        context.obtainStyledAttributes(attrs, getAttrInts()).apply {
            initAttr(this)
            recycle()
        }
    }

    /**
     * 初始化xml自定义属性
     * 1、重写覆盖getAttrInts方法，返回需要监听的attr id.
     * 2、重写覆盖initAttr方法，监听attr id，执行对应操作。
     */
    open fun getAttrInts(): IntArray {
        return intArrayOf()
    }

    open fun initAttrs(context: Context, attrs: AttributeSet?) {
        val typed = context.obtainStyledAttributes(attrs, getAttrInts())
        typed.also {
            // Each index in the TypedArray goes to the per-attribute initAttr. With the default
            // empty getAttrInts, indexCount is 0 and the loop body never runs.
            for (i in 0 until it.indexCount) {
                val attr = typed.getIndex(i)
                initAttr(attr, it)
            }
            typed.recycle()
        }
    }

    /**
     * 所有attr通用的
     */
    open fun initAttr(typedArray: TypedArray) {}

    /**
     * 单独attr,View相关
     */
    open fun initAttr(attr: Int, typedArray: TypedArray) {}


    /**
     * 初始化View
     */
    abstract fun initView()


    /**
     * 各种处理
     */
    abstract fun processLogic()


    abstract fun setListener()

    fun setOnClick(
        @IdRes id: Int,
        action: (View) -> Unit = {},
    ) {
        // Nothing happens if no view with this id is found.
        findViewById<View>(id)?.clickWithTrigger(action = action)
    }

    fun setOnClick(view: View?, action: (View) -> Unit = {}) {
        view?.clickWithTrigger(action = action)
    }
}
