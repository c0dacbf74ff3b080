/*
 * Plays one video, whose file path comes in the VIDEO_PATH intent extra, in a VideoView with the
 * platform's standard playback controls. Playback starts as soon as the view is set up and is
 * stopped in onDestroy.
 */
package com.ellerix.feedback.ui.video

import android.widget.MediaController
import com.ellerix.feedback.R
import com.ellerix.feedback.databinding.FeedbackActivityVideoPlayBinding
import com.ellerix.uicore.base.BindingActivity

class VideoPlayActivity : BindingActivity<FeedbackActivityVideoPlayBinding>() {

    companion object {
        const val VIDEO_PATH = "VIDEO_PATH"
    }

    /**
     * Built lazily on first use in initView, once the activity exists to host the controls.
     */
    private val mMediaController by lazy {
        MediaController(this)
    }

    override fun getLayoutID(): Int {
        return R.layout.feedback_activity_video_play
    }

    override fun initTitleBar() {
        mTitleBar?.showLeftCtv(true)
    }

    override fun initView() {
        val videoPath = intent.getStringExtra(VIDEO_PATH)
        mBinding.videoView.let {
            it.setVideoPath(videoPath)
            it.setMediaController(mMediaController)
            // Starts playback from the beginning of the file.
            it.seekTo(0)
            it.requestFocus()
            it.start()
        }
    }

    override fun onDestroy() {
        // Stops playback before the base class tears the activity down.
        mBinding.videoView.stopPlayback()
        super.onDestroy()
    }

}
