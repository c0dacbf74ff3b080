package com.ellerix.chatart.ui.video.tool

import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import com.ellerix.chatart.ChatArtApp
import java.io.File

/**
 * One disk cache for every video the app plays, so a template or result video is fetched once
 * and replayed from the cache.
 */
@OptIn(UnstableApi::class)
object VideoCache {
    private const val MAX_CACHE_BYTES = 200L * 1024 * 1024

    private val cache: SimpleCache by lazy {
        val context = ChatArtApp.appCxt
        SimpleCache(
            File(context.cacheDir, "video_cache"),
            LeastRecentlyUsedCacheEvictor(MAX_CACHE_BYTES),
            StandaloneDatabaseProvider(context)
        )
    }

    /** A media-source factory reading [url] through the cache; asset and file URIs pass through. */
    fun getMediaSourceFactory(url: String): ProgressiveMediaSource.Factory {
        val upstream = DefaultDataSource.Factory(ChatArtApp.appCxt, CronetEngineUtil.dataSourceFactory)
        val factory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstream)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        return ProgressiveMediaSource.Factory(factory)
    }
}
