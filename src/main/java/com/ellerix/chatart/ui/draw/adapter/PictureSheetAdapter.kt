/*
 * Lists picture-count options for the drawing screen and keeps one chosen row by index.
 * setSelectPictureCounts and then setChoosePosition, run once data is set, pick the row either
 * from a requested count or from each bean's stored choice flag. Clicks move the choice and rebind
 * the old and new rows. getChooseDate and getConsumeDiamond read values from the chosen row.
 */
package com.ellerix.chatart.ui.draw.adapter

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDrawSheetBinding
import com.ellerix.chatart.entity.old.PictureSheetBean
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger

class PictureSheetAdapter(var drawType: String) : BindRvAdapter<PictureSheetBean, ItemDrawSheetBinding>() {
    /**
     * drawType is part of the tag, so adapters for different draw types keep separate choice
     * flags.
     */
    private val chooseTag = "PictureSheetAdapter$drawType"
    private var choosePosition = 0
    /**
     * -1 means no count was requested, so setChoosePosition falls back to the stored choice flags.
     */
    private var selectPictureCounts = -1

    /**
     * Needs mData filled first; with an empty list choosePosition keeps its old value, and if
     * several beans match, the last matching index wins.
     */
    fun setChoosePosition() {
        mData.forEachIndexed { index, pictureSheetBean ->
            if (selectPictureCounts != -1) {
                if (selectPictureCounts == pictureSheetBean.ali_value) {
                    choosePosition = index
                    pictureSheetBean.saveChoose(chooseTag, index, true)
                } else {
                    pictureSheetBean.saveChoose(chooseTag, index, false)
                }
            } else if (pictureSheetBean.getChoose(chooseTag, index)) {
                choosePosition = index
            }
        }
    }

    fun setSelectPictureCounts(pictureCounts: Int) {
        selectPictureCounts = pictureCounts
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_draw_sheet
    }

    var itemClick: ((Int) -> Unit)? = null

    override fun bindingViewHolder(binding: ItemDrawSheetBinding, position: Int) {
        val itemBean = mData[position]
        binding.selected = (choosePosition == position)
        binding.bean = itemBean
        binding.layoutLeft.clickWithTrigger {
            itemClick?.invoke(position)
            val lastPosition = choosePosition
            choosePosition = position
            getItemData(lastPosition).saveChoose(chooseTag, lastPosition, false)
            getItemData(lastPosition).saveChoose(chooseTag, position, true)
            // Both rows are notified so the old row rebinds as unselected and the new one as
            // selected.
            notifyItemChanged(lastPosition)
            notifyItemChanged(position)
        }
    }

    fun getChooseDate(): Int {
        // Gives 0 instead of throwing when the index is out of range, for example choosePosition 5
        // with three items.
        return if (choosePosition in 0..<mData.size) mData[choosePosition].ali_value
        else 0
    }
    fun getConsumeDiamond(): Int {
        return mData[choosePosition].diamond_consumption
    }
}
