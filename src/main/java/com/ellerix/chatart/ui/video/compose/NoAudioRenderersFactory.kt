/*
 * Builds players that render video only. The audio hook adds nothing to the renderer list, while
 * video renderers come unchanged from DefaultRenderersFactory. PlayerPool hands one instance to
 * every player it builds.
 */
package com.ellerix.chatart.ui.video.compose

import android.content.Context
import android.os.Handler
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.Renderer
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.VideoRendererEventListener
import java.util.ArrayList

/**
 * Media3 marks these renderer-building hooks as unstable API, so overriding them needs this
 * opt-in.
 */
@OptIn(UnstableApi::class)
class NoAudioRenderersFactory(context: Context) : DefaultRenderersFactory(context) {

    /**
     * With out left empty the player has no audio renderer, so audio tracks are never decoded or
     * played, whatever the volume.
     */
    override fun buildAudioRenderers(
        context: Context,
        extensionRendererMode: Int,
        mediaCodecSelector: MediaCodecSelector,
        enableDecoderFallback: Boolean,
        audioSink: AudioSink,
        eventHandler: Handler,
        eventListener: AudioRendererEventListener,
        out: ArrayList<Renderer>
    ) {
        // 不添加任何音频渲染器
        return
    }

    override fun buildVideoRenderers(context: Context, extensionRendererMode: Int, mediaCodecSelector: MediaCodecSelector, enableDecoderFallback: Boolean, eventHandler: Handler, eventListener: VideoRendererEventListener, allowedVideoJoiningTimeMs: Long, out: ArrayList<Renderer>) {
        super.buildVideoRenderers(context, extensionRendererMode, mediaCodecSelector, enableDecoderFallback, eventHandler, eventListener, allowedVideoJoiningTimeMs, out)
    }
}
