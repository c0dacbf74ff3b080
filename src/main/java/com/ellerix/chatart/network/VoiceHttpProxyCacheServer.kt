/*
 * Provides one lazily built HTTP proxy cache that keeps voice files in the voice directory, names
 * each file by its URL's last path segment, and evicts by total size.
 */
package com.ellerix.chatart.network

import com.danikula.videocache.HttpProxyCacheServer
import com.danikula.videocache.file.FileNameGenerator
import com.danikula.videocache.file.TotalSizeLruDiskUsage
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.global.Global
import com.ellerix.core.ext.loge
import java.io.File

object VoiceHttpProxyCacheServer {

    val proxy by lazy {
        createProxy()
    }
    private fun createProxy():HttpProxyCacheServer{
        return HttpProxyCacheServer.Builder(ChatArtApp.app)
            .cacheDirectory(getVideoDir())
            .fileNameGenerator(MyFileNameGenerator())
            .diskUsage(TotalSizeLruDiskUsage())
            .build()
    }

    private fun getVideoDir():File {
        val voiceDirFile= File(Global.getVoiceDir())
        if(!voiceDirFile.exists()){
            // mkdir creates only the last directory level.
            voiceDirFile.mkdir()
        }
        "voiceDirFile ${voiceDirFile.absolutePath}".loge()
        return voiceDirFile
    }

    class MyFileNameGenerator : FileNameGenerator{
        override fun generate(url: String): String {
            "generate $url".loge()
            // A URL ending in "/a/b.mp3" is cached as "b.mp3", so URLs with the same last segment
            // share one file and any query string stays in the name.
            var split=url.split("/")
            return split.last()
        }
    }
}
