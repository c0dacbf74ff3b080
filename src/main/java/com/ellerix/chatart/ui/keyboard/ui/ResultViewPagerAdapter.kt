/*
 * Feeds ViewPager2 one page per string in the list. Each page is inflated from the finish-page
 * layout and shows its string in the holder's result text.
 */
package com.ellerix.chatart.ui.keyboard.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.R

class ResultViewPagerAdapter(val list: MutableList<String>) :
    RecyclerView.Adapter<ViewPagerHolder>() {
    private val layoutId = R.layout.layout_finish_page
    override fun getItemCount(): Int {
       return list.size
    }

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        holder.resultTv.text = list[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        val context = parent.context
        // attachToRoot is false because RecyclerView adds the view itself, and parent only
        // supplies the layout params.
        val inflate = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return ViewPagerHolder(inflate)
    }

}
