package com.ellerix.chatart.ui.video.compose

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.ui.video.tool.CronetEngineUtil
import com.ellerix.core.ext.logd
import java.util.LinkedList

@UnstableApi
class PlayerPool()  {

    private val maxPoolSize = 3
    private val availablePlayers: LinkedList<ExoPlayer> = LinkedList()

    private val TAG = "PlayerPool"
    private val _factory: HttpDataSource.Factory =
        CronetEngineUtil.dataSourceFactory
    private val renderersFactory = NoAudioRenderersFactory(ChatArtApp.appCxt)


    @OptIn(UnstableApi::class)
    @Synchronized
    fun acquirePlayer(context: Context, index: Int): ExoPlayer? {
        logd("index $index",TAG)
        // The index is a slot in the pool, not a count: an existing player at that position is
        // returned and shared by every caller using the same index.
        val player:ExoPlayer? = availablePlayers.getOrNull(index)
        player?.let {
            return player
        }
        logd("ExoPlayer.Builder ",TAG)
        //如果没有可用的Player并且未达到最大值，则创建一个新的Player

        // Slots up to the index are filled, so the new player sits at the index and a repeated
        // call with the same index gets the same player.
        if (index in 0 until maxPoolSize) {
            while (availablePlayers.size <= index) {
                val mediaSourceFactory =
                    DefaultMediaSourceFactory(context)
                mediaSourceFactory.setDataSourceFactory(_factory)
                val newPlayer = ExoPlayer.Builder(context)
                    .setMediaSourceFactory(mediaSourceFactory)
                    .setRenderersFactory(renderersFactory)
                    .build()
                newPlayer.volume = 0f
                availablePlayers.add(newPlayer)
            }
            return availablePlayers[index]

        }
        // Returns null for an index outside the pool's three slots; callers must handle having no
        // player.
        return null
    }

    @Synchronized
    fun clear() {
        logd("availablePlayers clear",TAG)
        // Released players must not be reused; the list is emptied right after so later calls
        // build fresh ones.
        for (player in availablePlayers) {
            player.release()
        }
        availablePlayers.clear()
    }
}
