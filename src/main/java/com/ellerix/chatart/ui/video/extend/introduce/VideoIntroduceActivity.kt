/*
 * Sends the user to the video-extend screen, showing this introduction screen only on the first
 * visit. The companion's onStart reads a boolean stored through MMKVUtil under
 * VIDEO_EXTEND_INTRODUCE and chooses between this screen and VideoExtendActivity. onCreate stores
 * the flag before drawing, then shows VideoIntroduceUi, whose continue action logs an event, opens
 * the extend screen and closes this one.
 */
package com.ellerix.chatart.ui.video.extend.introduce

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.ellerix.chatart.base.AppComponentActivity
import com.ellerix.chatart.entity.ga.VideoExtendGaEvent
import com.ellerix.chatart.ui.video.extend.VideoExtendActivity
import com.ellerix.chatart.utils.MMKVUtil
import smb.z.widget.theme.ChatAiTheme
import com.ellerix.chatart.entity.ga.logEvent

class VideoIntroduceActivity : AppComponentActivity() {

    companion object {

        private const val VIDEO_EXTEND_INTRODUCE = "VIDEO_EXTEND_INTRODUCE"

        private fun alreadyShow() {
            MMKVUtil.encode(VIDEO_EXTEND_INTRODUCE, true)
        }

        private fun isShow(): Boolean =
            MMKVUtil.decodeBoolean(VIDEO_EXTEND_INTRODUCE, false)

        // The introduction is shown only the first time; afterwards the extend screen opens directly.
        fun onStart(context: Context) {
            if (!isShow()) {
                context.startActivity(Intent(context, VideoIntroduceActivity::class.java))
            } else {
                VideoExtendActivity.onStart(context)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved as soon as the screen is created, not on continue, so leaving through back also
        // counts as seen.
        alreadyShow()
        setContent {
            ChatAiTheme {
                // finish() after starting the extend screen removes the introduction from the back
                // stack, so back from the extend screen skips it.
                VideoIntroduceUi(onBack = { finish() }, onNext = {
                    VideoExtendGaEvent.continue1.event.logEvent()
                    VideoExtendActivity.onStart(this)
                    finish()
                })
            }
        }
    }


}
