/*
 * Binds one chat history row per item: title, description, formatted update date, a voice icon at
 * the title's end, and a highlighted stroke on the first row. Taps on the delete view and on the
 * row are passed to the deleteRoom and selectRoom callbacks. Both callbacks are null until the
 * owner assigns them, so taps do nothing before then.
 */
package com.selrinor.chatai.ui.chat.history.adapter

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ChatHistoryAdapterItemBinding
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ui.chat.history.bean.ChatHistoryBean
import com.selrinor.chatai.utils.LanguageUtils
import com.selrinor.chatai.utils.TimestampUtils
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter
import smb.z.share.FrameLayoutShape

@SuppressLint("PrivateResource")
class ChatHistoryAdapter :
    BindRvAdapter<ChatHistoryBean, ViewDataBinding>() {
    /**
     * Takes roomId first and position second, the reverse of the deleteRoom callback.
     */
    var selectRoom: ((roomId: Int, position: Int) -> Unit)? = null
    private fun getDateString(date: Int): String {
        return TimestampUtils.transToDate(date)
    }

    /**
     * Only the last colour depends on isSelect; when isSelect is false, both colour arguments are
     * c_31343F.
     */
    private fun setSelectLayout(
        context: Context,
        frameLayoutShape: FrameLayoutShape,
        isSelect: Boolean
    ) {
        frameLayoutShape.setStrokeBackground(
            16, context.getColor(R.color.c_31343F), 2,
            if (isSelect) context.getColor(R.color.c_7693F7)
            else
                context.getColor(R.color.c_31343F)
        )
    }

    var deleteRoom: ((position: Int, roomId: Int) -> Unit)? = null
    /**
     * The safe cast skips any binding that is not a ChatHistoryAdapterItemBinding.
     */
    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        (binding as? ChatHistoryAdapterItemBinding)?.let {
            val data = getItemData(position)
            val name = data.name
            it.historyTitle.text = name
            it.historyDesc.text = data.desc
            val date = getDateString(data.updatedAt)
            it.historyDate.text = date
            it.historyItemDelete.clickWithTrigger {
                // The position captured when the row was bound is passed on unchanged, with the
                // room id.
                deleteRoom?.invoke(position, data.roomId)
            }
            it.historyMainLayout.clickWithTrigger {
                selectRoom?.invoke(data.roomId, position)
            }
            // Swipe direction is mirrored for right-to-left (Arabic) layouts
            it.historySwipeLayout.isLeftSwipe = !LanguageUtils.isAR()
            // Only position 0 is highlighted; position 3, for example, gets the plain stroke.
            setSelectLayout(
                it.root.context,
                it.historyMainLayout,
                position == 0
            )
            // The drawable is loaded for every row, even when it is not shown.
            val icon =
                AppCompatResources.getDrawable(context, R.drawable.icon_claude)
            if (data.isVoice) {
                it.historyTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
            } else {
                // The icon is cleared explicitly because a recycled view may still show the icon
                // from an earlier voice row.
                it.historyTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

    override fun getEmptyLayout(): Int {
        return R.layout.base_empty_layout
    }

    /**
     * Every row uses this one layout, whatever the viewType.
     */
    override fun getLayout(viewType: Int): Int {
        return R.layout.chat_history_adapter_item
    }
}
