/*
 * Shows a carousel of three bundled intro videos in which only the selected page plays, muted and
 * looping. onPageSelected records the selected position and asks the RecyclerView to rebind the
 * previous and new pages. onBindViewHolder then tells each holder whether its position matches,
 * and the holder starts playback once its VideoView is prepared. Each video is copied from the
 * assets video folder into the app's files directory on first bind and played from that path.
 * Recycled holders stop any running playback.
 */
package com.ellerix.chatart.ui.grade

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.io.copyTo
import kotlin.io.use

class CarouselAdapter : RecyclerView.Adapter<CarouselAdapter.CarouselViewHolder>() {

    private val videos: List<String> = listOf(
        "guide_chat1.mp4",
        "guide_ai_video2.mp4",
        "guide_more_model3.mp4"
    )

    /**
     * -1 means no page has been selected yet, so no holder plays until onPageSelected is first
     * called.
     */
    private var currentPlayingPosition: Int = -1

    class CarouselViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val videoView: VideoView = itemView.findViewById(R.id.intro_video_view)

        fun bind(videoFileName: String, shouldPlay: Boolean) {
            try {
                Log.d(TAG, "Binding video: $videoFileName, shouldPlay: $shouldPlay")
                val context = itemView.context
                // The copy runs on the calling thread before the path is set, so the first bind of
                // each video waits for the whole asset to be written.
                val videoPath: String = getVideoPath(context, videoFileName)
                videoView.setVideoPath(videoPath)
                videoView.setOnPreparedListener { mp: MediaPlayer ->
                    // Muted, looping playback
                    mp.setVolume(0f, 0f)
                    mp.isLooping = true
                    // shouldPlay is captured when bind runs, so switching a page between playing
                    // and not playing needs a rebind, which onPageSelected triggers.
                    if (shouldPlay) {
                        Log.d(TAG, "Starting video: $videoFileName")
                        mp.start()
                    }
                }
                videoView.setOnErrorListener { mp: MediaPlayer, what: Int, extra: Int ->
                    Log.e(TAG, "Video error: $videoFileName, what: $what, extra: $extra")
                    // Report the error as not handled
                    false
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error loading video: $videoFileName", e)
            }
        }

        fun stopVideo() {
            if (videoView.isPlaying) {
                Log.d(TAG, "Stopping video")
                videoView.stopPlayback()
            }
        }

        /**
         * Copies the video from assets into the files dir once and returns its path.
         */
        private fun getVideoPath(context: Context, videoFileName: String): String {
            val cacheFile = File(context.filesDir, videoFileName)

            // A file already present is reused without checking its contents, and the path is
            // returned even when the copy throws.
            if (!cacheFile.exists()) {
                try {
                    context.assets.open("video/$videoFileName").use { inputStream ->
                        FileOutputStream(cacheFile).use { outputStream ->
                            inputStream.copyTo(outputStream)
                        }
                    }
                    Log.d(TAG, "Copied video to: ${cacheFile.absolutePath}")
                } catch (e: IOException) {
                    Log.e(TAG, "Error copying video file: $videoFileName", e)
                }
            }

            return cacheFile.absolutePath
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_grade_carousel, parent, false)
        return CarouselViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarouselViewHolder, position: Int) {
        holder.bind(videos[position], position == currentPlayingPosition)
    }

    override fun getItemCount(): Int = videos.size

    override fun onViewRecycled(holder: CarouselViewHolder) {
        super.onViewRecycled(holder)
        // stopVideo acts only while the VideoView reports isPlaying.
        holder.stopVideo()
    }

    fun onPageSelected(position: Int) {
        Log.d(TAG, "Page selected: $position")

        // Get the previously playing position
        val previousPlayingPosition = currentPlayingPosition

        // Update current playing position
        currentPlayingPosition = position

        // Rebind the previous page so it no longer plays
        if (previousPlayingPosition >= 0 && previousPlayingPosition != position) {
            notifyItemChanged(previousPlayingPosition)
        }

        // Rebind the selected page so it plays
        if (position >= 0) {
            notifyItemChanged(position)
        }
    }

    companion object {
        private const val TAG = "CarouselAdapter"
    }
}
