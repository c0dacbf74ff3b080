/*
 * Lists creation boxes, where each row holds its own two-column grid of that box's entries,
 * rendered by a CreateCllectAdapter. When isCollect is false, the last row uses a separate layout,
 * which is selected by giving that row a view type equal to its index. Each bind converts the
 * box's children into CreateClass items. A tap on a nested entry is forwarded to itemClick
 * together with the box's box_type.
 */
package com.ellerix.chatart.widget.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemCreateTypeLayout1Binding
import com.ellerix.chatart.databinding.ItemCreateTypeLayoutBinding
import com.ellerix.chatart.decoration.GridSpacingItemDecoration
import com.ellerix.chatart.entity.old.CreateBoxBean
import com.ellerix.chatart.entity.old.CreateClass
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString

/**
 * isCollect switches both the last-row layout and which child field becomes each entry's type.
 */
class CreateTypeAdapter(
    var mContext: Context,
    val isCollect: Boolean = false,
    val itemClick: (typeId: Int, position: Int, name: String, specialTextStatus: Int) -> Unit
) : BindRvAdapter<CreateBoxBean, ViewDataBinding>() {

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        // Both branches build the same nested grid. This branch, used for the last-row layout,
        // also stretches contentView to match its parent and loads the icon even when icon_src is
        // empty.
        if (binding is ItemCreateTypeLayout1Binding) {
            "CreateTypeAdapter1 $position ${getData().lastIndex} ${resString(2131952355)}".logd()
            val createBoxBean = getItemData(position)
            val contentView: View = binding.contentView
            val recyclerView: RecyclerView = binding.list
            val lp = contentView.layoutParams
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            contentView.layoutParams = lp
            binding.label.text = createBoxBean.type_name

            Glide.with(mContext).load(createBoxBean.icon_src)
                .into(binding.icon)

            // The layout manager and spacing decoration are added only on the first bind of a
            // view, so rebinding a recycled row does not stack decorations.
            if (recyclerView.layoutManager == null) {
                recyclerView.layoutManager = GridLayoutManager(mContext, 2)
                recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 30, false))
            }
            // A fresh nested adapter is created on every bind. Its callback puts the box's
            // box_type in front of the entry's type, name and specialTextStatus.
            val adapter = CreateCllectAdapter(mContext) { type, name, specialTextStatus ->
                itemClick(createBoxBean.box_type, type, name, specialTextStatus)
            }
            recyclerView.adapter = adapter
            val list = arrayListOf<CreateClass>()
            if (createBoxBean.box_self_type.isNotEmpty()) {
                createBoxBean.box_self_type.forEach { createList ->
                    var typeId = createList.id
                    // In collect mode, the entry's type comes from the child's box_self_type field
                    // rather than from its id.
                    if (isCollect) {
                        typeId = createList.box_self_type
                    }
                    // collectValue uses integer division; for example, num 5 gives 2, and num 1
                    // gives 0, which hides the badge in CreateCllectAdapter.
                    list.add(
                        CreateClass(
                            id = createList.id,
                            type = typeId,
                            name = createList.type_name ?: "",
                            intro = createList.intro ?: "",
                            collectValue = (createList.num / 2),
                            icon_src = createList.icon_src,
                            icon_src_v2 = createList.icon_src_v2 ?: "",
                            match_colors = createList.match_colors,
                            specialTextStatus = createList.specialTextStatus
                        )
                    )
                }
            }
            adapter.setData(list)
        }
        if (binding is ItemCreateTypeLayoutBinding) {
        "CreateTypeAdapter $position ${getData().lastIndex} ${resString(2131952355)}".logd()
        val createBoxBean = getItemData(position)
        val recyclerView: RecyclerView = binding.list

        binding.label.text = createBoxBean.type_name

        // This branch skips the icon load when icon_src is null or empty.
        if (!createBoxBean.icon_src.isNullOrEmpty()) {
            Glide.with(mContext).load(createBoxBean.icon_src)
                .into(binding.icon)
        }

        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = GridLayoutManager(mContext, 2)
            recyclerView.addItemDecoration(GridSpacingItemDecoration(2, 30, false))
        }
        val adapter = CreateCllectAdapter(mContext) { type, name, specialTextStatus ->
            itemClick(createBoxBean.box_type, type, name, specialTextStatus)
        }
        recyclerView.adapter = adapter
        val list = arrayListOf<CreateClass>()
        if (createBoxBean.box_self_type.isNotEmpty()) {
            createBoxBean.box_self_type.forEach { createList ->
                var typeId = createList.id
                if (isCollect) {
                    typeId = createList.box_self_type
                }
                list.add(
                    CreateClass(
                        id = createList.id,
                        type = typeId,
                        name = createList.type_name ?: "",
                        intro = createList.intro ?: "",
                        collectValue = (createList.num / 2),
                        icon_src = createList.icon_src,
                        icon_src_v2 = createList.icon_src_v2 ?: "",
                        match_colors = createList.match_colors,
                        specialTextStatus = createList.specialTextStatus
                    )
                )
            }
        }
        adapter.setData(list)
        }
    }

    /**
     * Only the last row gets its own index as its view type; for example, with four boxes the last
     * row has type 3. Other rows keep the base type.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == getData().lastIndex)
            return position
        return super.getItemViewType(position)
    }

    override fun getLayout(viewType: Int): Int {
        // A view type equal to lastIndex selects the alternate layout, except in collect mode,
        // where every row uses the standard one.
        if (viewType == getData().lastIndex && !isCollect) {
            "getLayout1 $viewType".logd(TAG)
            return R.layout.item_create_type_layout1
        }
        "getLayout2 $viewType".logd(TAG)
        return R.layout.item_create_type_layout
    }

    private val TAG = "CreateTypeAdapter"

    override var emptyLayoutRes: Int = 2131558689
}
