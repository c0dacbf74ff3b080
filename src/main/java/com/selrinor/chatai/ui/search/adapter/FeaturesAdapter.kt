/*
 * Binds each feature entry to a search-feature row: it sets the data-binding variable, loads the
 * icon URL or path with Glide and wires a row click that logs the item's pointAction under the
 * "home" event before calling itemClick.
 */
package com.selrinor.chatai.ui.search.adapter

import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemSearchFeatureBinding
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ui.search.bean.FeaturesBean
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter

class FeaturesAdapter : BindRvAdapter<FeaturesBean.FeatureBean, ItemSearchFeatureBinding>() {

    /**
     * When this is null, a click still logs the analytics event but nothing else runs.
     */
    var itemClick: ((position: Int) -> Unit)? = null

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_search_feature
    }

    override fun bindingViewHolder(binding: ItemSearchFeatureBinding, position: Int) {
        val item = getItemData(position)
        binding.feature = item
        Glide.with(context).load(item.iconSrc).into(binding.iconImage)
        binding.rootLayout.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent("home", item.pointAction)
            // The listener gets the position captured at bind time, not the item, so the caller
            // looks the item up itself.
            itemClick?.invoke(position)
        }
    }


}
