/*
 * Binds draw-history records, and each row holds a nested PictureAdapter for the record's image
 * URLs. Binding hides the description, schedules a delayed reveal through App.delayShow and keeps
 * the returned Job by position, and closeJobMap cancels every stored Job. Share and save taps pass
 * the position with TYPE_SHARE or TYPE_SAVE to itemClick and then log an analytics event.
 */
package com.selrinor.chatai.ui.draw.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selrinor.chatai.App
import com.selrinor.chatai.R
import com.selrinor.chatai.databinding.ItemDrawRecordBinding
import com.selrinor.chatai.entity.AnalyticsReport
import com.selrinor.chatai.entity.DrawRecordBean
import com.selrinor.chatai.ext.clickWithTrigger
import com.selrinor.chatai.ext.resString
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.utils.TimestampUtils
import com.selrinor.chatai.utils.firebase.FirebaseAnalyticsHelper
import com.selrinor.chatai.widget.adapter.base.BindRvAdapter
import kotlinx.coroutines.Job

class RecordAdapter(val content: Context) : BindRvAdapter<DrawRecordBean, ItemDrawRecordBinding>() {
    public var itemClick: ((position: Int, type: Int) -> Unit)? = null
    /**
     * Pending reveal jobs are keyed by adapter position, so a rebind at the same position replaces
     * the entry.
     */
    private var jobList = mutableMapOf<Int, Job>()

    companion object {
        // Sent as the second itemClick argument to tell which action was tapped.
        const val TYPE_SAVE: Int = 0
        const val TYPE_SHARE: Int = 1
    }

    override fun getLayout(viewType: Int): Int = R.layout.item_draw_record

    override fun bindingViewHolder(binding: ItemDrawRecordBinding, position: Int) {
        val item = getData()[position]

        binding.apply {
            refreshData()
            expandableText.visibility = View.INVISIBLE
            val job = App.delayShow {
                expandableText.visibility = View.VISIBLE
            }
            // Stored so closeJobMap can cancel the reveal if the views go away before it runs.
            jobList[position] = job
            nameView.text = TimestampUtils.transToString(item.creteTime)
            expandableText.setContent(item.describe)
            countView.text = TimestampUtils.transToString(item.responseTime)
            // Shows the label followed by the picture count, so three URLs give the label then 3.
            dateView.text = "${resString(R.string.text_style_draw_list)} ${item.pictureUrls.size}"
            // Each bind builds a fresh layout manager and PictureAdapter, because a layout manager
            // can be attached to only one RecyclerView.
            val mLayoutManager = LinearLayoutManager(content)
            val pictureAdapter = PictureAdapter(mLayoutManager)
            recyclerView.layoutManager = mLayoutManager
            recyclerView.setAdapter(pictureAdapter)
            pictureAdapter.setData(item.pictureUrls)

            if (!Global.isCnMainland()) {
                titleView.visibility = View.GONE
            }

            moreView.clickWithTrigger {
                // A record with no pictures has nothing to share, so the tap is ignored and no
                // event is logged.
                if (pictureAdapter.getData().isEmpty()) {
                    return@clickWithTrigger
                }
                itemClick?.invoke(position, TYPE_SHARE)
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.art_records_share)
            }
            avatarView.clickWithTrigger {
                if (pictureAdapter.getData().isEmpty()) {
                    return@clickWithTrigger
                }
                itemClick?.invoke(position, TYPE_SAVE)
                FirebaseAnalyticsHelper.logEvent(AnalyticsReport.art_records_download)
            }
        }
    }

    /**
     * Call this when the list is torn down so that no delayed reveal touches recycled views.
     */
    fun closeJobMap() {
        jobList.forEach { it.value.cancel() }
        jobList.clear()
    }
}
