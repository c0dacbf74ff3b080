/*
 * Holds the data binding attached once to an item view; the root must come from a data-binding
 * layout, since a null binding throws.
 */
package com.ellerix.uicore.widget.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingRvViewHolder<BIND : ViewDataBinding>(root: View) : RecyclerView.ViewHolder(root) {
    var bind: BIND = DataBindingUtil.bind<BIND>(root)!!

    fun bind(variableId: Int, data: Any) {
        bind.setVariable(variableId, data)
    }
}
