package com.ellerix.chatart.ui.video.tool

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.HttpDataSource

/**
 * The HTTP data source the video players read remote videos through. The Cronet engine is not
 * served by any registry here, so the factory is media3's platform HTTP stack.
 */
@OptIn(UnstableApi::class)
object CronetEngineUtil {
    val dataSourceFactory: HttpDataSource.Factory by lazy {
        DefaultHttpDataSource.Factory()
            .setConnectTimeoutMs(15_000)
            .setReadTimeoutMs(15_000)
            .setAllowCrossProtocolRedirects(true)
    }
}
