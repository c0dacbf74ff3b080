/*
 * Binds AiAssistantBean items into home assistant tiles whose width depends on the screen size.
 * onCreateViewHolder reads the display width less 36 dp and sets a flag that each later
 * bindingViewHolder call reads to size the tile at 92 or 100 dp. A tile tap logs the item's
 * pointAction to analytics and then passes the bound position to itemClick, and the icon loads
 * through Glide.
 */
package com.ellerix.chatart.ui.home.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import com.bumptech.glide.Glide
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemHomeAssistantBinding
import com.ellerix.chatart.ui.home.AiAssistantBean
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.chatart.widget.adapter.base.BindingRvViewHolder
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd

class AssistantAdapter : BindRvAdapter<AiAssistantBean, ItemHomeAssistantBinding>() {

    var itemClick: ((position: Int) -> Unit)? = null

    private val TAG = "AssistantAdapter"
    private var screenWidth = 0
    /**
     * Shared between holder creation and binding; each new view holder recomputes it.
     */
    private var isChangeWidth = false


    override fun getLayout(viewType: Int): Int {
        return R.layout.item_home_assistant
    }

    override fun bindingViewHolder(binding: ItemHomeAssistantBinding, position: Int) {
        val aiAssistantBean = getItemData(position)
        binding.setAiAssistantBean(aiAssistantBean)
        val containerLayout = binding.containerLayout
        val layoutParams =
            containerLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Width is set on every bind, so a recycled tile always gets the size the current flag
        // chooses.
        if (!isChangeWidth) {
            layoutParams.width = (100 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
        } else {
            layoutParams.width = (92 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
        }
        "bindingViewHolder $screenWidth ${aiAssistantBean.rowStyle} ${screenWidth / 12 * aiAssistantBean.rowStyle}".logd()
        // The layout params are assigned back so the view picks up the new width.
        containerLayout.layoutParams = layoutParams
        containerLayout.clickWithTrigger {
            ("layout click " + aiAssistantBean.pointAction).logd(TAG)

            FirebaseAnalyticsHelper.logEvent("home", aiAssistantBean.pointAction)
            itemClick?.invoke(position)
        }
        Glide.with(context).load(aiAssistantBean.iconSrc).into(binding.iconView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingRvViewHolder<ItemHomeAssistantBinding> {
        val windowManager =
            parent.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Subtracting 36 dp first, e.g. 108 px at density 3, leaves 972 px from a 1080 px display.
        screenWidth = displayMetrics.widthPixels - (36 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
        // Use the narrower item width when little width is left over
        isChangeWidth = screenWidth % (108 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt() <
            (20 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
        "screenWidth $screenWidth $isChangeWidth ${screenWidth % (108 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()} ${(20 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()}".logd()
        return super.onCreateViewHolder(parent, viewType)
    }


}
