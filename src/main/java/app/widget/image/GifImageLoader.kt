/*
 * Builds one shared coil ImageLoader that can play animated images and hands out that same
 * instance on every call. getImageLoader creates it on first use under a lock. The loader gets a
 * memory cache, a disk cache in the app cache directory, and a decoder chosen by OS version.
 */
package app.widget.image

import android.content.Context
import android.os.Build
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.disk.directory
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.memory.MemoryCache

object GifImageLoader {

    private var gifEnabledLoader : ImageLoader? = null

    fun createMemoryCache(context: Context) : MemoryCache {
        // Caps entries at 45 percent of the memory budget coil computes for the app, and keeps
        // strong references to recent images.
        return MemoryCache.Builder()
            .maxSizePercent(context,0.45)
            .strongReferencesEnabled(true)
            .build()
    }

    fun createDiskCache(context:Context) : DiskCache {
        // Stores files directly in the app cache directory, limited to 80 percent of the space
        // coil measures there.
        return DiskCache.Builder()
            .directory(context.cacheDir.normalize())
            .maxSizePercent(0.8)
            .build()

    }

    private fun createImageLoader(context: Context): ImageLoader {
        // Passed as lambdas, so coil builds each cache only when it is first needed.
        val builder =  ImageLoader.Builder(context)
            .memoryCache { createMemoryCache(context) }
            .diskCache { createDiskCache(context) }
        val componentRegistryBuilder = ComponentRegistry.Builder()
        // Android 9+ decodes animated images natively
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
           componentRegistryBuilder.add(AnimatedImageDecoder.Factory())
        } else {
           componentRegistryBuilder.add(GifDecoder.Factory())
        }
        return builder.components(componentRegistryBuilder.build()).build()
    }

    @Synchronized
    fun getImageLoader(context: Context): ImageLoader {
        if (gifEnabledLoader == null) {
            // The application context keeps this long-lived singleton from holding onto an
            // Activity.
            gifEnabledLoader = createImageLoader(context.applicationContext)
        }
        return gifEnabledLoader!!
    }
}
