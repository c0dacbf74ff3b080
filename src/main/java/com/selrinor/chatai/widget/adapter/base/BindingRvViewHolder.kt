/*
 * A view holder that fetches its item root's data binding once at construction, where !! throws if
 * none comes back.
 */
package com.selrinor.chatai.widget.adapter.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BindingRvViewHolder<BIND : ViewDataBinding>(root: View) : RecyclerView.ViewHolder(root) {
    var bind: BIND

    init {
        bind = DataBindingUtil.a(root)!!
    }

    fun bind(variableId: Int, data: Any) {
        bind.t(variableId, data)
    }
}
