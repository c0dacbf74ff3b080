package com.ellerix.chatart.ui.chat

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellerix.chatart.databinding.FragmentChatBinding
import com.ellerix.chatart.entity.old.VoiceBody
import com.ellerix.chatart.ext.showOrGone
import com.ellerix.chatart.global.EnvConstant
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.google.GooglePlayReviews
import com.ellerix.chatart.ui.chat.adapter.ChatAdapter
import com.ellerix.chatart.ui.chat.adapter.UPDATE_DISTANCE_STATE
import com.ellerix.chatart.ui.chat.bean.ChatArgusBody
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.chat.layout.RoleTitleLayoutManage
import com.ellerix.chatart.ui.chat.view.ChatLayoutViewManager
import com.ellerix.chatart.utils.PictureSelectUtils
import com.ellerix.core.ext.logd
import com.ellerix.core.utils.LanguageUtils
import com.ellerix.snapsolve.SnapSolveConfig
import com.ellerix.snapsolve.theme.Colors
import com.ellerix.snapsolve.theme.Drawables
import com.ellerix.snapsolve.ui.take.TakePhotoActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment<FragmentChatBinding>() {

    internal lateinit var chatAdapter: ChatAdapter
    internal lateinit var chatInputView: ChatBottomInputView
    internal var isAutoScroll = false
    internal var isChatDone = false
    internal var isChatResponseIng = false
    lateinit var layoutManager: LinearLayoutManager

    //拍照的回调
    private val takePhotoRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::photographRegister)

    //编辑图片的回调
    private val editPictureRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            val picturePath = result.data?.getStringExtra("PICTURE_PATH")
            logd("editPictureRegister $picturePath", TAG)
            // Null and empty paths are both dropped.
            if (!picturePath.isNullOrEmpty()) {
                vm.toTextUploadPicture(picturePath)
            }
        }

    private val pictureUtils by lazy {
        PictureSelectUtils()
    }

    private val TAG = "ChatFragment"

    private val roleTitleLayoutManager by lazy { RoleTitleLayoutManage(mBinding, vm) }
    private val chatLayoutViewManager by lazy { ChatLayoutViewManager() }

    private var searchEngineChecked = false

    private fun chatRvScrollListener() {
        mBinding.chatRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = (recyclerView.layoutManager as LinearLayoutManager)
                val lastIndex = chatAdapter.data.lastIndex
                val lastItem =
                    chatAdapter.data.getOrNull(lastIndex) // 最后一项
                // Only an upward drag (dy < 0) on a list whose last reply has finished is fed into
                // the last item's height adjustment; the early return skips the scroll-bottom
                // update for that frame.
                if (dy < 0 && vm.isReceiveComplete()) { //监听的过程中dy的值会不停的变化，表示上下滑动的数值，如果dy < 0，列表向下滑动
                    if (layoutManager.findViewByPosition(lastIndex) != null && lastItem != null && !lastItem.isAlreadySetHeight) {
                        lastItem.scrollDistance = dy // 滑动间距
                        chatAdapter.notifyItemChanged(
                            lastIndex, UPDATE_DISTANCE_STATE
                        ) // 局部刷新
                        return
                    }
                } else if (!mBinding.scrollBottomLayout.isVisible && (lastItem == null || !lastItem.isAlreadySetHeight)) {
                    return
                }
                val lastItemPosition =
                    layoutManager.findLastVisibleItemPosition() // 获取屏幕可见View的最后一项的position
                // Compares against data.size rather than lastIndex, so the list counts as at the
                // bottom only when the visible position is one past the last data item.
                vm.setIsScrollBottom(
                    lastItemPosition == chatAdapter.data.size,
                    isAutoScroll
                )
            }
        })
    }


    private fun chatUploadVoiceFile(VoiceBody: VoiceBody) {
        // The search flag is written into the body before the upload. Sending is disabled until
        // handleChatDone turns it back on.
        if (searchEngineChecked) {
            VoiceBody.aiSearch = 1
        }
        vm.uploadVoiceFile(VoiceBody)
        vm.sendEnableClick = false
    }

    private fun currentGptNameCollect() {
        lifecycleScope.launch {
            vm.useModelBean.collect(currentGptNameCollector())
        }
    }

    private fun currentGptWordLimit() {
        lifecycleScope.launch {
            vm.currentGptWordLimit.collect(currentGptWordLimitCollector())
        }
    }

    private fun editToScrollHeight() {
        lifecycleScope.launch {
            // The 200 ms wait gives the layout time to settle before heights are measured. The
            // scroll covers twice the overflow, e.g. a content height of 1500 over a 1200 view
            // gives delta 300 and a scroll of 600.
            delay(200)
            val delta = chatAdapter.rvHeight - mBinding.chatRecyclerView.height
            // When the content already fits inside the view, delta is negative and no scroll is
            // made.
            if (delta < 0) return@launch
            mBinding.chatRecyclerView.smoothScrollBy(0, delta * 2)
        }
    }

    internal fun enterTakeActivity() {
        // The SnapSolve configuration is built before TakePhotoActivity starts, so the photo
        // screen uses this app's base URL, colours and drawables.
        SnapSolveConfig.Builder().setBaseUrl(EnvConstant.BASE_URL)
            .setColors(Colors())
            .setDrawables(Drawables())
            .build()
        TakePhotoActivity.start(
            takePhotoRegister,
            requireContext(),
            Global.headToken,
            currentLocale = LanguageUtils.getCurrentLocale()
        )
    }

    private fun festivalTopBgIvShowState() {
        // The festival background shows only on a festival while the chat has no messages.
        mBinding.festivalTopBgIv.showOrGone(vm.isFestival() && chatAdapter.chatDataSize == 0)
    }

    private fun getArgusBody(): ChatArgusBody {
        return ChatArgusBody().also { argus ->
            argus.headPhoto = headPhoto
            // When no model is passed in the arguments, the default model's code is used. Missing
            // text arguments become empty strings.
            argus.modelCode = arguments?.getString("CHAT_GPT_TYPE") ?: UseModelBean.defaultModel.modelCode
            argus.greeting = arguments?.getString("greeting") ?: ""
            argus.pointAction = arguments?.getString("POINT_ACTION") ?: ""
        }
    }


    private fun getAssistantTitle(): String {
        return arguments?.getString("title") ?: ""
    }


    private fun getChatPromptList() {
        lifecycleScope.launch {
            vm.chatPromptListBean.collect(chatPromptListCollector())
        }
    }

    private val headPhoto: String
        get() {
            return arguments?.getString("CHAT_HEAD_PHOTO") ?: ""
        }


    /**
     * Returns the id of the first picture, in list order, whose url matches exactly. The result is
     * 0 when nothing matches.
     */
    private fun getImageUrlId(imageUrl: String): Int {
        chatAdapter.data.forEach { chatRecord ->
            chatRecord.picUrl?.forEach { picUrl ->
                if (picUrl.url == imageUrl) {
                    return picUrl.id
                }
            }
        }
        return 0
    }

    private fun gptModelListCollect() {
        lifecycleScope.launch {
            vm.gptModelList.collect(gptModelListCollector())
        }
    }

    /**
     * Ends a streamed reply. It turns sending back on, cancels the reasoning job, closes the
     * streaming text, refreshes the last message and resets the response flags. The reasoning
     * buffer is cleared so the next reply starts empty.
     */
    internal fun handleChatDone() {
        vm.setShowStopGenerateButton()
        vm.sendEnableClick = true
        reasonIngJobCancel()
        chatAdapter.finishStreamChatTextview()
        chatAdapter.notifyLastItemMessageChanged()
        GooglePlayReviews.processLaunchGooglePlayReview(requireActivity())
        logd("------- ChatDone //setCreateButtonVisibility -----------",TAG)
        chatInputView.setPromptRvShowState()
        isChatDone = false
        isChatResponseIng = false
        reasonStringBuilder.clear()
    }

    private var reasonStringBuilder = StringBuilder()


}
