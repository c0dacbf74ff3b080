/*
 * Adapter that inflates item_home_suggest rows for a list of Int items through the shared
 * BindRvAdapter base.
 */
package com.ellerix.chatart.ui.home.adapter

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemHomeSuggestBinding
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter

/**
 * The item type is Int, so the data is a plain list of integers rather than a bean.
 */
class SuggestAdapter() :
    BindRvAdapter<Int, ItemHomeSuggestBinding>() {

    var itemClick: ((position: Int) -> Unit)? = null
    override fun getLayout(viewType: Int): Int = R.layout.item_home_suggest
    override fun bindingViewHolder(binding: ItemHomeSuggestBinding, position: Int) {

    }
}
