/*
 * Binds chat history rows, showing each room's name, description and formatted update time. Taps
 * on the row body and on its delete area go to the selectRoom and deleteRoom callbacks, which the
 * owner sets. The inherited BindRvAdapter supplies the rows and the empty-state layout, and only
 * bindings of the item type are filled in. The first row is drawn as selected, and the title's
 * trailing icon reflects the message type.
 */
package com.ellerix.chatart.ui.chat.history.adapter

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ChatHistoryAdapterItemBinding
import com.ellerix.chatart.ui.chat.history.bean.ChatHistoryBean
import com.ellerix.chatart.utils.TimestampUtils
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.utils.LanguageUtils
import smb.z.share.FrameLayoutShape

class ChatHistoryAdapter : BindRvAdapter<ChatHistoryBean, ViewDataBinding>() {


    override fun getLayout(viewType: Int) = R.layout.chat_history_adapter_item

    override fun getEmptyLayout() = R.layout.chat_history_adapter_empty_item


    /**
     * Set by the owner; while it is null, taps on a row do nothing.
     */
    var selectRoom: ((roomId: Int, position: Int) -> Unit)? = null

    var deleteRoom: ((roomId: Int, position: Int) -> Unit)? = null

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        if (binding is ChatHistoryAdapterItemBinding) {
            val item = getItemData(position)

            with(binding){
                tvTitle.text = item.name

                tvMessage.text = item.desc
                tvTime.text = getDateString(item.updatedAt.toLong())
                historyMainLayout.clickWithTrigger {
                    selectRoom?.invoke(item.roomId, position)
                }

                historyDeleteLayout.clickWithTrigger {
                    deleteRoom?.invoke( position, item.roomId)
                }

                // Swipe direction follows the language: rows swipe left unless LanguageUtils
                // reports Arabic.
                swipeMenuLayout.setLeftSwipe(!LanguageUtils.isAR())

                // Only position 0 gets the highlighted stroke, and every other row gets the plain
                // one.
                setSelectLayout(root.context,historyMainLayout, position == 0)

                // Trailing title icon by message type; the AI search icon overrides it
                when(item.msgType){
                    3->{
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,AppCompatResources.getDrawable(
                            context, R.drawable.icon_msg_img_type),null)
                    }
                    2->{
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,AppCompatResources.getDrawable(
                            context, R.drawable.icon_msg_photo_type),null)
                    }

                    else->{
                        tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                    }
                }
                 // Runs after the type icon is set, so for an AI search room the search icon
                 // replaces any image or photo icon.
                 if (item.aiSearch ==1){
                     tvTitle.setCompoundDrawablesWithIntrinsicBounds(null,null,AppCompatResources.getDrawable(
                         context, R.drawable.ic_ai_search),null)
                 }


            }

        }

    }

    /**
     * Both branches pass the same base colour and sizes and differ only in the last colour, which
     * is the select colour for the chosen row and the base colour otherwise.
     */
    private fun setSelectLayout(
        context: Context,
        llSelect: FrameLayoutShape,
        isSelect: Boolean
    ) {
        if (isSelect) {
            val selectColor = context.getColor(R.color._FF0CD0A7)
            val noSelectColor = context.getColor(R.color._FF202020)

            llSelect.setStrokeBackground(
                16,
                noSelectColor,
                2,
                selectColor
            )
        } else {
            val noSelectColor = context.getColor(R.color._FF202020)
            llSelect.setStrokeBackground(
                16,
                noSelectColor,
                2,
                noSelectColor
            )
        }


    }

    private  fun getDateString(date: Long): String = TimestampUtils.transToDate(date)

}
