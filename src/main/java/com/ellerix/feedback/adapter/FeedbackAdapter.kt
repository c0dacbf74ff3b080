/*
 * Backs a grid of at most FEEDBACK_PHOTO_COUNT (8) attached files, where an entry with id 0 stands
 * for the add button. setData, add, addAll and remove keep that limit and re-append the add entry
 * when room frees up, then redraw the whole list. Clicking a real item rebuilds the inherited
 * imageList from the non-add entries, computes their bounds and opens the preview. Clicking the
 * add entry goes to itemClick instead.
 */
package com.ellerix.feedback.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.ellerix.feedback.FeedbackApp
import com.ellerix.feedback.R
import com.ellerix.feedback.databinding.FeedbackItemFeedbackLayoutBinding
import com.ellerix.feedback.entity.FeedbackImage
import com.ellerix.feedback.entity.PreViewImage
import com.ellerix.uicore.ext.clickWithTrigger
import com.ellerix.uicore.ext.logd
import com.ellerix.uicore.utils.FileUtils

@SuppressLint("NotifyDataSetChanged")
class FeedbackAdapter(private val context: Context,  val layoutManager: GridLayoutManager) :
    BigImageAdapter<FeedbackImage, ViewDataBinding>() {

    // id 为 0 的是添加按钮
    private val feedbackImage: FeedbackImage = FeedbackImage(0, null)

    override fun setData(data: List<FeedbackImage>?) {
        super.setData(data)
        data?.also {
            // For example, 3 photos give 4 items, while 8 photos get no add entry.
            if (it.size < FEEDBACK_PHOTO_COUNT) {
                add(feedbackImage)
            }
        }
    }

    override fun addAll(position: Int, data: List<FeedbackImage>) {
        mData.addAll(position, data)
        // Trims from the end. For example, 7 photos plus the add entry, with 2 inserted at 0, make
        // 10 items. These are cut back to 8, losing the add entry and the last photo.
        while (mData.size > FEEDBACK_PHOTO_COUNT)
            mData.remove(mData.last())
        notifyDataSetChanged()
    }

    override fun add(position: Int, data: FeedbackImage) {
        mData.add(position, data)
        if (mData.size > FEEDBACK_PHOTO_COUNT)
            mData.remove(mData.last())
        notifyDataSetChanged()
    }

    override fun remove(position: Int) {
        if (position >= mData.size) return
        mData.removeAt(position)
        // Removing one photo from a full list of 8 leaves a photo last, so the add entry is
        // appended again, giving 7 photos plus the add entry.
        if (mData.last().id != 0) {
            mData.add(feedbackImage)
        }
        notifyDataSetChanged()
    }

    override fun getLayout(viewType: Int) = R.layout.feedback_item_feedback_layout

    var itemClick: ((position: Int, imageItem: FeedbackImage) -> Unit)? = null

    companion object {
        const val FEEDBACK_PHOTO_COUNT = 8
    }

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        if (binding is FeedbackItemFeedbackLayoutBinding) {
            val item = getItemData(position) as FeedbackImage
            logd("FeedbackAdapter ${item.id} ")

            // position is captured when the row is bound. Because the add entry sits last,
            // position matches the same item's index in imageList.
            binding.imageView.clickWithTrigger {
                if (item.id == 0) {
                    itemClick?.invoke(position, item)
                    return@clickWithTrigger
                }
                imageList.clear()
                data.filter { it.id != 0 }.forEach { imageItem ->
                    if (FileUtils.isImageFile(imageItem.file!!.path)) {
                        imageList.add(PreViewImage(imageItem.file!!.path))
                    } else
                        imageList.add(PreViewImage(imageItem.file!!.path, imageItem.file!!.path, imageItem.url))
                }
                // Bounds are stored on the entries before they are copied into the preview.
                computeBoundsBackward(layoutManager, layoutManager.findFirstVisibleItemPosition(), binding.imageView)
                startImgBigActivity(position)
            }

            binding.deleteButton.apply {
                clickWithTrigger {
                    remove(position)
                }
                setImageResource(FeedbackApp.drawables.iconCloseId)
                when {
                    // A null id is drawn like the add entry, with no delete button.
                    item.id == 0 || item.id == null -> {
                        binding.imageView.setImageResource(FeedbackApp.drawables.iconAddId)
                        visibility = View.GONE
                    }
                    else -> {
                        visibility = View.VISIBLE
                        item.file?.also { file ->
                            if (file.exists()) {
                                Glide.with(context).load(file).into(binding.imageView)
                            }
                        }
                    }
                }
            }
        }
    }
}
