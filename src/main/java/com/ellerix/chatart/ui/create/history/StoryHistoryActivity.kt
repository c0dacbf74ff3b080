/*
 * Hosts the story history screen. onCreate loads the list through the view model, then starts
 * collecting shared events so that a deletion triggers a reload, then renders StoryHistoryUi,
 * whose back action finishes the activity.
 */
package com.ellerix.chatart.ui.create.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ellerix.chatart.base.AppComponentActivity
import com.ellerix.core.entity.MutableFlowEvent
import kotlinx.coroutines.launch
import smb.z.widget.theme.ChatAiTheme

class StoryHistoryActivity : AppComponentActivity() {
    /**
     * Public because StoryEventCollector calls getList on it when a delete event arrives.
     */
    val vm by viewModels<StoryHistoryViewModel>()

    private fun mutableFlowEventCollect() {
        // Runs in lifecycleScope, so collection stops when the activity is destroyed.
        lifecycleScope.launch {
            MutableFlowEvent.evens.collect(StoryEventCollector(this@StoryHistoryActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.getList()
        mutableFlowEventCollect()
        setContent {
            ChatAiTheme {
                StoryHistoryUi(
                    vm = vm,
                    onBack = {
                        finish()
                    }
                )
            }
        }
    }

    companion object {
        fun onStart(context: Context) {
            context.startActivity(Intent(context, StoryHistoryActivity::class.java))
        }
    }
}
