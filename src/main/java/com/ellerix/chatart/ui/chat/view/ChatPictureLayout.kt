/*
 * Drives the picture panel in the chat input area: it watches the view model's chat file state and
 * input text and shows, hides or fills the image preview, an upload progress bar, two fixed
 * question buttons and a horizontal preset-prompt list. setListener wires the click handlers and
 * starts three collectors in the given scope, and initView must run for the prompt list to get its
 * layout manager and adapter. While a load runs, loadProgress inches the bar toward 95. On
 * success, finishProgress cancels that job, fills the rest and then calls successViewShow, which
 * works out each control's visibility from current state. templateId is shared state: it is reset
 * on load and success, set from a default image, and sent with every question through sendMsg.
 */
package com.ellerix.chatart.ui.chat.view

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ChatPictureLayoutBinding
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.ext.hideView
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.ext.showView
import com.ellerix.chatart.ui.chat.ChatDefaultImage
import com.ellerix.chatart.ui.chat.ChatEditImage
import com.ellerix.chatart.ui.chat.ChatFailFail
import com.ellerix.chatart.ui.chat.ChatFileDefault
import com.ellerix.chatart.ui.chat.ChatFileLoad
import com.ellerix.chatart.ui.chat.ChatViewModel
import com.ellerix.chatart.ui.chat.PictureSuccess
import com.ellerix.chatart.ui.chat.adapter.PicturePreQuestionAdapter
import com.ellerix.chatart.ui.preview.ImagePreviewActivity
import com.ellerix.chatart.ui.preview.PreViewImage
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.utils.ActivityUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatPictureLayout(
    private val activity: Activity,
    private val vm: ChatViewModel,
    private val binding: FragmentChatBinding,
    private val scope: CoroutineScope
) : ChatLayoutView {

    private val TAG = "ChatPictureLayout"

    /**
     * Lazy, so the nested include binding is only read on first use, after the fragment binding
     * exists.
     */
    private val mBinding: ChatPictureLayoutBinding by lazy {
        binding.inputBottomLayout.pictureLayoutBinding
    }

    /**
     * Set by the owner; while null, tapping a question button only logs the analytics event.
     */
    var sendMsg: ((question: String, templateId: Int) -> Unit)? = null

    /**
     * Template id attached to sent questions; it is 0 after a load or successful upload and is
     * taken from ChatDefaultImage.
     */
    var templateId = 0

    private val progressMax = 100

    /**
     * Holds the running slow-climb animation so finishProgress or a new load can cancel it before
     * touching the bar.
     */
    private var loadJob: Job? = null

    private val adapter by lazy {
        PicturePreQuestionAdapter().apply {
            // Tapping a preset prompt hands its info item to the view model's send flow.
            itemClick = { info, itemInfo ->
                vm.setSendMsgFlow(info)
            }
        }
    }

    //完成图片加载 上传成功
    private fun finishProgress() {
        // Cancelling first stops the slow climb from writing over the fill below.
        loadJob?.cancel()
        scope.launch {
            // Starts from wherever the climb stopped, for example 40, and writes 40, 41 and so on
            // up to just below progressMax about a millisecond apart, then shows the success view.
            var progress = mBinding.progressBar.progress
            while (progress < progressMax) {
                mBinding.progressBar.progress = progress
                progress++
                delay(1)
            }
            successViewShow()
        }

    }

    //图片请求上传等待动画
    private fun loadProgress() {
        loadJob?.cancel()
        mBinding.progressBar.showView()
        loadJob = scope.launch {
            // 100 * 0.95 = 95, so the loop writes 0 to 94 at 100 ms each, about 9.5 s, then holds
            // there until cancelled.
            val jumpValues = (progressMax * 0.95).toInt()
            for (i in 0 until jumpValues) {
                mBinding.progressBar.progress = i
                delay(100)
            }
        }
    }

    //图片加载时的页面
    private fun loadViewShow() {
        // During a load the question buttons are hidden and the mask covers the preview.
        mBinding.pictureQueLayout.hideView()
        mBinding.pictureLayout.showView()
        mBinding.pictureMask.showView()
    }

    //成功上传 需要显示的页面
    private fun successViewShow() {
        mBinding.pictureLayout.showView()
        mBinding.progressBar.hideView()
        mBinding.pictureMask.hideView()
        // These three checks read the state value, which is PictureSuccess by now, together with
        // the text and take-photo flag.
        pictureQueLayoutShowState()
        preQuestionRvShowState()
        pictureTakeChangeIvShowState()
    }

    private fun uploadIvClick() {
        mBinding.uploadIv.clickWithTrigger {

            // For a successful upload the local file is preferred over the remote path; states
            // with no image give an empty string, which startPreviewImage ignores.
            val imagePath = when (val picFile = vm.chatFileState.value) {

                is PictureSuccess -> {
                    picFile.localPath.ifEmpty { picFile.path }
                }

                is ChatDefaultImage -> {
                    picFile.imageUrl
                }

                is ChatEditImage -> {
                    picFile.imageUrl
                }

                else -> {
                    ""
                }
            }

            startPreviewImage(imagePath)

        }
    }

    private fun deleteIvClick() {
        mBinding.imageView.clickWithTrigger {
            // Returning to ChatFileDefault makes the state collector hide the whole panel.
            vm.setChatFileState(ChatFileDefault)
        }
    }

    private fun pictureStateCollect() {
        scope.launch {
            vm.chatFileState.collect {
                logd("chatFileState $it", TAG)
                when (it) {
                    is ChatFileDefault -> {
                        mBinding.pictureLayout.hideView()
                    }

                    is ChatFileLoad -> {
                        //加载动画
                        templateId = 0
                        // Only type 1 loads use the picture panel; other types hide it and skip
                        // the progress animation.
                        if (it.type != 1) {
                            mBinding.pictureLayout.hideView()
                            return@collect
                        }
                        loadViewShow()
                        Glide.with(ActivityUtil.topActivity).load(it.path)
                            .into(mBinding.uploadIv)
                        loadProgress()
                    }

                    is PictureSuccess -> {
                        templateId = 0
                        // finishProgress runs in its own coroutine, so the texts and image below
                        // are set before successViewShow finishes.
                        finishProgress() //关闭动画 显示上传成功的图片
                        mBinding.questionIv1.showView()
                        mBinding.questionIv2.showView()
                        mBinding.questionIv1.text = resString(R.string.ChatArt_Subtitle_Essay)
                        mBinding.questionIv2.text = resString(R.string.ChatArt_Subtitle_Question_Essay)
                        Glide.with(ActivityUtil.topActivity).load(it.localPath.ifEmpty { it.path })
                            .into(mBinding.uploadIv)
                    }

                    //图片上传失败
                    is ChatFailFail -> {
                        // Failures of other types are left to other handlers.
                        if (it.type != 1)
                            return@collect
                        mBinding.pictureLayout.hideView()
                        errorToast(it.msg)
                        // Resetting to default re-enters this collector and hides the panel.
                        vm.setChatFileState(ChatFileDefault)
                    }

                    is ChatDefaultImage -> {
                        logd("ChatDefaultImage $it", TAG)
                        mBinding.pictureLayout.showView()
                        mBinding.pictureQueLayout.showView()
                        templateId = it.templateId
                        val imageView = mBinding.uploadIv
                        val question1 = it.question1
                        // An empty first question hides both buttons, even when the second one has
                        // text.
                        if (question1.isEmpty()) {
                            mBinding.questionIv1.hideView()
                            mBinding.questionIv2.hideView()
                        } else {
                            mBinding.questionIv1.showView()
                            mBinding.questionIv2.showView()
                            mBinding.questionIv1.text = question1
                            mBinding.questionIv2.text = it.question2
                        }
                        val imageUrl = it.imageUrl
                        mBinding.pictureMask.hideView()
                        Glide.with(activity).load(imageUrl).into(imageView)
                    }

                    is ChatEditImage -> {
                        // Edit images only show the preview; question buttons and templateId are
                        // left as they were.
                        mBinding.pictureLayout.showView()
                        val imageView = mBinding.uploadIv
                        val imageUrl = it.imageUrl
                        mBinding.pictureMask.hideView()
                        Glide.with(activity).load(imageUrl).into(imageView)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun pictureTakeChangeIvShowState() {
        // The retake button only shows for a successful picture when take-photo solving is on.
        mBinding.takeChangeIv.showOrGone(
            vm.chatFileState.value is PictureSuccess && vm.isTakePhotoSolve()
        )
    }

    private fun takeChangeIvClick() {
        mBinding.takeChangeIv.clickWithTrigger {
            //重拍
            vm.setTakePhotoLaunchFlow()
        }
    }

    /**
     * 预设问题控件展示设置
     * 文本框为空 且有图片 才展示 预设问题 控件
     */
    private fun pictureQueLayoutShowState() {
        // Along with preQuestionRvShowState this splits on isTakePhotoSolve: with a successful
        // picture and empty text, exactly one of the two controls shows.
        mBinding.pictureQueLayout.showOrGone(
            vm.chatFileState.value is PictureSuccess &&
                    vm.inputEditTextFlow.value.isEmpty() &&
                    !vm.isTakePhotoSolve()
        )
    }

    internal fun preQuestionRvShowState() {
        mBinding.preQuestionRv.showOrGone(
            vm.chatFileState.value is PictureSuccess &&
                    vm.inputEditTextFlow.value.isEmpty() &&
                    vm.isTakePhotoSolve()
        )
    }

    private fun questionIv1Click() {
        mBinding.questionIv1.clickWithTrigger {
            // Logs the event, then sends the button's current text with the current templateId.
            FirebaseAnalyticsHelper.logEvent(
                "ai_chat",
                "Describe_the_image"
            )
            sendMsg?.invoke(
                mBinding.questionIv1.text.toString(),
                templateId
            )
        }
    }

    private fun questionIv2Click() {
        mBinding.questionIv2.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent(
                "ai_chat",
                "Extract_text_from_images"
            )
            sendMsg?.invoke(
                mBinding.questionIv2.text.toString(),
                templateId
            )
        }
    }

    private fun startPreviewImage(picturePath: String) {
        // An empty path opens no preview; otherwise a one-image list opens at index 0.
        if (picturePath.isNotEmpty()) {
            val list = arrayListOf<PreViewImage>()
            list.add(PreViewImage(picturePath))
            ImagePreviewActivity.startImgBigActivity(list, 0, true, true)
        }
    }

    private fun getPirPreQuestionList() {
        scope.launch {
            vm.chatPromptListBean.collect {
                // Null emissions are skipped and change no views.
                if (it == null) {
                    return@collect
                }
                //图片编辑询问
                initChatEditPromptInfo()

                // Each non-null emission first re-applies the edit-image extras, then fills the
                // prompt list only when take-photo solving is on.
                if (!vm.isTakePhotoSolve()) {
                    mBinding.preQuestionRv.hideView()
                    return@collect
                }
                // Only the first prompt group is used; empty data leaves the adapter's previous
                // items in place.
                val prompt = it.data.firstOrNull() ?: return@collect
                logd("getPirPreQuestionList $prompt")

                preQuestionRvShowState()

                adapter.setData(prompt.prompts)
            }
        }
    }

    internal fun initChatEditPromptInfo() {
        val intent = activity.intent
        val ansImageUrl = intent.getStringExtra("ref_img_url")
        val templateId = intent.getIntExtra("chat_template_id", 0)
        // Both extras are needed, a non-empty URL and a non-zero template id; otherwise the view
        // model is not changed.
        if (ansImageUrl.isNullOrEmpty() || templateId == 0) {
            return
        }
        vm.setAiEditImage(templateId, ansImageUrl)
    }

    private fun inputEditTextFlowCollect() {
        scope.launch {
            // Every text change recomputes both controls, so typing hides the question buttons and
            // the prompt list.
            vm.inputEditTextFlow.collect {
                pictureQueLayoutShowState()
                preQuestionRvShowState()
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.preQuestionRv.run {
            // Horizontal list built with the application context.
            layoutManager = LinearLayoutManager(
                activity.application,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = this@ChatPictureLayout.adapter
        }
    }

    /**
     * Each call launches another set of collectors in scope, so repeated calls would double every
     * update.
     */
    override fun setListener() {
        uploadIvClick() //图片大图显示
        deleteIvClick() //删除图片
        pictureStateCollect() //监听图片状态
        questionIv1Click() //问题描述点击
        questionIv2Click()
        takeChangeIvClick() //图片换拍照
        inputEditTextFlowCollect()
        getPirPreQuestionList()
    }
}
