/*
 * Binds each feature entry into a search list row and loads its icon with Glide. On a tap it logs
 * a "home" analytics event, then passes the row position to itemClick.
 */
package com.ellerix.chatart.ui.search.adapter

import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemSearchFeatureBinding
import com.ellerix.chatart.ui.search.bean.FeaturesBean
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

class FeaturesAdapter : BindRvAdapter<FeaturesBean.FeatureBean, ItemSearchFeatureBinding>() {

    /**
     * Receives the adapter position, not the bean; while this is null, taps still log the event.
     */
    var itemClick: ((Int) -> Unit)? = null

    override fun getLayout(viewType: Int): Int = R.layout.item_search_feature

    override fun bindingViewHolder(binding: ItemSearchFeatureBinding, position: Int) {
        val bean = getItemData(position)
        binding.feature = bean
        Glide.with(context).load(bean.iconSrc).into(binding.imageView)
        binding.rootLayout.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent(
                "home",
                bean.pointAction,
                bean.pointLabel ?: ""
            )
            itemClick?.invoke(position)
        }
    }
}
