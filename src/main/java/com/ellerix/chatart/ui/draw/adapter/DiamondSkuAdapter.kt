/*
 * Lists diamond SKUs as a single-choice list. Binding writes each SKU's select flag from
 * choosePosition and, when isShowPrice is set, fills the price and name text. A click calls
 * itemClick, moves choosePosition and rebinds both the old and the new row. getChooseData reads
 * the chosen SKU back.
 */
package com.ellerix.chatart.ui.draw.adapter

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDiamondSkuBinding
import com.ellerix.chatart.ui.draw.purchase.DiamondListBean
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.logd

class DiamondSkuAdapter : BindRvAdapter<DiamondListBean.DiamondSku, ItemDiamondSkuBinding>() {

    var choosePosition = 0
    var isShowPrice = false
    var itemClick: ((Int) -> Unit)? = null
    private val TAG = "DiamondSkuAdapter"

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_diamond_sku
    }

    override fun bindingViewHolder(binding: ItemDiamondSkuBinding, position: Int) {
        val itemData = mData[position]
        logd("itemData ${itemData.desc}", TAG)
        // Only the row at choosePosition gets 1, and the flag is stored on the item so the layout
        // bound to sku can show it.
        itemData.select = if (choosePosition == position) 1 else 0
        binding.apply {
            sku = itemData
            if (isShowPrice) {
                priceView.text = itemData.price
                nameView.text = itemData.unit_symbols
            }
        }
        binding.skuLayout.clickWithTrigger {
            itemClick?.invoke(position)
            // The old position is kept so that both the row losing the choice and the row gaining
            // it are redrawn.
            val tmp = choosePosition
            choosePosition = position
            notifyItemChanged(tmp)
            notifyItemChanged(position)
        }
    }

    /**
     * Indexes mData directly, so it throws if the list is empty or choosePosition is out of range.
     */
    fun getChooseData(): DiamondListBean.DiamondSku {
        return mData[choosePosition]
    }


}
