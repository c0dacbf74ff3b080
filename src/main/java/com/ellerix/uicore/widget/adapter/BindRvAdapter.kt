/*
 * Base RecyclerView adapter that inflates each row with data binding and keeps items in a mutable
 * list, with an optional header item before them and an optional empty-state layout. Subclasses
 * supply the row layout per view type and fill each binding. The add and remove methods change
 * mData, send matching notifications and usually report the new count through dataListener. When
 * mData is empty and an empty layout is set, the adapter shows one row of that layout, full width
 * in grid and staggered layouts.
 */
package com.ellerix.uicore.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class BindRvAdapter<D, BIND : ViewDataBinding> : RecyclerView.Adapter<BindingRvViewHolder<BIND>>() {
    companion object {
        val ITEM_TYPE_EMPTY = Integer.MAX_VALUE - 1
    }

    var mData: MutableList<D> = ArrayList()
    var headData: D? = null
    var isShowHeadLayout = false

    /**
     * Receives the new mData size, header excluded, after an add, remove or clear; change does not
     * call it.
     */
    var dataListener: ((Int) -> Unit)? = null
    // 没有数据的layout
    open var emptyLayoutRes = -1

    /**
     * Position is an index into mData; every row from it to the end is rebound, e.g. removing
     * index 2 of 5 calls notifyItemRangeChanged(2, 2).
     */
    open fun remove(position: Int) {
        if (position < mData.size) {
            mData.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, data.size - position)
            dataListener?.invoke(mData.size)
        }
    }

    /**
     * 移除
     *
     * @param srcPosition
     */
    open fun removePositonAndLast(srcPosition: Int) {
        // Subtracts one for the header row to get an mData index, then removes that item and the
        // one before it; e.g. srcPosition 3, no header and five items removes indexes 3 and 2 and
        // rebinds from 2 for 3 rows. At index 0 only that item goes.
        val position = if (headData != null && isShowHeadLayout) {
            srcPosition - 1
        } else srcPosition
        if (position < mData.size) {
            val size = mData.size
            mData.removeAt(position)
            notifyItemRemoved(position)
            val lastPosition = position - 1
            if (lastPosition >= 0) {
                mData.removeAt(lastPosition)
                notifyItemRemoved(lastPosition)
                notifyItemRangeChanged(lastPosition, size - lastPosition)
            } else {
                notifyItemRangeChanged(position, size - position)
            }
            dataListener?.invoke(mData.size)
        }
    }

    open fun remove(d: D) {
        mData.remove(d)
        notifyDataSetChanged()
        dataListener?.invoke(mData.size)
    }


    /**
     * @desc 刷新某条数据
     */
    open fun change(position: Int, d: D) {
        if (position > contentData.size - 1) {
            return
        }
        mData[position] = d
        notifyItemRangeChanged(position, 1)
    }

    open fun clear() {
        mData.clear()
        notifyDataSetChanged()
        dataListener?.invoke(mData.size)
    }

    /**
     * 刷新数据
     * @param data 数据
     */
    open fun setData(data: List<D>?) {
        // Because clear runs first, dataListener fires twice, first with 0; a null list leaves the
        // adapter empty.
        clear()
        add(data)
    }

    open fun add(position: Int, d: D) {
        mData.add(position, d)
        notifyItemInserted(position)
        notifyItemRangeChanged(position, data.size - position)
        dataListener?.invoke(mData.size)
    }

    open fun addAll(position: Int, data: List<D>) {
        mData.addAll(position, data)
        notifyItemRangeInserted(position, data.size)
        notifyItemRangeChanged(position, this.data.size - position)
        dataListener?.invoke(mData.size)
    }

    /**
     * 刷新数据
     * @param d 数据
     */
    open fun add(d: D) {
        mData.add(d)
        // data.lastIndex counts the header when it is shown, so the notification uses the new
        // item's adapter position.
        notifyItemInserted(data.lastIndex)
        notifyItemRangeChanged(data.lastIndex, 1)
        dataListener?.invoke(mData.size)
    }

    open fun add(data: List<D>?) {
        data?.let {
            // Old size, where the appended block starts; a null list skips the notify and the
            // listener.
            val i = mData.lastIndex + 1
            mData.addAll(it)
            notifyItemRangeInserted(i, it.size)
            dataListener?.invoke(mData.size)
        }
    }

    abstract fun getLayout(viewType: Int): Int

    /**
     * 实现绑定view持有者
     * @param binding BIND
     * @param position Int
     */
    abstract fun bindingViewHolder(binding: BIND, position: Int)

    open val contentData: List<D>
        get() = mData

    /**
     * With the header shown, each read builds a new list with the header first, so every
     * getItemData call copies mData.
     */
    open val data: List<D>
        get() = if (headData != null && isShowHeadLayout) {
            val list: MutableList<D> = ArrayList()
            list.add(headData!!)
            list.addAll(mData)
            list
        } else mData

    fun getItemData(position: Int): D {
        return data[position]
    }

    override fun getItemCount(): Int {
        return when {
            // The empty state wins over the header, so a header alone is not shown when mData is
            // empty.
            enableEmpty -> 1
            headData != null && isShowHeadLayout -> 1 + mData.size
            else -> mData.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (enableEmpty) {
            ITEM_TYPE_EMPTY
        } else {
            getRealItemViewType(position)
        }
    }

    open fun getRealItemViewType(position: Int): Int {
        return 0
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spanSizeLookup = layoutManager.spanSizeLookup
            // Wraps the lookup installed before: a positive size from the subclass wins, otherwise
            // the previous lookup decides, and 1 is the fallback.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    val spanSize = getGridSpanSize(layoutManager, position)
                    return when {
                        spanSize > 0 -> {
                            spanSize
                        }
                        spanSizeLookup != null -> spanSizeLookup.getSpanSize(position)
                        else -> {
                            1
                        }
                    }
                }
            }
        }
    }

    private fun getGridSpanSize(layoutManager: GridLayoutManager, position: Int): Int {
        return if (enableEmpty) {
            layoutManager.spanCount
        } else {
            getSpanSize(layoutManager, position)
        }
    }

    /**
     * Return a positive span to override a position; 0 defers to the previous lookup.
     */
    open fun getSpanSize(layoutManager: GridLayoutManager, position: Int): Int {
        return 0
    }

    /**
     * 判断是否空数据
     */
    val enableEmpty get() = mData.isEmpty() && emptyLayoutRes != -1

    fun setEmptyLayout(@LayoutRes emptyLayoutRes: Int) {
        this.emptyLayoutRes = emptyLayoutRes
        // Only an empty list needs a refresh, because only then does the new layout change what is
        // drawn.
        if (data.isEmpty()) {
            notifyDataSetChanged()
        }
    }

    /**
     * executePendingBindings applies the variables set in bindingViewHolder at once, so the row is
     * measured with its bound values.
     */
    override fun onBindViewHolder(holderRv: BindingRvViewHolder<BIND>, position: Int) {
        holderRv.bind.apply {
            bindingViewHolder(this, position)
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingRvViewHolder<BIND> {
        val view = if (enableEmpty) {
            LayoutInflater.from(parent.context).inflate(emptyLayoutRes, parent, false)
        } else {

            LayoutInflater.from(parent.context)
                    .inflate(getLayout(viewType), parent, false)
        }
        return BindingRvViewHolder(view)
    }

    override fun onViewAttachedToWindow(holderRv: BindingRvViewHolder<BIND>) {
        super.onViewAttachedToWindow(holderRv)
        // Staggered layouts have no span lookup, so the empty row is made full-span through its
        // layout params.
        if (enableEmpty) {
            val lp = holderRv.itemView.layoutParams
            if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams) {
                lp.isFullSpan = true
            }
        }
    }
}
