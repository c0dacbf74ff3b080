/*
 * Keeps a mutable list of items for a RecyclerView, creates each row's holder from a layout
 * resource and has the subclass fill that row's data binding. When the list is empty and an empty
 * layout resource is set, the adapter shows one placeholder row instead. That placeholder gets its
 * own view type, fills a full row in grid and staggered-grid layouts, and is never passed to
 * bindingViewHolder. Every mutating method sends the matching RecyclerView notification and then
 * passes the new list size to all registered size listeners.
 */
package com.ellerix.chatart.widget.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ellerix.core.ext.logd

/**
 *
 * 空数据占位的item 用 [BindingRvViewHolder]
 * 实现空数据占位时，重写[getEmptyLayout] 返回一个空数据布局
 *  触发点 数据为空且 emptyLayout 实现
 *
 */
abstract class BindRvAdapter<D, BIND : ViewDataBinding> :
    RecyclerView.Adapter<BindingRvViewHolder<BIND>>() {

    private val TAG = "BindRvAdapter"

    /**
     * Set only when a holder is created, so reading context before the first onCreateViewHolder
     * throws because the lateinit is uninitialized.
     */
    private lateinit var bContext: Context

    val context get() = bContext

    var mData: MutableList<D> = mutableListOf()

    private val _dataListener = mutableListOf<(Int) -> Unit>()

    open fun getData(): List<D> {
        return mData
    }


    /**
     * Each non-null assignment adds another callback to _dataListener and leaves earlier ones
     * registered; assigning null is ignored.
     */
    var dataListener: ((Int) -> Unit)? = null
        set(value) {
            if (value != null) {
                _dataListener.add(value)
            }
        }


    /**
     * Taken from getEmptyLayout() once, when the adapter is constructed; -1 disables the
     * placeholder.
     */
    open var emptyLayoutRes: Int = getEmptyLayout()

    /**
     * 传入空布局的资源文件
     *
     */
    open fun getEmptyLayout(): Int {
        return -1
    }

    abstract fun bindingViewHolder(binding: BIND, position: Int)

    abstract fun getLayout(viewType: Int): Int

    /**
     * A result of 0 or less means the subclass does not choose a span, so the lookup falls back as
     * described in onAttachedToRecyclerView.
     */
    open fun getSpanSize(layoutManager: GridLayoutManager, position: Int): Int {
        return 0
    }

    /**
     * 是否显示空数据的布局
     */
    val enableEmpty: Boolean
        get() {
            return mData.isEmpty() && emptyLayoutRes != -1
        }

    private fun getGridSpanSize(layoutManager: GridLayoutManager, position: Int): Int {
        if (enableEmpty)
            return layoutManager.spanCount
        return getSpanSize(layoutManager, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        logd("onAttachedToRecyclerView ", TAG)

        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanLookup = layoutManager.spanSizeLookup
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Example with spanCount 3: the placeholder gets 3; an item for which getSpanSize
                // returns 0 gets the span from the lookup that was already installed, or 1 if
                // there was none.
                override fun getSpanSize(position: Int): Int {
                    val size = getGridSpanSize(layoutManager, position)
                    if (size > 0) return size
                    if (spanLookup != null) {
                        return spanLookup.getSpanSize(position)
                    }
                    return 1
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return if (enableEmpty) {
            1
        } else {
            mData.size
        }
    }

    open fun clear() {
        mData.clear()
        notifyDataSetChanged()
        notifyDataSizeChangeListener()
    }

    override fun onBindViewHolder(holderRv: BindingRvViewHolder<BIND>, position: Int) {
        // The placeholder holder has no binding, so it is skipped here.
        if (!holderRv.isBound()) return
        val holder = holderRv
        val binding: BIND = holder.bind
        bindingViewHolder(binding, position)
        binding.executePendingBindings()
    }

    open fun setData(data: List<D>?) {
        // clear() then add() means listeners fire twice, first with 0; a null list leaves the
        // adapter empty.
        this.clear()
        this.add(data)
    }


    open fun add(data: List<D>?) {
        if (data == null) return
        // Equals the current size, e.g. 3 items plus 2 new gives notifyItemRangeInserted(3, 2).
        val positionStart = mData.lastIndex + 1
        val count = data.size
        val wasEmpty = enableEmpty
        mData.addAll(data)
        // If the placeholder was showing, the row count jumps from 1 to the new size, so a full
        // refresh is used instead of a range insert.
        if (wasEmpty) notifyDataSetChanged() else notifyItemRangeInserted(positionStart, count)
        notifyDataSizeChangeListener()
    }

    open fun add(item: D) {
        logd("add $item")
        val wasEmpty = enableEmpty
        this.mData.add(item)
        // When the placeholder was showing, the count stays 1, so row 0 changes from placeholder
        // to item rather than being inserted.
        if (wasEmpty) this.notifyItemChanged(0) else this.notifyItemInserted(mData.lastIndex)
        this.notifyItemRangeChanged(mData.lastIndex, 1)
        notifyDataSizeChangeListener()
    }

    open fun addDataByLastIndex(item: D) {
        logd("add $item")
        this.mData.add(item)
        this.notifyItemInserted(mData.lastIndex)
        this.notifyItemChanged(mData.lastIndex)
        notifyDataSizeChangeListener()
    }

    open fun add(position: Int, item: D) {
        this.mData.add(position, item)
        this.notifyItemInserted(position)
        // Rebinds shifted rows, e.g. inserting at 2 into a list that then has 5 items refreshes
        // positions 2 to 4.
        this.notifyItemRangeChanged(position, mData.size - position)
        notifyDataSizeChangeListener()
    }

    open fun remove(item: D) {
        logd("remove ")
        this.mData.remove(item)
        // Removes only the first equal element; the full refresh and listener call happen even if
        // nothing matched.
        notifyDataSetChanged()
        notifyDataSizeChangeListener()
    }


    fun notifyDataSizeChangeListener() {
        _dataListener.forEach { it(mData.size) }
    }

    /**
     * Positions at or past the end are ignored without any notification.
     */
    open fun removeItem(position: Int) {
        //防止数组越界
        if (position >= mData.size) return
        logd("removeItem $position")
        mData.removeAt(position)
        notifyItemRemoved(position)
        // itemCount is read after the removal, so the range covers the rows that moved up.
        notifyItemRangeChanged(position, itemCount - position)
        notifyDataSizeChangeListener()
    }

    open fun addAll(position: Int, data: List<D>) {
        mData.addAll(position, data)
        notifyItemRangeInserted(position, data.size)
        notifyItemRangeChanged(position, mData.size - position)
        notifyDataSizeChangeListener()
    }

    fun getItemData(position: Int): D {
        return mData[position]
    }

    companion object {
        const val LOADING_DEFAULT = 0       // 默认状态
        const val LOADING = 1       // 正在加载
        const val LOAD_FINISHED = 2       // 加载完成
        const val LOAD_FAILURE = 3   // 加载失败
        const val LOAD_NO_MORE_DATA = 4   //没有更多数据
        /**
         * Placeholder view type, kept apart from the default type 0 that super.getItemViewType
         * returns for normal rows.
         */
        const val ITEM_TYPE_EMPTY = 0x7ffffffe
    }

    override fun getItemViewType(position: Int): Int {
        if (enableEmpty) {
            return ITEM_TYPE_EMPTY
        }
        return super.getItemViewType(position)
    }

    override fun onViewAttachedToWindow(holderRv: BindingRvViewHolder<BIND>) {
        super.onViewAttachedToWindow(holderRv)
        logd("onViewAttachedToWindow ", TAG)
        // Staggered grids have no span lookup, so the placeholder is made full-width through its
        // layout params.
        if (enableEmpty) {
            val layoutParams = holderRv.itemView.layoutParams
            if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
                layoutParams.isFullSpan = true
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingRvViewHolder<BIND> {
        // The choice between layouts depends on the current empty state, not on viewType.
        val view = if (enableEmpty) {
            val inflater = LayoutInflater.from(parent.context)
            inflater.inflate(emptyLayoutRes, parent, false)
        } else {
            val inflater = LayoutInflater.from(parent.context)
            inflater.inflate(getLayout(viewType), parent, false)
        }
        bContext = parent.context
        return BindingRvViewHolder(view)
    }


}
