/*
 * Binds search results as assistant cards in a RecyclerView, with an empty-state row for queries
 * that match nothing. The caller sets searchText before binding so the empty row can show it and
 * pass it to ChatActivity as the question. Each card colours itself by position and opens its page
 * on tap. Its arrow icon toggles the favourite state, which rewrites the stored
 * AssistantCollectList and emits AssistantListUpdateEvent.
 */
package com.ellerix.chatart.ui.assistant.search

import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemMainAssistantBinding
import com.ellerix.chatart.databinding.LayoutAssistantEmptyBinding
import com.ellerix.chatart.entity.AssistantListUpdateEvent
import com.ellerix.chatart.ui.assistant.bean.AssistantCollectList
import com.ellerix.chatart.ui.assistant.bean.SearchDataBean
import com.ellerix.chatart.ui.assistant.bean.SearchInfoBean
import com.ellerix.chatart.ui.chat.ChatActivity
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resString
import kotlinx.coroutines.GlobalScope

class SearchInfoAdapter(emptyLayoutId: Int = -1) : BindRvAdapter<SearchInfoBean, ViewDataBinding>() {
    /**
     * Handed to BindRvAdapter; -1 is the default when the caller supplies no empty layout.
     */
    override var emptyLayoutRes: Int = emptyLayoutId
    /**
     * Read when the empty row is bound and clicked, so it must be set before the list is
     * refreshed.
     */
    var searchText: String = ""

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_main_assistant
    }

    /**
     * Dispatches on the binding's class, since card rows and the empty-state row come from
     * different layouts, though getLayout itself only returns the card layout.
     */
    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        if (binding is ItemMainAssistantBinding) {
            itemMainAssistantBinding(binding, position)
        }
        if (binding is LayoutAssistantEmptyBinding) {
            assistantEmptyBinding(binding)
        }
    }

    private fun assistantEmptyBinding(binding: LayoutAssistantEmptyBinding) {
        binding.emptyText.text = resString(R.string.labels_search_query_empty) + searchText
        binding.emptyText.clickWithTrigger {
            "assistantEmptyBinding ".logd()
            FirebaseAnalyticsHelper.logEvent("search", "search_content", searchText)
            // Tapping the empty row hands the unmatched query to chat, along with the model code
            // from SearchDataBean's current bean, which may be null.
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("CHAT_SEND_QUESTION", searchText)
            intent.putExtra("CHAT_GPT_TYPE", SearchDataBean.getBean()?.searchModelCode)
            context.startActivity(intent)
        }

    }

    private fun itemMainAssistantBinding(binding: ItemMainAssistantBinding, position: Int) {
        val infoBean = getItemData(position)
        binding.titleText.text = infoBean.name
        binding.valueText.text = infoBean.desc
        // Colours cycle every four rows; for example, position 6 gives 6 % 4 = 2 and so
        // developerColor_2, while the else branch only runs for negative positions.
        var developerColor = when (position % 4) {
            0 -> {
                resColor(R.color.developerColor_0)
            }
            1 -> {
                resColor(R.color.developerColor_1)
            }

            2 -> {
                resColor(R.color.developerColor_2)
            }
            3 -> {
                resColor(R.color.developerColor_3)
            }
            else -> {
                resColor(R.color.developerColor_0)
            }
        }
        binding.position = developerColor
        binding.rootLayout.clickWithTrigger {
            "languageSelectLayout click ${infoBean}".logd()
            if (infoBean.pointAction.isNotEmpty()) {
                "my_assiatant ${infoBean.pointAction} 点击${infoBean.name}卡片".logd("createDetailEvent")
                FirebaseAnalyticsHelper.logEvent("my_assiatant", infoBean.pointAction)
            }
            infoBean.enterPage()
        }
        Glide.with(context).load(infoBean.icon).into(binding.iconView)
        binding.arrowView.isSelected = infoBean.isCollect
        collectIvClick(binding, position)
    }


    private fun collectIvClick(binding: ItemMainAssistantBinding, position: Int) {
        val item = getItemData(position)
        binding.arrowView.clickWithTrigger {
            //更新首页数据
            val newIds: MutableList<Int> = mutableListOf()
            with(MutableFlowEvent) { GlobalScope.emitEvent(AssistantListUpdateEvent) }
            newIds.addAll(AssistantCollectList.get().idList)
            val id = item.id
            // New favourites go to index 0 so the newest comes first; removal drops the first
            // matching id value, not an index.
            if (item.isCollect == false) {
                newIds.add(0, item.id)
            } else { //原来就是true
                newIds.remove(item.id)
            }
            // The bean's flag is flipped in place so the arrow and later rebinds reflect the
            // change without reloading data.
            item.isCollect = !item.isCollect
            binding.arrowView.isSelected = item.isCollect
            AssistantCollectList.save(AssistantCollectList(newIds))
        }

    }
}
