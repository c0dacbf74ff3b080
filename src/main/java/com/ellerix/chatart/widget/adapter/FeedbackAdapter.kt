/*
 * Shows a grid of at most four feedback images, with a shared entry whose id is 0 serving as the
 * add slot at the end. setData, add, addAll and removeItem edit mData directly, keep it at four
 * entries or fewer, and redraw the whole list. bindingViewHolder draws each cell. A real image
 * loads its file with Glide and shows a remove button. Tapping it fills imageList from the entries
 * whose id is not 0 and opens the large preview at that position.
 */
package com.ellerix.chatart.widget.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemFeedbackLayoutBinding
import com.ellerix.chatart.entity.old.FeedbackImage
import com.ellerix.chatart.ui.preview.PreViewImage
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resDrawable

class FeedbackAdapter(val layoutManager: GridLayoutManager) : BigImageAdapter<FeedbackImage, ViewDataBinding>() {

    /**
     * Shared entry with id 0 that marks the add slot; setData and removeItem append this same
     * object.
     */
    val feedbackImage = FeedbackImage(0, null, false)

    override fun setData(data: List<FeedbackImage>?) {
        super.setData(data)
        // Fewer than four images get the add slot appended, e.g. three images give four cells,
        // while four images give none.
        if (data != null && data.size < 4) {
            add(feedbackImage)
        }
    }

    override fun add(position: Int, item: FeedbackImage) {
        mData.add(position, item)
        // Only one entry is inserted, so removing one from the end restores the cap of four; on a
        // full list the dropped entry may be the add slot.
        if (mData.size > 4) {
            mData.remove(mData.last())
        }
        notifyDataSetChanged()
    }

    override fun addAll(position: Int, data: List<FeedbackImage>) {
        mData.addAll(position, data)
        // Entries are trimmed from the end until at most four are left.
        while (mData.size > 4) {
            mData.remove(mData.last())
        }
        notifyDataSetChanged()
    }

    var itemClick: ((Int, FeedbackImage) -> Unit)? = null

    override fun removeItem(position: Int) {
        if (position >= mData.size) {
            return
        }
        mData.removeAt(position)
        // When the last remaining entry is a real image (id not 0), the add slot is appended
        // again, e.g. removing one of four images leaves three plus the slot.
        if (mData.last().id != 0) {
            mData.add(feedbackImage)
        }
        notifyDataSetChanged()
    }

    /**
     * 绑定数据
     */
    @Suppress("UNCHECKED_CAST")
    override fun bindingViewHolder(
        binding: ViewDataBinding,
        position: Int,
    ) {

        if (binding is ItemFeedbackLayoutBinding) {
            val chatData = getItemData(position)
            logd("FeedbackAdapter ${chatData.id} ")

            if (chatData.issurpass) {
                binding.img.setBorderColor(resColor(R.color.cl_symbol))
            } else {
                binding.img.setBorderColor(resColor(R.color.cl_blue))
            }
            val buttonBack = binding.buttonBack
            val imageAvatar = binding.img
            imageAvatar.clickWithTrigger {
                if (chatData.id != 0) {
                    imageList.clear()
                    getData().forEach { image ->
                        if (image.id == null || image.id != 0) {
                            imageList.add(PreViewImage(image.file!!.path))
                        }
                    }
                    // The layout manager, its first visible position and the tapped view are
                    // passed to computeBoundsBackward before startImgBigActivity opens the preview
                    // at this position.
                    computeBoundsBackward(
                        layoutManager,
                        layoutManager.findFirstVisibleItemPosition(),
                        binding.img
                    )
                    startImgBigActivity(position)
                } else {
                    // The add slot passes the tap and its position to itemClick, if one is set.
                    itemClick?.invoke(position, chatData)
                }
            }
            binding.buttonBack.clickWithTrigger {
                // Uses the position captured at bind time; removeItem ignores positions at or past
                // the end of the list.
                removeItem(position)
            }
            // Entries with id null or 0 are drawn as the add slot and hide the remove button.
            if (chatData.id == null || chatData.id == 0) {
                // placeholder image for the "add picture" slot
                imageAvatar.setImageResource(2131689508)
                imageAvatar.background = resDrawable(R.drawable.shape_cornor_blue)
                buttonBack.visibility = View.GONE
            } else {
                imageAvatar.background = null
                buttonBack.visibility = View.VISIBLE
                // The file is loaded only when it is set and exists on disk.
                if (chatData.file != null && chatData.file!!.exists()) {
                    Glide.with(context).load(chatData.file).into(imageAvatar)
                }
            }
        }
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_feedback_layout
    }

    override var emptyLayoutRes: Int = R.layout.empty_layout

}
