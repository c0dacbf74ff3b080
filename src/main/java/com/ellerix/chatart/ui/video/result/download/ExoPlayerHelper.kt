/*
 * Creates a Media3 ExoPlayer with the builder's default configuration for the given context.
 */
package com.ellerix.chatart.ui.video.result.download

import android.content.Context

import androidx.media3.exoplayer.ExoPlayer

object ExoPlayerHelper {
    private const val TAG = "ExoPlayerHelper"

    fun createExoPlayer(context: Context): ExoPlayer {
        return ExoPlayer.Builder(context).build()
    }

}
