/*
 * Shows up to four picked feedback images in a grid, followed by an add slot, which is a
 * FeedbackImage with id 0. The add, addAll, removeItem and setData overrides keep that shape:
 * inserts trim the list back to four entries, which pushes out the add slot once there are four
 * images, and removals put it back. Each entry binds either as a loaded image with a delete button
 * or as the add icon.
 */
package com.selrinor.chatai.widget.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemFeedbackLayoutBinding
import com.selrinor.chatai.entity.FeedbackImage
import com.selrinor.chatai.entity.PreViewImage
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ext.resColor
import com.selrinor.chatai.ext.resDrawable
import androidx.databinding.ViewDataBinding

class FeedbackAdapter(val layoutManager: GridLayoutManager) :
    BigImageAdapter<FeedbackImage, ViewDataBinding>() {

    /**
     * Invoked only when the add slot is tapped, with its position and the placeholder entry.
     */
    var itemClick: ((position: Int, feedbackImage: FeedbackImage) -> Unit)? = null

    // Placeholder entry (id 0) shown as the "add image" slot
    val feedbackImage = FeedbackImage(0, null,false)


    /**
     * Example: three images plus the add slot make four entries; inserting an image at 0 gives
     * five, and dropping the last entry removes the add slot, leaving four images.
     */
    override fun add(position: Int, d: FeedbackImage) {
        mData.add(position, d)
        if (mData.size > 4) {
            mData.remove(mData.last())
        }
        notifyDataSetChanged()
    }

    override fun addAll(position: Int, data: MutableList<FeedbackImage>) {
        mData.addAll(position, data)
        if (mData.size > 4) {
            mData.remove(mData.last())
        }
        notifyDataSetChanged()
    }

    /**
     * Positions past the end are ignored. After a removal, the add slot is appended when the last
     * entry is not already the add slot, so going from four images to three brings it back.
     */
    override fun removeItem(position: Int) {
        if (position >= mData.size){
            return
        }
        mData.removeAt(position)
        if (mData.last().id != 0){
            mData.add(feedbackImage)
        }
        notifyDataSetChanged()
    }


    override var emptyLayoutRes: Int = R.layout.layout_empty

    override fun getLayout(viewType: Int): Int = R.layout.item_feedback_layout

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        if (binding is ItemFeedbackLayoutBinding) {
            val itemData = getItemData(position)
            logd("FeedbackAdapter ${itemData.id} ")
            binding.img.borderColor = if (itemData.issurpass){
                resColor(R.color.color_FFA4A4A4)
            } else {
                resColor(R.color.color_FF262B34)
            }
            binding.img.clickWithTrigger(action = {
                if (itemData.id == null || itemData.id != 0) {
                    // Rebuilds the preview list from every entry except the add slot before the
                    // large view opens at the tapped position.
                    imageList.clear()
                    data.forEach {
                        if (it.id == null || it.id != 0){
                            imageList.add(PreViewImage(it.file!!.path))
                        }
                    }
                    computeBoundsBackward(layoutManager, layoutManager.findFirstVisibleItemPosition(), binding.img)
                    startImgBigActivity(position)
                    return@clickWithTrigger
                }
                itemClick?.invoke(position, itemData)
            })
            // The position is captured at bind time, but notifyDataSetChanged in removeItem
            // rebinds every row, so the remaining buttons pick up their new positions.
            binding.actionButton.clickWithTrigger(action = {
                removeItem(position)
            })
            val actionButton = binding.actionButton
            val roundedImage = binding.img
            // Only non-null, non-zero ids show the image and the delete button; id 0 and null ids
            // show the add icon.
            if ((itemData.id == null || itemData.id != 0) && itemData.id != null) {
                roundedImage.background = null
                actionButton.visibility = View.VISIBLE
                if (itemData.file != null) {
                    if (itemData.file!!.exists()) {
                        Glide.with(context).load(itemData.file).into(roundedImage)
                    }
                }
            } else {
                roundedImage.setImageResource(R.mipmap.selected_img_icon)
                roundedImage.background = resDrawable(R.drawable.rectangle_shape)
                actionButton.visibility = View.GONE
            }
        }
    }

    /**
     * The add slot is appended only when fewer than four entries arrive, because four entries
     * already fill the grid.
     */
    override fun setData(data: MutableList<FeedbackImage>?) {
        super.setData(data)
        if (data != null) {
            if (data.size < 4) add(feedbackImage)
        }
    }
}
