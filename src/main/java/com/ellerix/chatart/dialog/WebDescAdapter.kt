/*
 * A RecyclerView adapter shows each DescContent item as a label and an image. Type 0 loads the
 * image from a drawable resource id, and any other type loads it from imagePath. Type 1 also fixes
 * the image at 200×200 dp, centered. Tapping an image rebuilds the preview list from every item
 * and opens the big-image viewer at the tapped position.
 */
package com.ellerix.chatart.dialog

import android.view.Gravity
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDialogWebDescBinding
import com.ellerix.chatart.ui.preview.PreViewImage
import com.ellerix.chatart.widget.adapter.BigImageAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.getResDrawablesUri

class WebDescAdapter(
    val type: Int,
    val layoutManager: LinearLayoutManager
) : BigImageAdapter<DescContent, ItemDialogWebDescBinding>() {
    override fun getLayout(viewType: Int): Int {
        return R.layout.item_dialog_web_desc
    }

    override fun bindingViewHolder(binding: ItemDialogWebDescBinding, position: Int) {
        val imageView = binding.descIv
        val data = getItemData(position)
        binding.label.text = data.desc
        val path = when (type) {
            0 -> getResDrawablesUri(data.imageId)
            else -> data.imagePath
        }

        if (type == 1) {
            val params = imageView.layoutParams as LinearLayout.LayoutParams
            // 200 dp is converted to pixels by the display density, so density 3.0 gives 600 px.
            // The size is set again on every type 1 bind.
            params.height = (ChatArtApp.INSTANCE.resources.displayMetrics.density * 200).toInt()
            params.width = (200 * ChatArtApp.INSTANCE.resources.displayMetrics.density).toInt()
            params.gravity = Gravity.CENTER
            imageView.layoutParams = params
        }
        Glide.with(context).load(path).into(imageView)
        imageView.clickWithTrigger {
            // The preview list is rebuilt from getData on every tap, in adapter order, so the
            // preview index matches the item's adapter position.
            imageList.clear()
            getData().forEach {
                val imagePath = when (type) {
                    0 -> getResDrawablesUri(it.imageId)
                    else -> it.imagePath
                }
                imageList.add(PreViewImage(imagePath))
            }

            // Despite its name, lastPosition holds the first visible adapter position. It is
            // passed to computeBoundsBackward together with the tapped view before the viewer
            // opens.
            val lastPosition = layoutManager.findFirstVisibleItemPosition()
            computeBoundsBackward(layoutManager, lastPosition, imageView)
            startImgBigActivity(position, true)
        }
    }

}
