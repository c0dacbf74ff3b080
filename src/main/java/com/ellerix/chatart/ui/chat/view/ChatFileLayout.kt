/*
 * Drives the file-attachment strip under the chat input from the view model's file state.
 * setListener wires a delete click and a preset-question click, and launches two collectors in the
 * given scope. The file-state collector shows the strip with a slow simulated progress while
 * loading, then runs the bar to full on success and shows the preset-question chip. The chip's
 * visibility is recomputed when either the file state or the input text changes.
 */
package com.ellerix.chatart.ui.chat.view

import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ChatFileLayoutBinding
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.chat.ChatFailFail
import com.ellerix.chatart.ui.chat.ChatFileDefault
import com.ellerix.chatart.ui.chat.ChatFileLoad
import com.ellerix.chatart.ui.chat.ChatFileSuccess
import com.ellerix.chatart.ui.chat.ChatViewModel
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatFileLayout(private val vm: ChatViewModel, private val binding: FragmentChatBinding, private val scope: CoroutineScope) :
    ChatLayoutView {


    private val mBinding: ChatFileLayoutBinding by lazy {
        binding.inputBottomLayout.fileLayoutBinding
    }

    private val progressMax = 100;

    /**
     * Holds the simulated loading loop so that a new load or a success can cancel it. The
     * coroutine started by finishProgress is not kept here.
     */
    private var loadJob: Job? = null

    override fun initView() {
        super.initView()
    }

    private fun deleteIvClick() {
        // Only resets the state to ChatFileDefault; the state collector then hides the strip.
        mBinding.deleteIv.clickWithTrigger(block = {
            vm.setChatFileState(ChatFileDefault)
        })
    }

    /**
     * Cancels the loading loop first so both loops don't write the bar at once. It then steps from
     * the current value toward progressMax, one step per millisecond, before showing the success
     * view. For example, if loading stopped at 40, this takes about 60 steps.
     */
    private fun finishProgress() {
        loadJob?.cancel()
        scope.launch {
            var progress = mBinding.progressBar.progress
            while (progress < progressMax) {
                mBinding.progressBar.progress = progress
                delay(1)
                progress++
            }
            successViewShow()

        }
    }

    /**
     * 最高95% 然后在加载成功后 返回100%
     * */
    private fun loadProgress() {
        loadJob?.cancel()
        mBinding.progressBar.showView()
        loadJob = scope.launch {
            // 100 * 0.95 gives 95, so the loop sets 0..94 every 100 ms. It reaches 94 after about
            // 9.5 s and then waits for success to finish the bar.
            val targetProgress = (progressMax * 0.95).toInt()
            for (i in 0 until targetProgress) {
                mBinding.progressBar.progress = i
                delay(100)
            }
        }
    }

    /**
     * During loading the path is shown as the name, and the question chip stays hidden.
     */
    private fun loadViewShow(fileName: String) {
        mBinding.fileLayout.showView()
        mBinding.fileNameTv.text = fileName
        mBinding.pictureQueLayout.hideView()
    }

    //是否显示快捷按钮查看是否有进入
    private fun pictureQueLayoutShowState() {
        // The chip shows only after a successful load and only while the input text is empty.
        mBinding.pictureQueLayout.showOrGone(vm.chatFileState.value is ChatFileSuccess && vm.inputEditTextFlow.value.length == 0)
    }

    private fun pictureStateCollect() {
        scope.launch {
            vm.chatFileState.collect {
                when (it) {
                    is ChatFileDefault -> {
                        mBinding.fileLayout.hideView()
                    }

                    is ChatFileLoad -> {
                        logd("pictureStateCollect ChatFileLayout $it")
                        // Loads whose type is not 2 hide the strip and skip the progress display.
                        if (it.type != 2) {
                            mBinding.fileLayout.hideView()
                            return@collect
                        }
                        loadViewShow(it.path)
                        loadProgress()
                    }

                    is ChatFileSuccess -> {
                        if (it.name.isNotEmpty()) {
                            mBinding.fileNameTv.text = it.name
                        } else {
                            // Falls back to the last path segment; for example, "a/b/report.pdf"
                            // gives "report.pdf".
                            mBinding.fileNameTv.text = it.path.split("/").lastOrNull()
                        }
                        mBinding.questionIv1.text = it.preQuestion.ifEmpty {
                            resString(R.string.chat_file_hint)
                        }
                        logd("ChatFileSuccess " + it.preIndex)
                        // The click handler reads this tag to choose which analytics event to log.
                        mBinding.questionIv1.tag = it.preIndex
                        finishProgress()
                    }
                    is ChatFailFail -> {
                        // Failures whose type is not 2 are ignored, and the strip keeps its
                        // current state.
                        if (it.type != 2){
                            return@collect
                        }
                        it.msg.errorToast()
                        mBinding.fileLayout.hideView()
                        // Resetting to default emits a new state, which the collector handles by
                        // hiding the strip.
                        vm.setChatFileState(ChatFileDefault)
                    }
                    else -> {
                        mBinding.fileLayout.hideView()
                    }
                }

            }
        }
    }

    /**
     * Set by the owner, and called with the chip text when the chip is tapped.
     */
    var sendMsg: ((String) -> Unit)? = null

    fun setPreQuestionText(text: String) {
        mBinding.questionIv1.text = text
    }

    private fun questionIv1Click() {
        mBinding.questionIv1.clickWithTrigger(block = {
            if (vm.isCurriculumVitae()) {
                // Tag 0 and tag 1 each log their own event; any other tag logs nothing, but the
                // message is still sent.
                when (mBinding.questionIv1.tag) {
                    0 -> {
                        FirebaseAnalyticsHelper.logEvent("cv_assistant_homepage", "cv_optimization_preset")

                    }

                    1 -> {
                        FirebaseAnalyticsHelper.logEvent("cv_assistant_homepage", " interview_predic")

                    }

                }
            }else{
                FirebaseAnalyticsHelper.logEvent("ai_chat", "Summarize_the_document")

            }
            sendMsg?.invoke(mBinding.questionIv1.text.toString())


        })
    }

    private fun successViewShow() {
        mBinding.fileLayout.showView()
        mBinding.progressBar.hideView()
        // Called after the progress run ends, so the chip check sees the success state.
        pictureQueLayoutShowState()
    }


    private fun inputEditTextFlowCollect() {
        scope.launch {
            vm.inputEditTextFlow.collect {
                pictureQueLayoutShowState()

            }
        }
    }

    /**
     * The collectors start here, so the strip does not react to state changes until this is
     * called.
     */
    override fun setListener() {
        deleteIvClick()
        pictureStateCollect()
        questionIv1Click()
        inputEditTextFlowCollect()
    }
}
