/*
 * Binds each model entry into a search list row and shows a colour placeholder while Glide loads
 * its icon. On a tap it logs a "home" event with only the point action, then passes the row
 * position to itemClick.
 */
package com.ellerix.chatart.ui.search.adapter

import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemSearchModelBinding
import com.ellerix.chatart.ui.search.bean.ModelsBean
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

class ModelDetailAdapter : BindRvAdapter<ModelsBean.ModelBean, ItemSearchModelBinding>() {

    var itemClick: ((Int) -> Unit)? = null

    override fun getLayout(viewType: Int): Int = R.layout.item_search_model

    override fun bindingViewHolder(binding: ItemSearchModelBinding, position: Int) {
        val bean = getItemData(position)
        binding.model = bean
        Glide.with(context).load(bean.iconSrc).placeholder(R.color.Background_05).into(binding.imageView)

        binding.rootLayout.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent(
                "home",
                bean.pointAction
            )
            // Reports the position captured at bind time; while itemClick is null, only the event
            // is logged.
            itemClick?.invoke(position)
        }
    }
}
