/*
 * Shows one generated video from the history. start() packs the record's fields into the Intent,
 * and initView reads the URL, title, thumbnail and input parameters back out. A single lazily
 * built ExoPlayer plays the URL on repeat in a PlayerView added to videoContainer. A seek bar and
 * time labels are refreshed every 500 ms while the screen is started, and the player pauses,
 * resumes and is released with the activity's lifecycle. Save, share, delete and the VIP card hand
 * their work to AiVideoResultViewModel, whose loading state, VIP flag and download progress drive
 * the views.
 */
package com.ellerix.chatart.ui.video.result

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.annotation.OptIn
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ActivityAiVideoResultBinding
import com.ellerix.chatart.dialog.ConfirmDialog
import com.ellerix.chatart.entity.old.DrawRecord
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.noRippleClickable
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.subscribe.set_meal.SetMealActivity
import com.ellerix.chatart.ui.video.AiVideoRouter
import com.ellerix.chatart.ui.video.extend.VideoExtendActivity
import com.ellerix.chatart.ui.video.tool.VideoCache
import com.ellerix.core.base.BindingActivity
import com.ellerix.core.base.StatusBarMode
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.clickWithTrigger
import com.selrinor.aipicture.ui.video.result.AiVideoResultViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Shows a made video: plays it in a loop, downloads it to the gallery, shares it, deletes it from
 * the history and leads on to extending it.
 */
@OptIn(UnstableApi::class)
class AiVideoResultActivity : BindingActivity<ActivityAiVideoResultBinding>() {

    companion object {
        private const val VIDEO_URL = "video_url"

        /**
         * Each argument goes into its own extra under AiVideoRouter's keys, except the failure
         * fields, which use GenerateFailureActivity's keys, and the URL, which uses this class's
         * private key.
         */
        fun start(
            context: Context, videoUrl: String, answerId: Int, failMsg: String?, failCode: Int,
            templateId: Int, videoType: Int, title: String, gifUrl: String, thumbnail: String,
            gaEventKey: String, generationType: Int, imageNum: Int, isVipUse: Int, pointsNum: Int,
            questionId: Int, userInputParams: DrawRecord.UserInputParams? = null
        ) {
            val intent = Intent(context, AiVideoResultActivity::class.java)
            intent.putExtra(VIDEO_URL, videoUrl)
            intent.putExtra(AiVideoRouter.ANSWER_ID, answerId)
            intent.putExtra(GenerateFailureActivity.FAIL_MSG, failMsg)
            intent.putExtra(GenerateFailureActivity.FAIL_CODE, failCode)
            intent.putExtra(AiVideoRouter.TEMPLATE_ID, templateId)
            intent.putExtra(AiVideoRouter.VIDEO_TYPE, videoType)
            intent.putExtra(AiVideoRouter.TITLE, title)
            intent.putExtra(AiVideoRouter.IMAGE_URL, gifUrl)
            intent.putExtra(AiVideoRouter.IMAGE_THUMBNAIL, thumbnail)
            intent.putExtra(AiVideoRouter.GA_EVENT_KEY, gaEventKey)
            intent.putExtra(AiVideoRouter.GENERATION_TYPE, generationType)
            intent.putExtra(AiVideoRouter.IMAGE_NUM, imageNum)
            intent.putExtra(AiVideoRouter.IS_VIP_USE, isVipUse)
            intent.putExtra(AiVideoRouter.POINTS_NUM, pointsNum)
            // The input parameters may be null; initView reads them back with
            // IntentCompat.getParcelableExtra.
            intent.putExtra(AiVideoRouter.USER_INPUT_PARAMS, userInputParams)
            context.startActivity(intent)
        }
    }

    private val vm by viewModels<AiVideoResultViewModel>()

    /**
     * A getter, so each use reads the intent again; a missing URL becomes an empty string, and
     * initPlayer then loads no media.
     */
    private val videoUrl get() = intent.getStringExtra(VIDEO_URL) ?: ""

    /**
     * Built on its first use in initPlayer and released on ON_DESTROY.
     */
    private val player: ExoPlayer by lazy { ExoPlayer.Builder(this).build() }

    override fun getLayoutID(): Int = R.layout.activity_ai_video_result

    override val enableTitleBar = false

    override fun showBarStatus(): StatusBarMode = StatusBarMode.Gradual

    override fun initView() {
        super.initView()
        val userInput = IntentCompat.getParcelableExtra(
            intent, AiVideoRouter.USER_INPUT_PARAMS, DrawRecord.UserInputParams::class.java
        )
        // The title falls back in order: a non-empty TITLE extra, then the prompt, then an empty
        // string. For example, an empty TITLE with the prompt "a cat" shows "a cat".
        mBinding.titleText.text = intent.getStringExtra(AiVideoRouter.TITLE)?.ifEmpty { null }
            ?: userInput?.prompt ?: ""
        mBinding.coverImage.clickWithTrigger { finish() }
        val thumbnail = intent.getStringExtra(AiVideoRouter.IMAGE_THUMBNAIL) ?: ""
        // The thumbnail covers the video area until the player reaches STATE_READY and hides it.
        if (thumbnail.isNotEmpty()) Glide.with(this).load(thumbnail).into(mBinding.thumbnailImage)
        initPlayer()
        mBinding.saveText.clickWithTrigger { vm.downVideo(this, videoUrl) }
        mBinding.shareText.clickWithTrigger { vm.shareVideo(this, videoUrl) }
        mBinding.cardView.clickWithTrigger {
            startActivity(Intent(this, SetMealActivity::class.java))
        }
        mBinding.composeView.setContent {
            Column {
                // Extending opens VideoExtendActivity with the same video URL.
                ExtendComposeUi { VideoExtendActivity.onStart(this@AiVideoResultActivity, videoUrl) }
                Text(
                    stringResource(R.string.delete_comfirm_title),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp)
                        .noRippleClickable { confirmDelete() },
                    color = Color(0xFFFF5C5C),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // The loading dialog is shown only while the state is UiState.Loading and is hidden for
        // every other state.
        vm.uiState.observe(this) { toggleLoadingDialog(it is UiState.Loading) }
        lifecycleScope.launch {
            // The subscription card is shown only to users who are not VIP.
            vm.isVip.collect { mBinding.cardView.showOrGone(!it) }
        }
        lifecycleScope.launch {
            vm.downloadProcess.collect {
                // Only progress from 2 to 99 is shown as a percentage, so 0, 1 and 100 all leave
                // the label blank.
                mBinding.speedText.text = if (it in 2..99) "$it%" else ""
            }
        }
    }

    private fun initPlayer() {
        // The player view is built in code and fills videoContainer.
        val playerView = PlayerView(this).apply { useController = false }
        mBinding.videoContainer.addView(
            playerView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        playerView.player = player
        // With no URL the player is given no media, so the thumbnail stays visible and the seek
        // bar is never sized.
        if (videoUrl.isNotEmpty()) {
            player.setMediaSource(
                VideoCache.getMediaSourceFactory(videoUrl).createMediaSource(MediaItem.fromUri(videoUrl))
            )
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.playWhenReady = true
            player.prepare()
        }
        // A tap on the video toggles between play and pause.
        playerView.setOnClickListener { if (player.isPlaying) player.pause() else player.play() }
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The duration is known once the player is ready; the seek bar's maximum is set in
                // milliseconds so it matches the positions written to it.
                if (playbackState == Player.STATE_READY) {
                    mBinding.thumbnailImage.hideView()
                    mBinding.totalTimeText.text = formatTime(player.duration)
                    mBinding.progressSeekBar.max = player.duration.toInt().coerceAtLeast(0)
                }
            }
        })
        mBinding.progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags by the user update the time label here; the actual seek happens when
                // the finger lifts.
                if (fromUser) mBinding.currentTimeText.text = formatTime(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player.seekTo(seekBar.progress.toLong())
            }
        })
        // Polls the position every 500 ms only while the activity is started; the loop is
        // cancelled on stop and begins again on start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    mBinding.progressSeekBar.progress = player.currentPosition.toInt()
                    mBinding.currentTimeText.text = formatTime(player.currentPosition)
                    delay(500)
                }
            }
        }
        // Pauses and resumes with the screen and releases the player when the activity is
        // destroyed.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> player.pause()
                Lifecycle.Event.ON_RESUME -> player.play()
                Lifecycle.Event.ON_DESTROY -> player.release()
                else -> {}
            }
        })
        mBinding.videoContainer.showView()
    }

    private fun confirmDelete() {
        // Falls back to 0 when the intent has no answer id.
        val answerId = intent.getIntExtra(AiVideoRouter.ANSWER_ID, 0)
        ConfirmDialog().apply {
            builderTv = { SpannableStringBuilder(getString(R.string.confirm_delete)) }
            // The activity closes from the callback passed to deleteVideo, not when the user
            // confirms.
            aggreFun = { vm.deleteVideo(answerId) { finish() } }
        }.show(supportFragmentManager, "ConfirmDialog")
    }

    /**
     * Negative times show as "00:00". For example, 125000 ms is 125 s, which shows as "02:05";
     * minutes are not wrapped into hours.
     */
    private fun formatTime(millis: Long): String {
        val seconds = (millis.coerceAtLeast(0) / 1000).toInt()
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
