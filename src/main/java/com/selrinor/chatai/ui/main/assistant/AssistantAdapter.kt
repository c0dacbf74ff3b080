/*
 * Binds each AssistantInfo item to a list row that shows its name and avatar, and makes the row
 * open AssistantAdviceActivity. A tap logs an analytics event first. It then passes the item's id
 * and the info's greeting, name and pointAction as intent extras, which the activity copies into
 * the chat fragment's arguments.
 */
package com.selrinor.chatai.ui.main.assistant

import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemMainAssistantBinding
import com.selrinor.chatai.ext.appCxt
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ui.main.assistant.bean.AssistantInfo
import com.selrinor.chatai.utils.ActivityUtil
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter
import android.content.Intent

class AssistantAdapter : BindRvAdapter<AssistantInfo, ItemMainAssistantBinding>(){

    override fun bindingViewHolder(
        binding: ItemMainAssistantBinding,
        position: Int
    ) {
        val data = getItemData(position)
        val assistantInfo = data.info
        val title = assistantInfo.name
        binding.titleText.text= title
        binding.rootLayout.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent("my_assiatant", assistantInfo.pointAction)
            // The intent starts from whatever ActivityUtil reports as the top activity, not from
            // the row's own context.
            val topActivity = ActivityUtil.getTopActivity()
            val intent = Intent(topActivity, AssistantAdviceActivity::class.java)
            intent.putExtra(AssistantAdviceActivity.ASSISTANT_ID, data.id)
            intent.putExtra(AssistantAdviceActivity.GREETING,assistantInfo.greeting)
            intent.putExtra(AssistantAdviceActivity.TITLE,assistantInfo.name)
            intent.putExtra(AssistantAdviceActivity.POINT_ACTION,assistantInfo.pointAction)
            topActivity.startActivity(intent)
        }
        val imageUrl = assistantInfo.avatar
        // Because Glide is bound to the application context, the load is not tied to the hosting
        // screen's lifecycle.
        Glide.with(appCxt())
            .load(imageUrl)
            .into(binding.iconImage)
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_main_assistant
    }
}
