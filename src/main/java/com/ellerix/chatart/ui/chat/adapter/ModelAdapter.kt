/*
 * Lists chat models by name and icon and reports each tap as the bound position plus the model
 * code, while the companion keeps a per-room hidden flag in MMKV.
 */
package com.ellerix.chatart.ui.chat.adapter

import androidx.compose.runtime.internal.StabilityInferred

import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemChatModelLayoutBinding
import com.ellerix.chatart.ui.search.bean.ModelsBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

@StabilityInferred(parameters = 0)
class ModelAdapter : BindRvAdapter<ModelsBean.ModelBean, ItemChatModelLayoutBinding>() {
    companion object {
        private const val COMPARATIVE_ROOM_ID = "COMPARATIVE_ROOM_ID"

        /**
         * The key is the room id followed by the constant, so room 12 gives
         * "12COMPARATIVE_ROOM_ID"; the stored value is always true.
         */
        fun hide(roomId: Int) {
            MMKVUtil.encode("$roomId${COMPARATIVE_ROOM_ID}", true)
        }

        /**
         * Negates the stored flag, so it turns false once hide has run for that room id.
         */
        fun isShow(roomId: Int) = !MMKVUtil.decodeBoolean("$roomId${COMPARATIVE_ROOM_ID}")
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_chat_model_layout
    }

    override fun bindingViewHolder(binding: ItemChatModelLayoutBinding, position: Int) {
        val bean = getItemData(position)
        binding.textView.text = bean.name
        Glide.with(context).load(bean.iconSrc).placeholder(R.drawable.ic_chat_model_ph).into(binding.imageView)
        binding.layoutContainer.clickWithTrigger {
            itemClick?.invoke(position, bean.modelCode)
        }

    }

    var itemClick: ((Int, String) -> Unit)? = null
}
