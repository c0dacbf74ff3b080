/*
 * Keeps a video item's duration label and stored progress in step with its SeekBar. Seek positions
 * count whole seconds; the player is moved in milliseconds.
 */
package com.ellerix.chatart.ui.chat.adapter

import android.widget.SeekBar
import com.ellerix.chatart.databinding.ItemVideoRightLayoutBinding
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.utils.TimestampUtils
import com.ellerix.core.ext.logd

class ChatAdapterVideoSeekBarListener(
    private val position: Int,
    private val adapter: ChatAdapter,
    private val binding: ItemVideoRightLayoutBinding,
    private val itemData: ChatRecord,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

        logd("onProgressChanged $position $progress", adapter.TAG)

        // fromUser is not checked, so updates made in code also refresh the label, but only while
        // the adapter is playing.
        if (adapter.isPlayIng) {
            val duration = TimestampUtils.formatTime(progress)
            val max = TimestampUtils.formatTime(binding.progressSeekBar.max)
            binding.durationView.text = "${duration}/$max"
            // Progress is stored only if this item's position is still valid in the adapter.
            if (adapter.checkPositionValid(position)) {
                itemData.voicePlayProgress = progress
            }
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        logd("onStopTrackingTouch ${binding.playIconView.isSelected}", adapter.TAG)

        logd("binding.seekBar.progress ${binding.progressSeekBar.progress} $position", adapter.TAG)
        // A selected play icon marks this item as playing; otherwise the drag moves only the bar.
        // Example: progress 42 seeks to 42000 ms.
        if (binding.playIconView.isSelected) {
            itemData.voicePlayProgress = seekBar?.progress!!
            adapter.mediaPlayer!!.seekTo(binding.progressSeekBar.progress * 1000)
            adapter.updateSeekBar()
        }

    }
}
