package com.ellerix.core.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import com.ellerix.core.ext.clickWithTrigger

/**
 * 自定义组合控件基类
 */
abstract class BaseRlCustomCompositeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes:Int = 0) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Order matters: views are bound before attributes are read, and defaults are applied after
     * the per-attribute pass, so processLogic and setListener see a filled view.
     */
    init {
        // layoutId is read during the base-class constructor, so a subclass must return a
        // constant, not a property set in its own constructor.
        inflate(context, layoutId, this)
        initView() //初始化控件
        initAttrs(context, attrs) //初始化控件属性
        initDefaultAttrs(context, attrs) //初始化默认属性值
        processLogic() //处理业务逻辑
        setListener() //设置监听器
    }

    /**
     * 该view的布局文件
     * @return Int
     */
    abstract val layoutId: Int

    /**
     * 初始化控件
     */
    abstract fun initView()

    /**
     * 处理业务逻辑
     */
    abstract fun processLogic()

    /**
     * 设置监听器
     */
    abstract fun setListener()

    /**
     * 获取自定义属性[styleable]
     * @return IntArray
     */
    open val attrInts: IntArray get() = intArrayOf()

    /**
     * 初始化属性
     * @param typedArray TypedArray
     */
    open fun initAttr(typedArray: TypedArray) {

    }

    /**
     * 初始化属性
     * @param attr Int
     * @param typedArray TypedArray
     */
    open fun initAttr(attr: Int, typedArray: TypedArray) {

    }

    /**
     * 初始化属性列表
     * @param context Context
     * @param attrs AttributeSet?
     */
    open fun initAttrs(context: Context, attrs: AttributeSet?) {
        // With the default empty attrInts the array has no entries and no initAttr call is made.
        val typedArray = context.obtainStyledAttributes(attrs, attrInts)
        // Only attributes present in the XML are visited; getIndex maps the position to the index
        // within attrInts.
        for (i in 0 until typedArray.indexCount) {
            initAttr(typedArray.getIndex(i), typedArray)
        }
        typedArray.recycle()
    }

    /**
     * Gives subclasses the whole array once, so missing attributes can fall back to defaults.
     */
    private fun initDefaultAttrs(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, attrInts)
        initAttr(typedArray)
        typedArray.recycle()
    }

    /**
     * 设置点击方法
     * @param view View?
     * @param action Function1<View, Unit>
     */
    fun setOnClick(view: View?, action: (View) -> Unit = {}) {
        view?.clickWithTrigger(block = action)
    }

    /**
     * 设置点击方法
     * @param id Int
     * @param action Function1<View, Unit>
     */
    fun setOnClick(@IdRes id: Int, action: (View) -> Unit = {}) {
      val view: View? = findViewById(id)
        view?.clickWithTrigger(block = action)
    }
}
