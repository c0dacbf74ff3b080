package com.ellerix.chatart.widget.adapter.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingRvViewHolder<BIND : ViewDataBinding>(root: View) : RecyclerView.ViewHolder(root) {

    /**
     * The inflated layout must be a data binding layout; otherwise bind returns null and the
     * assertion throws.
     */
    var bind: BIND = DataBindingUtil.bind<BIND>(root)!!

    /**
     * Sets one binding variable by its generated id.
     */
    fun bind(variableId: Int, data: Any) {
        bind.setVariable(variableId, data)
    }
}
