package com.ellerix.chatart.ui.video.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.base.AppComponentActivity
import com.ellerix.chatart.entity.ShowGenerateDialogEvent
import com.ellerix.chatart.ui.floatview.TaskUnCheckCountManager
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import kotlinx.coroutines.launch
import smb.z.widget.theme.ChatAiTheme

/**
 * Screen showing recent or past videos; it closes itself whenever a generate dialog event arrives.
 */
class HistoryVideoActivity : AppComponentActivity() {
    companion object {
        const val RECENTLY_PAGE = 0
        const val HISTORY_PAGE = 1

        private const val INIT_PAGE = "INIT_PAGE"
        /**
         * Page should be RECENTLY_PAGE or HISTORY_PAGE; it reaches the router through the
         * INIT_PAGE extra.
         */
        fun start(activity: Context, page: Int = 0) {
            activity.startActivity(
                Intent(activity, HistoryVideoActivity::class.java).apply {
                    putExtra(INIT_PAGE, page)
                }
            )
        }
    }

    private val TAG = "HistoryVideoActivity"

    // Close this screen once a generate dialog event is posted.
    private fun initCloseActivity() {
        // The collector lives in lifecycleScope, so it stops when the activity is destroyed;
        // finish on a later event is then never called.
        lifecycleScope.launch {
            MutableFlowEvent.evens.collect {
                when (it) {
                    is ShowGenerateDialogEvent -> finish()
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opening this screen resets the unchecked task count to zero.
        TaskUnCheckCountManager.setCount(0)
        initCloseActivity()
        // With no extra, the screen falls back to page 0, the recent page.
        val pageType = intent.getIntExtra(INIT_PAGE, 0)
        logd("onCreate ${pageType}", TAG)
        setContent {
            ChatAiTheme {
                HistoryVideoRouter(pageType) { finish() }
            }
        }
    }

}
