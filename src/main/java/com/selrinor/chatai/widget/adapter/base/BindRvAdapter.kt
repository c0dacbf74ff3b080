/*
 * A generic data-binding RecyclerView adapter that keeps its items in mData and can replace an
 * empty list with a single empty-state row. The enableEmpty flag drives the item count, the view
 * type, which layout is inflated, the grid span and the full-width staggered span. Each mutator
 * changes mData, sends the matching notify calls and then passes the new size to dataListener.
 * Subclasses supply getLayout and bindingViewHolder. context becomes readable only after the first
 * onCreateViewHolder.
 */
package com.selrinor.chatai.widget.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.selrinor.chatai.ext.logd

abstract class BindRvAdapter<D, BIND : ViewDataBinding>() :
    RecyclerView.Adapter<BindingRvViewHolder<BIND>>() {
    var mData: MutableList<D> = arrayListOf()
    open val data: MutableList<D>
        get() = mData
    /**
     * Assigned in onCreateViewHolder. Reading context before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bContext: Context
    val context: Context get() = bContext
    private val TAG = "BindRvAdapter"
    var dataListener: ((size: Int) -> Unit)? = null
    companion object {
        val LOADING_DEFAULT: Int = 0 // 正常状态
        /**
         * The view type returned for the empty row, so any view types a subclass defines must
         * differ from it.
         */
        val ITEM_TYPE_EMPTY: Int = Int.MAX_VALUE - 1
        val LOADING: Int = 1 // 正在加载
        val LOAD_FINISHED: Int = 2 // 加载完成
        val LOAD_FAILURE: Int = 3 // 加载失败
        val LOAD_NO_MORE_DATA: Int = 4 // 没有更多数据
    }

    /**
     * Set during this class's construction, before a subclass's own fields are initialized. An
     * override of getEmptyLayout must therefore return a constant. -1 disables the empty row.
     */
    open var emptyLayoutRes: Int = getEmptyLayout()
    /**
     * After the insert, every row from position to the end is rebound. Example: inserting at 2
     * into 5 items gives size 6 and a changed range of (2, 4).
     */
    open fun add(position: Int, d: D) {
        mData.add(position, d)
        notifyItemInserted(position)
        notifyItemRangeChanged(position, mData.size - position)
        dataListener?.invoke(mData.size)
    }
    open fun add(d: D) {
        logd("add $d")
        // Read before adding, because the add turns enableEmpty false. If the empty row was
        // showing, row 0 becomes the new item through notifyItemChanged(0) rather than an insert.
        val showedEmpty = enableEmpty
        mData.add(d)
        if (showedEmpty) notifyItemChanged(0) else notifyItemInserted(mData.lastIndex)
        notifyItemRangeChanged(mData.lastIndex, 1)
        dataListener?.invoke(mData.size)
    }

    open fun add(data: List<D>?) {
        if (data == null) return
        // The insert start equals the old size. Example: with 3 items, adding 2 notifies an insert
        // of 2 starting at 3.
        val start = mData.lastIndex + 1
        val showedEmpty = enableEmpty
        mData.addAll(data)
        // When the empty row was on screen, a full refresh replaces it, since an insert would
        // leave that row counted.
        if (showedEmpty) notifyDataSetChanged() else notifyItemRangeInserted(start, data.size)
        dataListener?.invoke(mData.size)
    }

    open fun addAll(position: Int, data: List<D>) {
        mData.addAll(position, data)
        notifyItemRangeInserted(position, data.size)
        notifyItemRangeChanged(position, mData.size - position)
        dataListener?.invoke(mData.size)
    }

    /**
     * Appends with plain insert notifications and does not check whether the empty row was
     * showing.
     */
    open fun addDataByLastIndex(d: D) {
        logd("add $d")
        mData.add(d)
        notifyItemInserted(mData.lastIndex)
        notifyItemChanged(mData.lastIndex)
        dataListener?.invoke(mData.size)
    }


    fun getItemData(position: Int): D {
        return mData[position]
    }

    abstract fun bindingViewHolder(binding: BIND, position: Int)

    open fun clear() {
        mData.clear()
        notifyDataSetChanged()
        dataListener?.invoke(mData.size)
    }

    abstract fun getLayout(viewType: Int): Int

    open fun getEmptyLayout(): Int = -1

    override fun getItemCount(): Int {
        return if (enableEmpty) 1 else mData.size
    }

    override fun getItemViewType(position: Int): Int {
        // Outside empty mode it falls back to RecyclerView's default type, so unless a subclass
        // overrides this, every data row gets type 0.
        return if (enableEmpty) ITEM_TYPE_EMPTY else super.getItemViewType(position)
    }

    open fun remove(d: D) {
        mData.remove(d)
        notifyDataSetChanged()
        dataListener?.invoke(mData.size)
    }

    /**
     * Positions at or past the end are ignored, and in that case no notification or listener call
     * happens.
     */
    open fun removeItem(position: Int) {
        if (position >= mData.size) {
            return
        }
        mData.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, itemCount - position)
        dataListener?.invoke(mData.size)
    }

    /**
     * Returning 0 or less means no opinion, and the wrapped lookup in onAttachedToRecyclerView
     * then decides.
     */
    open fun getSpanSize(layoutManager: GridLayoutManager, position: Int): Int {
        return 0
    }

    private fun getGridSpanSize(layoutManager: GridLayoutManager, position: Int): Int {
        // In empty mode the span comes from the layout manager; otherwise it is delegated to
        // getSpanSize.
        return if (enableEmpty) layoutManager.b else getSpanSize(layoutManager, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManger = recyclerView.layoutManager
        if (layoutManger is GridLayoutManager) {
            // Wraps the lookup read from the layout manager before replacement. A positive value
            // from getGridSpanSize wins; otherwise the old lookup answers, or 1 when there was
            // none.
            val spanSizeLookup: GridLayoutManager.SpanSizeLookup? = layoutManger.g
            layoutManger.g = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val type = getGridSpanSize(layoutManger, position)
                    if (type > 0) {
                        return type
                    }

                    return spanSizeLookup?.getSpanSize(position) ?: 1
                }
            }
        }

    }

    /**
     * Only true when there is no data and a subclass has supplied an empty layout.
     */
    val enableEmpty: Boolean get() = mData.isEmpty() && emptyLayoutRes != -1

    override fun onBindViewHolder(holderRv: BindingRvViewHolder<BIND>, position: Int) {
        holderRv.bind.run {
            bindingViewHolder(this, position)
            // 立即执行挂起的绑定
            f()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingRvViewHolder<BIND> {
        // The layout is chosen from the current empty state, not from viewType.
        val view: View = if (enableEmpty) {
            LayoutInflater.from(parent.context)
                .inflate(emptyLayoutRes, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                .inflate(getLayout(viewType), parent, false)
        }
        this.bContext = parent.context
        return BindingRvViewHolder<BIND>(view)
    }

    override fun onViewAttachedToWindow(holderRv: BindingRvViewHolder<BIND>) {
        super.onViewAttachedToWindow(holderRv)
        if (enableEmpty) {
            val lp = holderRv.itemView.layoutParams
            if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
                // 设置empty view 的StaggeredGrid 占据整行
                lp.f = true
            }
        }
    }

    /**
     * clear() notifies and reports size 0, and add() then reports the new size, so dataListener
     * fires twice. A null list leaves the adapter empty.
     */
    open fun setData(data: List<D>?) {
        clear()
        add(data)
    }
}
