/*
 * Binds rows of creation categories, each with a colour that rotates every four rows, a loaded
 * icon and a tap callback that reports the item's type and name. Each row also has a collect
 * toggle that rewrites the persisted AssistantCollectList.
 */
package com.ellerix.chatart.widget.adapter

import android.content.Context
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemCreateClassLayoutBinding
import com.ellerix.chatart.entity.old.CreateClass
import com.ellerix.chatart.ui.assistant.bean.AssistantCollectList
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.resColor

class CreateClassAdapter(val mContext: Context, val itemClick: (Int, String) -> Unit) :
    BindRvAdapter<CreateClass, ItemCreateClassLayoutBinding>() {

    /**
     * The click rebuilds the saved id list: collecting puts the id first, and uncollecting removes
     * its first occurrence. Then the item's flag and the icon's selected state flip, and the whole
     * list is saved again.
     */
    private fun collectIvClick(binding: ItemCreateClassLayoutBinding, position: Int) {
        val createClass = getItemData(position)
        binding.iconImage.clickWithTrigger {
            val list = arrayListOf<Int>()
            list.addAll(AssistantCollectList.get().idList)
            if (!createClass.isCollect) {
                list.add(0, createClass.id)
            } else {
                list.remove(createClass.id)
            }
            createClass.isCollect = !createClass.isCollect
            binding.iconImage.isSelected = createClass.isCollect
            AssistantCollectList.save(AssistantCollectList(list))
        }
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_create_class_layout
    }

    override var emptyLayoutRes: Int = 2131558690

    override fun bindingViewHolder(binding: ItemCreateClassLayoutBinding, position: Int) {
        val item = getItemData(position)
        binding.createClass = item
        // The colour repeats every four rows; for example, position 6 gives 6 % 4 = 2, which is
        // the third colour.
        binding.backgroundColor = when (position % 4) {
            0 -> resColor(2131099745)
            1 -> resColor(2131099762)
            2 -> resColor(2131099754)
            3 -> resColor(2131099769)
            else -> resColor(2131099745)
        }
        binding.rootLayout.clickWithTrigger {
            itemClick(
                item.type,
                item.name
            )
        }
        Glide.with(mContext).load(item.icon_src).into(binding.arrowImage)

        // The selected state is set on every bind, so a recycled view does not keep the previous
        // row's state.
        binding.iconImage.isSelected = item.isCollect
        collectIvClick(binding, position)
    }
}
