package com.ellerix.chatart.widget.adapter.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingRvViewHolder<BIND : ViewDataBinding>(root: View) : RecyclerView.ViewHolder(root) {

    /**
     * The binding of a data binding layout. The empty placeholder (a plain layout, untagged) has
     * none, and its holder is not bound (isBound).
     */
    private var binding: BIND? = if (root.tag is String) DataBindingUtil.bind<BIND>(root)!! else null

    var bind: BIND
        get() = binding!!
        set(value) {
            binding = value
        }

    fun isBound() = binding != null

    /**
     * Sets one binding variable by its generated id.
     */
    fun bind(variableId: Int, data: Any) {
        bind.setVariable(variableId, data)
    }
}
