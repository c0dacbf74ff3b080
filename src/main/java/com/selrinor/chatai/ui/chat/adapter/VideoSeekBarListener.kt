/*
 * Seek-bar listener for one voice row. While the adapter reports playback, each progress change
 * rewrites the "elapsed/total" label and stores the progress on the record. Releasing the thumb
 * while the play icon is selected makes the adapter's player seek there and redraws the progress.
 */
package com.selrinor.chatai.ui.chat.adapter

import android.widget.SeekBar

import com.selrinor.chatai.databinding.ItemVideoRightLayoutBinding
import com.selrinor.chatai.entity.ChatRecord
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.utils.TimestampUtils

class VideoSeekBarListener(
    private val position: Int,
    private val chatAdapter: ChatAdapter,
    private val binding: ItemVideoRightLayoutBinding,
    private val itemData: ChatRecord
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        logd("onProgressChanged ${position} ${progress}", chatAdapter.TAG)
        // The label and the stored progress stay unchanged when nothing is playing, including the
        // changes made while the row is being bound.
        if (!chatAdapter.isPlayIng()) return
        val timeText = TimestampUtils.formatTime(progress)
        // The total comes from progressBar.max, which uses the same seconds unit as progress.
        val duration = TimestampUtils.formatTime(binding.progressBar.max)
        binding.durationView.text =
            "${timeText}/${duration}"
        // The record is written only when the adapter accepts this row's position.
        if (chatAdapter.checkPositionValid(position)) {
            itemData.voicePlayProgress = progress
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        logd("onStopTrackingTouch ${binding.playIcon.isSelected}", chatAdapter.TAG)
        logd("binding.seekBar.progress ${binding.progressBar.progress} ${position}", chatAdapter.TAG)
        if (binding.playIcon.isSelected) {
            // The double-bang assertions throw if the seek bar or the adapter's player is null at
            // this point.
            itemData.voicePlayProgress = seekBar?.progress!!
            // progress is in seconds, seekTo expects milliseconds
            chatAdapter.mediaPlayer!!.seekTo(binding.progressBar.progress * 1000)
            // With progress 12, the player seeks to 12000 ms before the row's progress is redrawn.
            chatAdapter.updateSeekBar()
        }
    }

}
