/*
 * Adapter that inflates item_prompt_list rows through BindRvAdapter, with the row count taken from
 * pageSize.
 */
package com.ellerix.chatart.ui.home.adapter

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemPromptListBinding
import com.ellerix.chatart.ui.home.PromptBean
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter

class PromptListAdapter() :
    BindRvAdapter<PromptBean, ItemPromptListBinding>() {

    var itemClick: ((position: Int) -> Unit)? = null

    var pageSize: Int = 0 // 分页大小
    override fun getLayout(viewType: Int): Int = R.layout.item_prompt_list

    /**
     * The count ignores the bound data. With pageSize 5 the list shows five rows whatever data was
     * set, and with the default 0 it shows none.
     */
    override fun getItemCount(): Int {
        return pageSize
    }

    override fun bindingViewHolder(binding: ItemPromptListBinding, position: Int) {

    }
}
