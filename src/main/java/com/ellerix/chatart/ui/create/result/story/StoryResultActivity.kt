/*
 * Hosts the story result screen, opened either with a newly created novel or with an existing
 * story's id and title taken from the intent. The view model is fed from those extras, and two of
 * its flows are collected in lifecycleScope. Each createNovel emission builds a JSON stream
 * request and connects to the server. Any deleteNovel emission closes the screen. The Compose UI
 * reads the same view model.
 */
package com.ellerix.chatart.ui.create.result.story

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.ellerix.chatart.base.AppComponentActivity
import com.ellerix.chatart.entity.old.StreamChatBody
import com.ellerix.chatart.ui.create.detail.bean.CreateNovelBean
import com.ellerix.core.entity.UiState
import com.ellerix.core.ext.logd
import com.ellerix.core.utils.DeviceUtil
import kotlinx.coroutines.launch
import smb.z.widget.theme.ChatAiTheme

private const val TAG = "StoryResultActivity"

class StoryResultActivity : AppComponentActivity() {

    private val vm by viewModels<StoryResultViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is registered before any request below is issued.
        vm.uiState.observe(this, this::onUiStateChanged)

        // The collectors start before the view model is fed, so emissions caused by the calls
        // below are not missed while the activity is alive.
        createNovelCollect()
        deleteNovelCollect()

        val createNovelBean = getCreateNovelBean()
        // A bean sets the novel id from its own id, and the bean is then added to the view model
        // as a created story.
        createNovelBean?.also { newBean ->
            vm.updateNovelId(newBean.id)
            vm.addCreateStory(newBean)
        }
        // An id of 0 is the default for a missing extra and means no existing story, so no detail
        // list is loaded.
        getStoryId().also {
            if (it != 0) {
                vm.updateNovelId(it)
                vm.getStoryDetailList()
            }
        }
        val storyTitle = getStoryTitle()
        storyTitle.also {
            // A missing title extra becomes an empty string here and leaves the view model's title
            // unchanged.
            if (it.isNotEmpty()) {
                vm.updateNovelTitle(it)
            }
        }

        "onCreate $createNovelBean $storyTitle".logd(TAG)

        setContent {
            renderTheme(activity = this)
        }
    }

    private fun createNovelCollect() {
        lifecycleScope.launch {
            vm.createNovel.collect {
                // The body carries the device id, the emitted detail id and the fixed value 30.
                // Gson serializes it to the string given to connectServer.
                val body = StreamChatBody(
                    DeviceUtil.getDeviceId(),
                    it.detailId,
                    30
                )
                val bodyStr: String = Gson().toJson(body)

                // The message is created for this detail id before the server connection is
                // opened.
                vm.crateMessage(it.detailId)
                vm.connectServer(bodyStr)
            }
        }
    }

    private fun deleteNovelCollect() {
        lifecycleScope.launch {
            vm.deleteNovel.collect {
                finish()
            }
        }
    }

    private fun getCreateNovelBean(): CreateNovelBean? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(CREATE_NOVEL_BEAN, CreateNovelBean::class.java)
        } else {
            // Below API 33 only the untyped, deprecated overload exists.
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(CREATE_NOVEL_BEAN)
        }
    }

    private fun getStoryId(): Int {
        return intent.getIntExtra(STORY_NOVEL_ID, 0)
    }

    private fun getStoryTitle(): String {
        return intent.getStringExtra(STORY_NOVEL_TITLE) ?: ""
    }

    private fun onUiStateChanged(state: UiState) {
        // While replies is empty, state changes are ignored and no loading dialog is shown.
        if (vm.replies.isNotEmpty()) {
            toggleLoadingDialog(state is UiState.Loading)
        }
    }

    @Composable
    fun renderTheme(activity: StoryResultActivity) {
        ChatAiTheme {
            renderStoryResult(activity = activity)
        }
    }

    @Composable
    fun renderStoryResult(activity: StoryResultActivity) {
        // The second argument is the back action, which finishes the activity.
        StoryResultUi(
            activity.vm,
            {
                activity.finish()
            }
        )
    }

    companion object {
        private const val CREATE_NOVEL_BEAN = "CREATE_NOVEL_BEAN"
        private const val STORY_NOVEL_ID = "STORY_NOVEL_ID"
        private const val STORY_NOVEL_TITLE = "STORY_NOVEL_TITLE"

        /**
         * Starts the screen for a newly created novel, putting only the bean extra.
         */
        fun onStart(
            context: Context,
            createBean: CreateNovelBean
        ) {
            context.startActivity(
                Intent(context, StoryResultActivity::class.java).apply {
                    putExtra(CREATE_NOVEL_BEAN, createBean)
                }
            )
        }

        /**
         * Starts the screen for an existing story, putting only the id and title extras.
         */
        fun onStart(
            context: Context,
            id: Int,
            title: String
        ) {
            "onStart $title".logd(TAG)
            context.startActivity(
                Intent(context, StoryResultActivity::class.java).apply {
                    putExtra(STORY_NOVEL_ID, id)
                    putExtra(STORY_NOVEL_TITLE, title)
                }
            )
        }
    }
}
