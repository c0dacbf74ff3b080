/*
 * Drives the story generation dialog from novel-creation UI states. A load state opens a new
 * dialog and stores it on the activity, a failure dismisses and forgets it, and success only marks
 * it as successful. The dialog's onFinish callback then runs onGenerateFinish, which closes the
 * dialog and opens the story result screen only when the view model's current state is a success.
 */
package com.ellerix.chatart.ui.create.detail

import com.ellerix.chatart.dialog.StoryGenerateDialog1
import com.ellerix.chatart.ui.create.result.story.StoryResultActivity
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.FlowCollector

class NovelCreateBodyFlowCollect(private val activity: CreateDetailActivity) : FlowCollector<NovelCreateUiState?>{
    override suspend fun emit(value: NovelCreateUiState?) {
        // Null states are dropped, so an empty value shows nothing.
        if(value== null) return
        "novelCreateBodyFlowCollect $value".logd(activity.TAG)
        when(value){
            is NovelCreateUiState.NovelCreateFail-> {
                activity.storyGenerateDialog?.dismiss()
                activity.storyGenerateDialog = null
            }
            is NovelCreateUiState.NovelCreateLoad-> {
                val storyGenerateDialog = StoryGenerateDialog1()
                storyGenerateDialog.show(activity.supportFragmentManager,"StoryGenerateDialog")
                storyGenerateDialog.onFinish = {
                    onGenerateFinish(storyGenerateDialog, activity)
                }
                // The dialog is stored so that the fail and success branches reach this same
                // instance.
                activity.storyGenerateDialog = storyGenerateDialog
            }
            is NovelCreateUiState.NovelCreateSuccess-> {
                activity.storyGenerateDialog?.setSuccess(true)

            }


        }
    }

    companion object{
        private fun onGenerateFinish(dialog: StoryGenerateDialog1, activity: CreateDetailActivity) {
            dialog.dismiss()
            activity.storyGenerateDialog = null
            // The state is read again at finish time rather than taken from the event that marked
            // success.
            when(activity.vm.currentNovelCreateUiState){
                is NovelCreateUiState.NovelCreateSuccess->{
                    StoryResultActivity.onStart(activity, (activity.vm.currentNovelCreateUiState as NovelCreateUiState.NovelCreateSuccess).data)
                }
                else->{}
            }

        }
    }
}
