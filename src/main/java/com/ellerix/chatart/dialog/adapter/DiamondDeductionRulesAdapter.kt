/*
 * Shows diamond deduction rules as RecyclerView rows, each inflated through data binding and
 * filled by ViewHolder.bind with a title, a cost-plus-unit string and a Glide-loaded icon. The
 * backing items start from the constructor list and are replaced whole by setData, which redraws
 * every row. Row backgrounds alternate by adapter position.
 */
package com.ellerix.chatart.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemDiamondDeductionRuleBinding
import com.ellerix.chatart.ui.setting.bean.DiamondDeductionRulesBean

class DiamondDeductionRulesAdapter(
    val list: List<DiamondDeductionRulesBean.Item>?
) : RecyclerView.Adapter<DiamondDeductionRulesAdapter.ViewHolder>() {

    /**
     * A null constructor list becomes empty, so getItemCount returns 0 instead of failing; setData
     * later replaces this field but leaves list unchanged.
     */
    private var items: List<DiamondDeductionRulesBean.Item> = list ?: emptyList()

    override fun getItemCount() = items.size

    fun setData(newItems: List<DiamondDeductionRulesBean.Item>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, position)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemDiamondDeductionRuleBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_diamond_deduction_rule,
                parent,
                false,
                null
            )
        return ViewHolder(binding, parent.context)
    }

    class ViewHolder(private val binding: ItemDiamondDeductionRuleBinding, val context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DiamondDeductionRulesBean.Item, position: Int) {
            with(binding) {
                label.text = item.title
                // Cost and unit are joined with no space, so a coast of 5 and a unit of D show as
                // 5D.
                titleView.text = "${item.coast}${item.unit}"
                Glide.with(icon.context).load(item.icon)
                    .placeholder(R.drawable.ic_default_no_data)
                    .error(R.drawable.ic_default_no_data)
                    .into(icon)

                // Both branches set a colour because recycled rows keep their old one; positions
                // 0, 2, 4 get white and 1, 3, 5 get grey.
                if (position % 2 == 0) {
                    card.setCardBackgroundColor(context.getColor(R.color.white))
                } else {
                    card.setCardBackgroundColor(context.getColor(R.color.color_F8F8F8))
                }
            }
        }
    }
}
