/*
 * Click handler for a voice row's play icon that switches between playing and pausing that row.
 * Playing first stops whichever row the adapter marks as current. It then makes this row current,
 * releases the adapter's shared MediaPlayer and builds a new one. The new player is fed the
 * record's URL when the voice file is already on disk, or the cache proxy URL when it is not.
 * Preparation runs asynchronously, and the companion refreshes the seek bar only if that player is
 * still current. Pausing stops this row and sets the current position to -1.
 */
package com.ellerix.chatart.ui.chat.adapter

import android.media.MediaPlayer
import android.widget.ImageView

import com.ellerix.chatart.databinding.ItemVideoRightLayoutBinding
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.core.ext.logd
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.network.VoiceHttpProxyCacheServer

import java.io.File
import java.io.IOException

internal class VoicePlayClickAction(
    private val chatAdapter: ChatAdapter,
    private val binding: ItemVideoRightLayoutBinding,
    private val itemData: ChatRecord,
    private val position: Int
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        logd("===clickWithTrigger 音频====", chatAdapter.TAG)
        binding.playIconView.isSelected = !binding.playIconView.isSelected
        // The record keeps 1 for playing and 0 for paused, so the state survives when the row is
        // rebound.
        itemData.voicePlayState = if (binding.playIconView.isSelected) 1 else 0
        if (it.isSelected) {
            logd("===播放音频====", chatAdapter.TAG)
            // A bar that sits at the full length is rewound to 0, so pressing play on a finished
            // clip starts it from the beginning.
            if (binding.progressSeekBar.progress == itemData.length) {
                binding.progressSeekBar.progress = 0
            }
            // The other row's voice and TTS are stopped before this row becomes current, so only
            // one row counts as playing at a time.
            if (chatAdapter.currentPlayPosition != position) {
                chatAdapter.stopVoicePlay(chatAdapter.currentPlayPosition)
                chatAdapter.stopTtsPlay(chatAdapter.currentPlayPosition)
                chatAdapter.currentPlayPosition = position
                chatAdapter.notifyItemChanged(position, UPDATE_VOICE_PLAY_BTN)
            }
            // A fresh player is created on every play; the adapter's current one is released first.
            chatAdapter.mediaPlayer?.release()
            chatAdapter.mediaPlayer = MediaPlayer()
            try {
                chatAdapter.mediaPlayer?.apply {
                    reset()
                    logd("itemData.file_url ${itemData.file_url.split("/").last()}", chatAdapter.TAG)
                    // The local name is the last "/" segment of file_url under Global.voiceDir;
                    // for ".../a/b.mp3" that is voiceDir + "/b.mp3".
                    val voiceFile = File(Global.voiceDir + "/" + itemData.file_url.split("/").takeLast(1)?.last())

                    // play the local file if it was already downloaded, otherwise stream through the cache proxy
                    val url = if (voiceFile.exists()) {
                        logd("voiceFile 1", chatAdapter.TAG)
                        itemData.file_url
                    } else {
                        logd("voiceFile 2", chatAdapter.TAG)
                        VoiceHttpProxyCacheServer.proxy.getProxyUrl(itemData.file_url)
                    }

                    setDataSource(url)
                    prepareAsync()
                    // The listener passes the player it was set on, so the companion can compare
                    // it with the adapter's current player.
                    setOnPreparedListener { onMediaPrepared(this, chatAdapter, it) }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            logd("===//暂停音频====", chatAdapter.TAG)
            // The -1 also tells onMediaPrepared to ignore a player that finishes preparing later.
            chatAdapter.stopVoicePlay(position)
            chatAdapter.currentPlayPosition = -1
        }
    }

    companion object {
        private fun onMediaPrepared(mp: MediaPlayer, adapter: ChatAdapter, player: MediaPlayer) {
            // A player replaced, or a row paused while it was still preparing, stays silent.
            if (adapter.mediaPlayer !== mp || adapter.currentPlayPosition == -1) return
            // The duration is in milliseconds and is logged in whole seconds; 65400 becomes 65.
            logd("${mp.duration / 1000}", adapter.TAG)
            adapter.updateSeekBar()
        }
    }
}
