/*
 * Shows search source entries as tappable cards with a title and a Glide-loaded icon, and passes
 * the entry's url to itemClick on tap. onCreateViewHolder reads the display width and sets
 * isChangeWidth. bindingViewHolder then reads that flag to pin each card's root width to 130dp, so
 * the flag has to be computed at holder creation, before any bind uses it.
 */
package com.ellerix.chatart.ui.chat.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager

import androidx.compose.runtime.internal.StabilityInferred

import com.bumptech.glide.Glide
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemChatSourceLayoutBinding
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.chatart.widget.adapter.base.BindingRvViewHolder
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd

@StabilityInferred(parameters = 0)
class ChatSourceAdapter : BindRvAdapter<ChatRecord.SearchContent, ItemChatSourceLayoutBinding>() {


    /**
     * Recomputed each time a holder is created; it stays false until the first one is made.
     */
    private var isChangeWidth = false
    private var screenWidth = 0

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_chat_source_layout
    }

    override fun bindingViewHolder(binding: ItemChatSourceLayoutBinding, position: Int) {
        val layRoot = binding.rootLayout
        if (isChangeWidth) {
            val lp = layRoot.layoutParams
            lp.height = lp.height
            // 130dp is converted to pixels with the app's density and truncated; when the flag is
            // false the params are left as they are.
            lp.width = (130 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
            layRoot.layoutParams = lp
        }
        val bean = getItemData(position)

        binding.sourceText.text = bean.title

        Glide.with(context).load(bean.icon).placeholder(R.drawable.ic_rect_ph).into(binding.sourceIcon)

        // The listener is reinstalled on each bind, so a reused view reports the url of the entry
        // it was last bound to.
        binding.rootLayout.clickWithTrigger {
            itemClick?.invoke(bean.url)
        }
    }

    var itemClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingRvViewHolder<ItemChatSourceLayoutBinding> {
        val wm = parent.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getMetrics(outMetrics)
        screenWidth = outMetrics.widthPixels
        // Items get a narrower width when the space left over after fitting 148dp items is below 70dp
        isChangeWidth = screenWidth % (148 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt() <
            (70 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
        // With density 3, 148dp is 444px and 70dp is 210px; a 1080px screen leaves 1080 % 444 =
        // 192, which is below 210, so the flag becomes true.
        logd("screenWidth $screenWidth $isChangeWidth ${screenWidth % (148 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()}")
        return super.onCreateViewHolder(parent, viewType)
    }
}
