/*
 * Hosts the festival video screen. On creation it asks the view model to load materials and face
 * styles, then listens on the shared event flow for requests to show a generate dialog. Each such
 * event sets two plain activity fields and emits a hide event. A separate coroutine copies those
 * fields into Compose state each time the activity enters STARTED, and the composables pass that
 * state to FestivalVideoUi. The top-level helpers clear both the field and the state when the
 * dialog closes or history opens.
 */
package com.ellerix.chatart.ui.video.festival

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ellerix.chatart.base.AppComponentActivity
import com.ellerix.chatart.entity.HideGenerateImageDialogEvent
import com.ellerix.chatart.entity.ShowGenerateDialogEvent
import com.ellerix.chatart.entity.ShowGenerateImageDialogEvent
import com.ellerix.chatart.ui.video.history.HistoryVideoActivity
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import kotlinx.coroutines.launch
import smb.z.widget.theme.ChatAiTheme

class FestivalVideoActivity : AppComponentActivity() {

    private val TAG = "FestivalVideoActivity"
    val vm: FestivalVideoViewModel by viewModels()

    /**
     * Compose does not observe this field; it reaches showDialogState only when the STARTED block
     * runs.
     */
    var showDialog = false

    /**
     * Picks the dialog variant and is passed to FestivalVideoUi as isSubscribed, copied the same
     * way as showDialog.
     */
    var isImageDialog = false

    companion object {
        fun onStart(context: Context) {
            context.startActivity(Intent(context, FestivalVideoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both loads run on every onCreate, so they repeat after a configuration change recreates
        // the activity.
        vm.getMaterialsListByActivity()

        vm.getAiFaceStyle()
        val showDialogState = mutableStateOf(false)
        val isImageDialogState = mutableStateOf(false)
        // This collector is not tied to a lifecycle state, so events that arrive while the
        // activity is stopped still update the fields.
        lifecycleScope.launch {
            logd("repeatOnLifecycle Lifecycle.State.RESUMED", TAG)
            MutableFlowEvent.evens.collect {
                when (it) {
                    is ShowGenerateDialogEvent -> {
                        isImageDialog = false
                        showDialog = true
                        // A hide event is emitted after every show event, from this collector's
                        // own coroutine.
                        MutableFlowEvent.emitEvent(this, HideGenerateImageDialogEvent)
                    }

                    is ShowGenerateImageDialogEvent -> {
                        isImageDialog = true
                        showDialog = true
                        MutableFlowEvent.emitEvent(this, HideGenerateImageDialogEvent)
                    }
                }
            }
        }
        lifecycleScope.launch {
            logd("repeatOnLifecycle Lifecycle.State.STARTED", TAG)
            // Copy the flags set by the event collector into the Compose state on every start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                showDialogState.value = showDialog
                isImageDialogState.value = isImageDialog
            }
        }
        setContent {
            invokeThemeContent(
                activity = this,
                showDialogState = showDialogState,
                isImageDialogState = isImageDialogState,
            )
        }
    }

    @Composable
    private fun invokeThemeContent(
        activity: FestivalVideoActivity,
        showDialogState: MutableState<Boolean>,
        isImageDialogState: MutableState<Boolean>,
    ) {
        ChatAiTheme {
            renderFestivalContent(
                activity = activity,
                showDialogState = showDialogState,
                isImageDialogState = isImageDialogState,
            )
        }
    }

    @Composable
    private fun renderFestivalContent(
        activity: FestivalVideoActivity,
        showDialogState: MutableState<Boolean>,
        isImageDialogState: MutableState<Boolean>,
    ) {
        // Reading .value here subscribes this composable, so writes from the STARTED block or the
        // helpers recompose it.
        val showDialog = showDialogState.value
        val isImageDialog = isImageDialogState.value
        val vm = activity.vm
        // The callbacks are remembered with the activity and state as keys, so FestivalVideoUi
        // gets the same lambda instances across recompositions.
        FestivalVideoUi(
            needSubscribe = showDialog,
            isSubscribed = isImageDialog,
            vm = vm,
            onDialogDismiss = remember(activity, showDialogState) {
                { dismissDialog(activity, showDialogState) }
            },
            onBack = remember(activity) {
                { finishActivity(activity) }
            },
            onClickCallback = remember(activity, showDialogState) {
                { openHistoryFromDialog(activity, showDialogState) }
            },
        )
    }
}

private fun dismissDialog(
    activity: FestivalVideoActivity,
    showDialogState: MutableState<Boolean>,
) {
    // The field is cleared too, so the next STARTED copy does not turn the dialog back on.
    activity.showDialog = false
    showDialogState.value = false
}

private fun finishActivity(activity: FestivalVideoActivity) {
    activity.finish()
}

private fun openHistoryFromDialog(
    activity: FestivalVideoActivity,
    showDialogState: MutableState<Boolean>,
) {
    activity.showDialog = false
    showDialogState.value = false
    // This opens history after the dialog state is cleared, passing 1 as the second argument.
    HistoryVideoActivity.start(activity, 1)
}
