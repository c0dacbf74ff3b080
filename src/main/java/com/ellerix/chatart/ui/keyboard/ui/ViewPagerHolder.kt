/*
 * Looks up the page's result TextView once at creation, so binding only sets its text.
 */
package com.ellerix.chatart.ui.keyboard.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.R

class ViewPagerHolder(val view:View): RecyclerView.ViewHolder(view) {
    var  resultTv:TextView

    init {
        resultTv = view.findViewById(R.id.resultTv)
    }
}
