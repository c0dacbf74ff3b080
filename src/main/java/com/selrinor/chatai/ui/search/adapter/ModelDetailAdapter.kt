/*
 * Binds model entries to search-model rows in the same way as the feature list: it sets the
 * binding variable, loads the icon with Glide behind a placeholder and forwards clicks through
 * itemClick after logging the item's pointAction under "home".
 */
package com.selrinor.chatai.ui.search.adapter

import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemSearchModelBinding
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ui.search.bean.ModelsBean
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class ModelDetailAdapter : BindRvAdapter<ModelsBean.ModelBean, ItemSearchModelBinding>() {

    var itemClick: ((position: Int) -> Unit)? = null

    override fun bindingViewHolder(binding: ItemSearchModelBinding, position: Int) {
        val item = getItemData(position)
        binding.model = item
        // The empty_menu drawable shows while Glide loads, so a recycled row does not keep its
        // previous icon until the new one arrives.
        Glide.with(context).load(item.iconSrc).placeholder(R.drawable.empty_menu).into(binding.iconImage)
        binding.rootLayout.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent("home", item.pointAction)
            // This passes the position captured when the row was bound, and the listener resolves
            // the item from it.
            itemClick?.invoke(position)
        }
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_search_model
    }
}
