/*
 * Drives a chat RecyclerView. It builds header rows (suggested questions or an assistant
 * greeting), a load-more row, the user's text or voice/video messages, the replies, and one
 * trailing bottom row past the records. The view type of a row depends on chatType: home chats use
 * header positions, create chats have no headers, and other chats find the load-more row by its
 * record's itemType. Full binds go through bindingViewHolder, and small redraws go through payload
 * strings that onBindViewHolder matches. All rows share currentPlayPosition (-1 when nothing
 * plays) for text-to-speech and media playback, and isFillWordIng locks reply actions while a
 * reply streams in. Header rows must be added while the list is empty, and a reply streams as
 * setWaitingText, then setResponseText calls, then finishStreamChatTextview.
 */
package com.ellerix.chatart.ui.chat.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.FragmentChatItemHiHelpBinding
import com.ellerix.chatart.databinding.FragmentChatItemLoadMoreBinding
import com.ellerix.chatart.databinding.ItemChatLeftLayoutBinding
import com.ellerix.chatart.databinding.ItemChatRightLayoutBinding
import com.ellerix.chatart.databinding.ItemSmartQuestionLayoutBinding
import com.ellerix.chatart.databinding.ItemVideoRightLayoutBinding
import com.ellerix.chatart.entity.AnalyticsReport
import com.ellerix.chatart.entity.old.ChatRecord
import com.ellerix.chatart.entity.old.ItemType
import com.ellerix.chatart.ui.preview.PreViewImage
import com.ellerix.chatart.entity.old.SmartQuestionListBean
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resColor
import com.ellerix.core.ext.resDrawable
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import io.noties.markwon.syntax.turnLine
import io.noties.markwon.syntax.wipeOffSlash
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.search.bean.ModelsBean
import com.ellerix.core.utils.LanguageUtils
import com.ellerix.chatart.utils.TimestampUtils
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.chatart.widget.adapter.BigImageAdapter
import com.ellerix.chatart.widget.adapter.base.BindRvAdapter
import com.ellerix.chatart.widget.adapter.base.BindingRvViewHolder
import io.noties.markwon.syntax.TextMarkDown
import androidx.compose.ui.geometry.Rect
import com.ellerix.chatart.entity.old.StreamChatBean
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ChatAdapter(
    private val chatType: Int = CHAT_TYPE_HOME,
    val layoutManager: LinearLayoutManager,
    private val roleId: Int = 0,
    private val headPhoto: String = "",
) :
    BigImageAdapter<ChatRecord, ViewDataBinding>() {
    /**
     * Callback for row actions: the row position, the record (or a new ChatRecord carrying only
     * the text to act on), and one of the click-type constants.
     */
    var itemClick: ((position: Int, item: ChatRecord, type: Int) -> Unit)? = null
    /**
     * Repeating timer that copies the media player's position into the playing record;
     * updateSeekBar replaces it, and stopVoicePlay and playback completion cancel it.
     */
    private var timer: Timer? = null
    private var task: TimerTask? = null
    /**
     * True while a reply is being written into the last record; copy, share, speak, refresh,
     * delete and collect show a toast and do nothing while it holds.
     */
    private var isFillWordIng: Boolean = false
    /**
     * Keeps the "replying" dots loop in setWaitingText running; setResponseText clears it when the
     * first text arrives.
     */
    private var showWaitingText = false
    internal val TAG = "ChatAdapter"
    /**
     * One of the BindRvAdapter load states; only updateLoadMoreState changes it, and that also
     * redraws the load-more row.
     */
    var loadState = 0
        private set
    /**
     * Adapter position of the row whose voice or speech is playing, or -1 for none; both playback
     * kinds share it, so at most one row plays.
     */
    internal var currentPlayPosition: Int = -1
    /**
     * Resolved once when the adapter is built; setResponseText uses it to spot and drop the
     * waiting text.
     */
    private val replying = resString(R.string.replying)
    internal var mediaPlayer: MediaPlayer? = null
    /**
     * Number of header rows at the front of mData, set when the header list is added; chat records
     * start at this index, and in home chats the load-more row sits at headerListSize - 1.
     */
    private var headerListSize = 0
    var stopTtsPlay: (() -> Unit)? = null


    /**
     * Checks only the upper bound, against itemCount, which also counts the bottom row; callers
     * test for -1 before calling.
     */
    internal fun checkPositionValid(position: Int): Boolean {
        val valid = position < itemCount
        "valid $valid :update:$position   itemCount:${itemCount}  ".logd(TAG)
        return valid
    }

    private var _hiHelpAssistantContext: String = ""


    /**
     * A record whose questionList is null hides the whole row. A type other than 0 shows the
     * description as a subtitle with an optional start drawable, sized to the drawable's minimum
     * width and height because setCompoundDrawables needs bounds. Type 0 shows it in a
     * theme-coloured bubble that reports CLICK_TYPE_DEFAULT_QUESTION when tapped.
     */
    private fun defaultQuestionItem(binding: ItemSmartQuestionLayoutBinding, position: Int) {
        // The bottom spacer row has no record
        val bean = mData.getOrNull(position) ?: ChatRecord()
        val questionList = bean.questionList
        "question question $position ".logd(TAG)
        if (questionList == null) {
            binding.containerLayout.visibility = View.GONE
            return
        }
        binding.containerLayout.visibility = View.VISIBLE

        val type = questionList.type
        val subtitleView = binding.questionTextView
        val shapeLayout = binding.shapeLayout
        if (type != 0) {
            subtitleView.visibility = View.VISIBLE
            shapeLayout.visibility = View.GONE
            subtitleView.text = questionList.describe
            val resID = questionList.resId
            if (resID != 0) {
                val drawable = AppCompatResources.getDrawable(appCxt(), resID)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                subtitleView.setCompoundDrawables(drawable, null, null, null);
            }
        } else {
            subtitleView.visibility = View.GONE
            val titleText = questionList.describe
            val titleView = binding.answerTextView
            titleView.text = titleText
            shapeLayout.visibility = View.VISIBLE
            // radiusOrientation 1 rounds the top corners with a 14f radius; any other value rounds
            // the bottom ones.
            if (questionList.radiusOrientation == 1) {
                shapeLayout.setRadiusTop(
                    resColor(R.color.theme_color),
                    14f
                )
            } else {
                shapeLayout.setRadiusBottom(
                    resColor(R.color.theme_color),
                    14f
                )
            }
            shapeLayout.setOnClickListener {
                itemClick?.invoke(position, getItemData(position), Constant.CLICK_TYPE_DEFAULT_QUESTION)
            }
        }
    }

    /**
     * Worked example: with headerListSize 4, positions 0 to 2 are question headers, 3 is the
     * load-more row, itemCount - 1 is the bottom row, and the rest are chosen by send_id. The
     * header tests come first, so a header position is never taken for the bottom row.
     */
    private fun getChatItemViewType(position: Int): Int {
        "getChatItemViewType $position".logd()
        if (position < headerListSize - 1) {
            return VIEW_HEADER_QUESTION
        }
        if (position < headerListSize) {
            "getChatItemViewType $position $headerListSize".logd()
            return VIEW_HEADER_LOAD_MORE
        }
        if (position == itemCount - 1) {
            "VIEW_ITEM_BOTTOM $position".logd()
            return VIEW_ITEM_BOTTOM
        }
        val bean = getItemData(position)
        // A send_id of "1" marks the user's message, as the server sends it; it is a voice or
        // video row only when file_url is non-empty. Any other value is a reply.
        if (bean.send_id == "1") {
            if (bean.file_url.isNotEmpty()) {
                return VIEW_ITEM_SEND_VOICE
            }
            return VIEW_ITEM_SEND
        }
        return VIEW_ITEM_RESPONSE
    }

    /**
     * voicePlayProgress and length are whole seconds: updateSeekBar multiplies by 1000 for seekTo
     * and divides the player's millisecond position by 1000. So a 75-second clip at second 30 sets
     * the bar to 30 of 75.
     */
    private fun itemVideoRightLayoutBinding(
        binding: ItemVideoRightLayoutBinding,
        position: Int
    ) {
        val data = getItemData(position)

        val imagePath = data.picUrl?.firstOrNull()?.url
        binding.setChatRecord(data)
        // Stays empty when the record has no picture, and the cover click then previews that empty
        // path.
        var picturePath = ""
        if (!imagePath.isNullOrEmpty()) {
            val pictureView = binding.coverIv
            pictureView.visibility = View.VISIBLE
            picturePath = data.picUrl!!.first().url
            Glide.with(context)
                .load(picturePath)
                .into(pictureView)
        } else {
            binding.coverIv.visibility = View.GONE
        }
        binding.coverIv.clickWithTrigger {
            pictureClick(picturePath, it)
        }
        val progress = data.voicePlayProgress
        val progressBar = binding.progressSeekBar
        progressBar.progress = progress
        progressBar.max = data.length
        binding.durationView.text =
            "${TimestampUtils.formatTime(progress)}/${TimestampUtils.formatTime(data.length)}"

        progressBar.setOnSeekBarChangeListener(
            ChatAdapterVideoSeekBarListener(
                position,
                this,
                binding,
                data
            )
        )
        // The play icon is lit only if this row is the playing one and its record's voicePlayState
        // is nonzero.
        val isPlaying = currentPlayPosition == position && data.voicePlayState != 0
        binding.playIconView.isSelected = (isPlaying)
        "currentPlayPosition $currentPlayPosition $position ${data.voicePlayProgress}".logd()
        binding.playIconView.clickWithTrigger(block = VoicePlayClickAction(this, binding, data, position))
        // Sends UPDATE_VOICE_TEXT, which makes onBindViewHolder toggle the transcript under the
        // clip.
        binding.thumbIv.clickWithTrigger {
            notifyItemChanged(position, UPDATE_VOICE_TEXT)
        }

    }

    /**
     * moreType lives in the companion, so one setting applies to every ChatAdapter instance. While
     * it is MORE_NEW_CHAT_ROOM (also its starting value), the row is a fixed "load more chat" link
     * whatever loadState holds. Otherwise loadState picks a spinner, a retry label or an
     * end-of-list label.
     */
    private fun loadMoreLayoutItem(
        binding: FragmentChatItemLoadMoreBinding,
        position: Int
    ) {
        "$position FragmentChatItemLoadMoreBinding  loadState $loadState".logd(TAG)
        "loadMoreLayoutItem  $itemCount ${headerListSize + pageItemSize}".logd(TAG)
        val isFindMoreChat = moreType == MORE_NEW_CHAT_ROOM
        if (isFindMoreChat) {
            binding.rootLayout.visibility = View.VISIBLE
            binding.iconImage.visibility = View.GONE
            val loadMoreText = resString(R.string.load_more_chat)
            binding.labelText.text = loadMoreText
            binding.arrowImage.visibility = View.VISIBLE
            binding.labelText.clickWithTrigger {
                // moreType is read again at tap time because setMoreType may have changed it after
                // this row was bound.
                if (moreType != MORE_NEW_CHAT_ROOM) return@clickWithTrigger
                itemClick?.invoke(position, ChatRecord(), Constant.CLICK_TYPE_MORE)
            }
            return
        }
        binding.rootLayout.visibility = View.VISIBLE
        binding.arrowImage.visibility = View.GONE
        val loadMoreText: TextView = binding.labelText
        val loadMoreIcon: ImageView = binding.iconImage
        val loadingAnimation: RotateAnimation
        when (loadState) {
            BindRvAdapter.LOADING -> {
                loadMoreIcon.visibility = View.VISIBLE
                // Spins the icon a full turn about its own centre every 1300 ms, restarting
                // forever until a later state cancels the animation.
                loadingAnimation = RotateAnimation(
                    0f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
                loadingAnimation.duration = 1300
                loadingAnimation.interpolator = LinearInterpolator()
                loadingAnimation.repeatMode = Animation.RESTART
                loadingAnimation.repeatCount = Animation.INFINITE
                loadMoreIcon.animation = loadingAnimation
                loadMoreIcon.startAnimation(loadingAnimation)
                loadMoreText.text = ""
            }

            BindRvAdapter.LOAD_FINISHED, BindRvAdapter.LOAD_FAILURE -> {
                loadMoreIcon.visibility = View.GONE
                loadMoreIcon.animation?.cancel()
                loadMoreText.text = resString(R.string.error_retry)
                binding.labelText.clickWithTrigger {
                    if (loadState == BindRvAdapter.LOAD_NO_MORE_DATA) return@clickWithTrigger
                    itemClick?.invoke(
                        position,
                        ChatRecord(),
                        Constant.CLICK_TYPE_MORE
                    )
                }
            }


            BindRvAdapter.LOADING_DEFAULT, BindRvAdapter.LOAD_NO_MORE_DATA -> {

                // Home chats invite the user to keep chatting, and only there does a tap ask for
                // more; other chat types show a plain no-more-results label.
                val textResID = if (chatType == CHAT_TYPE_HOME) R.string.you_can_continue_chat else R.string.no_more_result

                loadMoreText.text = resString(textResID)
                loadMoreIcon.visibility = View.GONE
                loadMoreIcon.animation?.cancel()
                binding.labelText.clickWithTrigger {
                    if (chatType != CHAT_TYPE_HOME) return@clickWithTrigger
                    itemClick?.invoke(position, ChatRecord(), Constant.CLICK_TYPE_MORE)
                }

            }

            else -> {
                loadMoreText.text = resString(R.string.error_retry)
                binding.labelText.clickWithTrigger {
                    if (loadState == BindRvAdapter.LOAD_NO_MORE_DATA) return@clickWithTrigger
                    itemClick?.invoke(
                        position,
                        ChatRecord(),
                        Constant.CLICK_TYPE_MORE
                    )
                }
            }
        }
    }

    /**
     * Does nothing for -1. Otherwise it redraws the speaker icon of that row, and runBlocking
     * holds the calling thread until the IO coroutine inside it has finished.
     */
    internal fun stopTtsPlay(playPosition: Int) {
        if (playPosition == -1) return
        "stopTtsPlay $playPosition".logd(TAG)
        notifyItemChanged(playPosition, UPDATE_TTS_BTN)
        runBlocking {
            launch(Dispatchers.IO) { runStopTtsPlay() }
        }
    }


    fun updateLoadMoreState(state: Int) {
        "updateLoadMoreState ${headerListSize - 1}".logd(TAG)
        loadState = state
        notifyItemChanged(headerListSize - 1)
    }

    private var voiceTextShowJob: Job? = null
    /**
     * An empty payload list means a full rebind. Otherwise the payload strings are tested in a
     * fixed order and only the first match is applied, so if several payloads for one row are
     * merged, the later ones in this order are skipped. Row types other than the two handled here
     * get no partial update.
     */
    override fun onBindViewHolder(
        holder: BindingRvViewHolder<ViewDataBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val binding = holder.bind
        if (binding is ItemChatLeftLayoutBinding) {
            val data: ChatRecord = getItemData(position)
            if (checkPayloads(
                    UPDATE_CONTENT_MESSAGE,
                    payloads
                )
            ) {
                val contentTextView = binding.bodyText
                // While a reply streams, the raw text is set without Markdown rendering and the
                // follow-up questions stay untouched; the first update after streaming ends
                // renders Markdown and shows the questions.
                if (isFillWordIng) {
                    contentTextView.text = shownText(data.content)
                } else {
                    setMoreQuestionView(binding, position)
                    TextMarkDown.setMarkdownText(appCxt(), contentTextView, shownText(data.content))
                }
                return
            }

            if (checkPayloads(
                    UPDATE_CONTENT_COLLECTION,
                    payloads
                )
            ) {
                "局部更新 UPDATE_CONTENT_COLLECTION".logd(TAG)
                updateCollectAndTtsPlayButton(position, binding)
                return
            }

            if (checkPayloads(
                    UPDATE_MORE_QUESTION,
                    payloads
                )
            ) {
                setMoreQuestionView(binding, position)
                return
            }
            if (checkPayloads(
                    UPDATE_TTS_BTN,
                    payloads
                )
            ) {
                "局部更新 UPDATE_TTS_BTN ".logd(TAG)

                binding.statusImage.isSelected = currentPlayPosition == position
                return
            }
            if (checkPayloads(
                    UPDATE_TTS_STATE,
                    payloads
                )
            ) {
                "局部更新 UPDATE_TTS_STATE ".logd(TAG)
                val isPlaying =
                    currentPlayPosition == position && data.voicePlayState != 0
                binding.statusImage.isSelected =
                    (isPlaying)
                return
            }
            if (
                checkPayloads(
                    UPDATE_MORE_STATE,
                    payloads
                )
            ) {
                binding.setChatRecord(data)

                binding.footerText.text = resString(
                    if (data.moreState == 0) {
                        R.string.more_rsp
                    } else {
                        R.string.tap_retry
                    }
                )
                return
            }
            return
        }
        // UPDATE_VOICE_PROGRESS falls through to updateVoicePlayButton only when the row is not
        // playing and its progress is 0. Completion in updateSeekBar produces that case, so the
        // bar, icon and time label are all reset. A plain tick moves only the bar.
        if (binding is ItemVideoRightLayoutBinding) {
            val data: ChatRecord = getItemData(position)
            if (checkPayloads(
                    UPDATE_VOICE_TEXT,
                    payloads
                )
            ) {
                binding.videoDurationTv.text = data.content
                // videoTextVisibility holds the state the transcript was last toggled to: VISIBLE
                // hides it at once, anything else shows it after a 20 delay, and the flag is
                // flipped below.
                if (data.videoTextVisibility == View.VISIBLE) {
                    binding.videoDurationTv.visibility = View.GONE
                } else {
                    // Kept so finishAll can cancel a pending show after the adapter is torn down.
                    voiceTextShowJob = ChatArtApp.delayShow(20) {
                        binding.videoDurationTv.visibility = View.VISIBLE
                    }
                }
                data.videoTextVisibility =
                    if (data.videoTextVisibility == View.VISIBLE) View.GONE else View.VISIBLE
                return
            }
            if (checkPayloads(
                    UPDATE_VOICE_PROGRESS,
                    payloads
                )
            ) {
                val progress = data.voicePlayProgress
                "=====局部更新语音进度 $currentPlayPosition  $progress ======".logd(TAG)
                val currentPosition = currentPlayPosition
                val progressBar = binding.progressSeekBar
                if (position != currentPosition && progress == 0) {
                    progressBar.progress = 0
                } else {
                    progressBar.progress = progress
                    return
                }

            } else if (checkPayloads(
                    UPDATE_VOICE_STATE,
                    payloads
                )
            ) {
                val isPlaying =
                    currentPlayPosition == position && data.voicePlayState != 0
                binding.playIconView.isSelected =
                    (isPlaying)
                return
            } else {
                // Any payload not named above is ignored for video rows.
                if (!checkPayloads(
                        UPDATE_VOICE_PLAY_BTN,
                        payloads
                    )
                ) return
                "=====局部更新语音进度 UPDATE_VOICE_PLAY_BTN  ======".logd(TAG)
            }
            updateVoicePlayButton(position, binding)
        }
    }


    /**
     * The edit icon only appears in home and assistant chats. Its tap reports
     * CLICK_TYPE_SEND_EDIT_CONTENT with this record.
     */
    private fun chatRightLayoutBindingItem(
        binding: ItemChatRightLayoutBinding,
        position: Int
    ) {
        val data = getItemData(position)
        binding.setRecord(data)
        if (chatType == CHAT_TYPE_HOME || chatType == CHAT_TYPE_ASSISTANT) {
            binding.statusIcon.clickWithTrigger {
                itemClick?.invoke(position, data, CLICK_TYPE_SEND_EDIT_CONTENT)
            }
        } else {
            binding.statusIcon.visibility = View.GONE
        }
        var picturePath = ""
        val imagePath = data.picUrl?.firstOrNull()?.url
        if (!imagePath.isNullOrEmpty()) {
            val pictureView = binding.avatarView
            pictureView.visibility = View.VISIBLE
            picturePath = data.picUrl!!.first().url
            "binding.pictureRv $picturePath".logd()
            Glide.with(context)
                .load(picturePath)
                .into(pictureView)
        } else {
            binding.avatarView.visibility = View.GONE
        }
        binding.avatarView.clickWithTrigger {
            pictureClick(picturePath, it)
        }
    }

    /**
     * Compares each payload by equality with the given update string, so several payloads queued
     * for one row are all searched.
     */
    private fun checkPayloads(updateContent: String, payloads: MutableList<Any>): Boolean {
        return payloads.any {
            it == updateContent
        }
    }

    /**
     * Removes every record from the end down to the load-more index, so the load-more row goes
     * too, then puts a fresh load-more record back. Example: headerListSize 4 and 10 records
     * removes indices 9 to 3 and adds the load-more record at 3, which leaves 4. It returns at
     * once when only headers are present.
     */
    private fun clearDataAfterHeader() {
        if (isEmptyData) return
        "headerListSize $headerListSize".logd()
        val dataLastIndex = mData.size - 1
        var headerLastIndex = headerListSize - 1
        // With no headers the load-more record goes to index 0.
        if (headerLastIndex < 0) headerLastIndex = 0
        if (headerLastIndex <= dataLastIndex) {
            for (i in dataLastIndex downTo headerLastIndex) {
                mData.removeAt(i)
            }
        }
        mData.add(headerLastIndex, SmartQuestionDataList.getLoadMoreLayout())
        notifyItemRangeRemoved(headerLastIndex, dataLastIndex)
    }

    /**
     * Pausing and cancelling the timer happen even for -1, so progress ticks stop whatever row was
     * playing.
     */
    internal fun stopVoicePlay(playPosition: Int) {
        mediaPlayer?.pause()
        timer?.cancel()
        task?.cancel()
        if (playPosition == -1) return
        notifyItemChanged(playPosition, UPDATE_VOICE_PLAY_BTN)
    }


    /**
     * Only runs on an empty list, giving the greeting at index 0 and the load-more row at index 1,
     * so headerListSize becomes 2.
     */
    fun addAssistantHeaderList() {
        if (mData.size > 0) return
        val headerList =
            mutableListOf<ChatRecord>()

        headerList.add(

            ChatRecord(
                questionList = SmartQuestionListBean(itemType = ItemType.HeaderHiHelp),
            )
        )
        headerList.add(ChatRecord(questionList = SmartQuestionListBean(itemType = ItemType.HeaderLoadMore)))
        headerListSize = headerList.size
        add(headerList)
    }

    /**
     * The greeting is always position 0, the load-more row is found by its record's itemType
     * rather than by index, and the last position is the bottom row.
     */
    private fun getAssistantViewType(position: Int): Int {
        if (position == 0) return VIEW_HEADER_HI_HELP
        val lastIndex = itemCount - 1
        if (position == lastIndex) {
            return VIEW_ITEM_BOTTOM
        }
        val bean = getItemData(position)
        val questionList = bean.questionList
        if (questionList?.itemType == ItemType.HeaderLoadMore) {
            return VIEW_HEADER_LOAD_MORE
        }
        if (bean.send_id == "1") {
            if (bean.file_url.isNotEmpty()) {
                return VIEW_ITEM_SEND_VOICE
            }
            return VIEW_ITEM_SEND
        }
        return VIEW_ITEM_RESPONSE
    }

    /**
     * Inserts right after the headers, ahead of the records already there, so an older page loads
     * above the current chat. dataListener receives the full size, headers included.
     */
    fun addDataAfterHeader(data: List<ChatRecord>?) {
        if (data.isNullOrEmpty()) return
        mData.addAll(headerListSize, data)
        notifyItemRangeInserted(headerListSize, data.size)
        dataListener?.invoke(mData.size)
    }

    /**
     * Create chats have no headers, so only the bottom row and the sender decide the view type.
     */
    private fun getCreateResultItemViewType(position: Int): Int {
        val lastIndex = itemCount - 1
        if (position == lastIndex) {
            return VIEW_ITEM_BOTTOM
        }

        val bean = getData()[position]
        if (bean.send_id == "1") {
            if (bean.file_url.isNotEmpty()) {
                return VIEW_ITEM_SEND_VOICE
            }
            return VIEW_ITEM_SEND
        }
        return VIEW_ITEM_RESPONSE
    }

    /**
     * Returns at once if any row exists, so headers can only be laid down on an empty list;
     * headerListSize is set from the list SmartQuestionDataList returns for this chatType.
     */
    fun addHeaderList(modelCode: String) {
        if (mData.size > 0) return
        val headerList =
            SmartQuestionDataList.getSmartQuestionList(chatType)
        headerListSize = headerList.size
        add(headerList)
    }

    /**
     * Follow-up questions show only on the last record, at itemCount - 2, because the bottom row
     * takes itemCount - 1; for example, with 12 records only position 11 gets them. The first two
     * questions fill the two labels, and the selection label sends the go-search text.
     */
    private fun setMoreQuestionView(binding: ItemChatLeftLayoutBinding, position: Int) {

        val data = getItemData(position)

        if (
            data.moreQuestionList.isNullOrEmpty()
            || position != itemCount - 2
        ) {
            binding.optionsLayout.visibility = View.GONE
            return
        }
        binding.optionsLayout.visibility = View.VISIBLE


        binding.selectionText.clickWithTrigger {
            itemClick?.invoke(
                position,
                ChatRecord(content = resString(R.string.go_search)),
                CLICK_TYPE_MORE_QUESTION
            )
        }

        val nickNameCn = data.moreQuestionList!!.getOrNull(0)
        binding.labelText.text = nickNameCn
        binding.labelText.clickWithTrigger {
            itemClick?.invoke(
                position,
                ChatRecord(content = nickNameCn!!),
                CLICK_TYPE_MORE_QUESTION
            )
        }
        val nickNameEn = data.moreQuestionList!!.getOrNull(1)
        binding.contentText.text = nickNameEn
        binding.contentText.clickWithTrigger {
            itemClick?.invoke(
                position,
                ChatRecord(content = nickNameEn!!),
                CLICK_TYPE_MORE_QUESTION
            )
        }
    }

    private fun setDiffData(newData: List<ChatRecord>) {

    }

    /**
     * Dispatches on the binding class that getLayout inflated for the view type; any other binding
     * is left unbound.
     */
    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        if (binding is ItemChatLeftLayoutBinding) {
            itemChatLeftLayoutBinding(binding, position)
            return
        }
        if (binding is ItemChatRightLayoutBinding) {
            chatRightLayoutBindingItem(binding, position)
            return
        }
        if (binding is ItemVideoRightLayoutBinding) {
            itemVideoRightLayoutBinding(binding, position)
            return
        }
        if (binding is ItemSmartQuestionLayoutBinding) {
            defaultQuestionItem(binding, position)
            return
        }
        if (binding is FragmentChatItemLoadMoreBinding) {
            loadMoreLayoutItem(binding, position)
            return
        }
        if (binding is FragmentChatItemHiHelpBinding) {
            hiHelpLayout(binding)
            return
        }
    }

    /**
     * The greeting text is replaced only in assistant chats, with the text held in
     * hiHelpAssistantContext.
     */
    private fun hiHelpLayout(binding: FragmentChatItemHiHelpBinding) {
        if (chatType == CHAT_TYPE_ASSISTANT) {
            binding.textView.text = _hiHelpAssistantContext
        }
    }

    /**
     * Binds a reply row. Copy, share, speak, refresh and collect skip records whose id is 0, and
     * all of them except the search buttons toast and stop while a reply streams. Speaking is a
     * toggle kept in currentPlayPosition and mirrored into the record's voicePlayState.
     */
    private fun itemChatLeftLayoutBinding(
        binding: ItemChatLeftLayoutBinding,
        position: Int
    ) {
        val data = getItemData(position)
        val content = shownText(data.content)
        val showSearchGuide = data.searchGuideShow

        binding.footerText.text = resString(
            if (data.moreState == 0) {
                R.string.more_rsp
            } else {
                R.string.tap_retry
            }
        )

        if (showSearchGuide) {
            binding.hintText.visibility = View.VISIBLE
        } else {
            binding.hintText.visibility = View.GONE
        }
        // Mainland builds swap the hint text and keep infoText; other builds hide infoText.
        if (Global.isCnMainland) {
            binding.hintText.text = resString(R.string.browse_chat_pdf)
        }
        binding.setChatRecord(data)

        TextMarkDown.setMarkdownText(appCxt(), binding.bodyText, content)
        if (!Global.isCnMainland) binding.infoText.visibility = View.GONE
        binding.iconImageOne.clickWithTrigger {
            if (isFillWordIng) {
                errorToast(resString(R.string.not_fill_word_to_click))
                return@clickWithTrigger
            }
            if (data.id == 0) {
                return@clickWithTrigger
            }
            val clipboard: ClipboardManager =
                ChatArtApp.appCxt.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The content may hold escape sequences, so it is unescaped before it goes on the
            // clipboard.
            val copyMessageText = TextMarkDown.unescapeJava(data.content)
            val clip = ClipData.newPlainText("Label", copyMessageText)
            clipboard.setPrimaryClip(clip)
            successToast(resString(R.string.copy_word_finished))
            itemClick?.invoke(position, data, Constant.CLICK_TYPE_COPY)
        }
        binding.iconImageTwo.clickWithTrigger {
            if (isFillWordIng) {
                errorToast(resString(R.string.not_fill_word_to_click))
                return@clickWithTrigger
            }
            if (data.id == 0) {
                return@clickWithTrigger
            }
            itemClick?.invoke(position, data, Constant.CLICK_TYPE_SHARE)
            // The share text puts the record just above (the message being answered) before the
            // reply, separated by a newline.
            var parentData = ""
            if (position - 1 >= 0) {
                val firstData = mData[position - 1]
                "firstData $firstData".logd(TAG)
                parentData = firstData.content
            }
            val copyMessageText = TextMarkDown.unescapeJava(data.content)
            ChatArtApp.share("$parentData\n $copyMessageText")

        }


        val isPlaying = currentPlayPosition == position
        val statusIcon = binding.statusImage
        statusIcon.isSelected = (isPlaying)

        statusIcon.clickWithTrigger {
            if (LanguageUtils.isAR()) {
                errorToast(resString(R.string.current_language_not_support_pronunciation))
                return@clickWithTrigger
            }
            if (isFillWordIng) {
                errorToast(resString(R.string.not_fill_word_to_click))
                return@clickWithTrigger
            }
            if (data.id == 0) {
                return@clickWithTrigger
            }
            // The icon is flipped first and the new state stored as voicePlayState 1 or 0. Tapping
            // the playing row stops and clears it; tapping another row stops whatever voice or
            // speech played at the old position, takes over the position, and asks the host to
            // speak through CLICK_TYPE_TTS.
            binding.statusImage.apply {
                isSelected = (!isSelected)
            }
            val itemData = getItemData(position)
            itemData.voicePlayState = if (binding.statusImage.isSelected)
                1
            else 0
            notifyItemChanged(position, UPDATE_TTS_STATE)
            if (currentPlayPosition == position) {
                stopTtsPlay(position)
                currentPlayPosition = -1
            } else {
                stopVoicePlay(currentPlayPosition)
                stopTtsPlay(currentPlayPosition)
                currentPlayPosition = position
                notifyItemChanged(position, UPDATE_VOICE_PLAY_BTN)
                itemClick?.invoke(position, itemData, Constant.CLICK_TYPE_TTS)
            }
        }

        if (chatType != CHAT_TYPE_HOME && chatType != CHAT_TYPE_ASSISTANT) {
            binding.footerImageOne.visibility = View.GONE
        }
        binding.footerImageOne.clickWithTrigger {
            if (isFillWordIng) {
                errorToast(resString(R.string.not_fill_word_to_click))
                return@clickWithTrigger
            }
            if (data.id == 0) {
                return@clickWithTrigger
            }
            itemClick?.invoke(
                position,
                data, Constant.CLICK_TYPE_REFRESH
            )
        }
        binding.footerImageTwo.clickWithTrigger {
            if (isFillWordIng) {
                errorToast(resString(R.string.not_fill_word_to_click))
                return@clickWithTrigger
            }
            itemClick?.invoke(position, data, Constant.CLICK_TYPE_DELETE)
        }
        // Assistant chats hide the collect button; elsewhere it is lit when collection_type is
        // nonzero.
        if (chatType != CHAT_TYPE_ASSISTANT) {

            binding.actionImage.clickWithTrigger {
                if (isFillWordIng) {
                    errorToast(resString(R.string.not_fill_word_to_click))
                    return@clickWithTrigger
                }
                if (data.id == 0) {
                    return@clickWithTrigger
                }
                itemClick?.invoke(
                    position,
                    data, Constant.CLICK_TYPE_COLLECT
                )
            }

            binding.actionImage.isSelected = (data.collection_type != 0)
        } else
            binding.actionImage.visibility = View.GONE
        binding.avatarImage.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent(AnalyticsReport.bing_search.event, AnalyticsReport.bing_search.eventKey)
            itemClick?.invoke(position, data, Constant.CLICK_TYPE_BIYING_SEARCH)
        }
        if (Global.isCnMainland) {
            val drawableContribute = resDrawable(R.drawable.ic_hi_help_contribute)
            binding.imageThree.setImageDrawable(drawableContribute)
        }
        // The same google_search event is logged in both regions; the click type decides which
        // search engine the host opens.
        binding.imageThree.clickWithTrigger {
            FirebaseAnalyticsHelper.logEvent(AnalyticsReport.google_search.event, AnalyticsReport.google_search.eventKey)

            if (Global.isCnMainland)
                itemClick?.invoke(position, data, Constant.CLICK_TYPE_BAIDU_SEARCH)
            else
                itemClick?.invoke(position, data, Constant.CLICK_TYPE_GOOGLE_SEARCH)
        }
        setMoreQuestionView(binding, position)
        binding.footerText.clickWithTrigger(block = MoreStateToggleAction(data, this, position))
    }

    /**
     * Builds a one-image preview list, works out the on-screen bounds of the tapped view from the
     * first visible row, and opens the preview at index 0.
     */
    private fun pictureClick(
        pictureUrl: String,
        iv: ImageView
    ) {
        imageList.clear()
        imageList.add(PreViewImage(pictureUrl))
        computeBoundsBackward(
            layoutManager,
            layoutManager.findFirstVisibleItemPosition(),
            iv
        )
        startImgBigActivity(0, true)
    }

    /**
     * Stops playback when the playing row is the given position or the one just above it, covering
     * both rows of a message pair.
     */
    fun stopPlayByPosition(position: Int) {
        "stop Position PlayByPosition $position $currentPlayPosition".logd(TAG)
        if (currentPlayPosition == position
            || (currentPlayPosition == position - 1)
        ) {
            stopAllPlay()
            currentPlayPosition = -1
        }
    }

    /**
     * Reads both selected states again from currentPlayPosition and the record, so a recycled view
     * does not keep a stale collect or speaker state.
     */
    private fun updateCollectAndTtsPlayButton(
        position: Int,
        binding: ItemChatLeftLayoutBinding
    ) {
        "局部更新 UPDATE_CONTENT_COLLECTION  tts 播放状态 ，收藏状态（防止收藏取消后，视图缓存）".logd(TAG)
        val data = getItemData(position)
        binding.statusImage.isSelected = (currentPlayPosition == position)

        binding.actionImage.isSelected = (data.collection_type != 0)

    }

    private fun updateVoicePlayButton(
        position: Int,
        binding: ItemVideoRightLayoutBinding
    ) {
        val data = getItemData(position)
        val currentR = currentPlayPosition
        "=====更新按钮 $currentR $position ======${currentR == position}".logd(TAG)
        binding.playIconView.isSelected = (currentR == position)
        binding.durationView.text =
            "${TimestampUtils.formatTime(data.voicePlayProgress)}/${
                TimestampUtils.formatTime(
                    data.length
                )
            }"
    }

    /**
     * Precondition: mediaPlayer is set before this runs. It resumes from the record's saved second
     * (30 means seekTo(30000)), then a Timer thread reads the player every 1000 ms after a 100 ms
     * start, stores whole seconds in the record and posts the redraw to the main thread.
     * currentPlayPosition is checked before and after reading the player, because another thread
     * may clear it meanwhile.
     */
    internal fun updateSeekBar() {
        timer?.cancel()
        task?.cancel()
        val currentPosition = currentPlayPosition
        if (currentPosition == -1 || !checkPositionValid(currentPosition)) return
        val data = getItemData(currentPlayPosition)
        val progress = data.voicePlayProgress
        mediaPlayer?.seekTo(progress * 1000)
        timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                if (currentPlayPosition == -1 || !checkPositionValid(currentPlayPosition)) return
                val progress = mediaPlayer!!.currentPosition / 1000
                "updateSeekBar progress $progress".logd(TAG)
                if (currentPlayPosition == -1 || !checkPositionValid(currentPlayPosition)) return
                getItemData(currentPlayPosition).voicePlayProgress = progress
                MainScope().launch(Dispatchers.Main) { notifyVoiceProgress() }
            }
        }
        task = timerTask
        timer?.schedule(
            timerTask,
            100,
            1000
        )
        mediaPlayer?.start()
        // On completion the timer stops, the record's progress goes back to 0 and
        // currentPlayPosition is cleared before the redraw, so UPDATE_VOICE_PROGRESS takes its
        // reset branch.
        mediaPlayer!!.setOnCompletionListener {
            timer?.cancel()
            task?.cancel()
            val playPosition = currentPlayPosition
            if (playPosition == -1 || !checkPositionValid(playPosition)) return@setOnCompletionListener
            getItemData(currentPlayPosition).voicePlayProgress = (0)
            val position = currentPlayPosition
            currentPlayPosition = -1
            "============局部更新录音条和按钮状态 =================".logd(TAG)
            notifyItemChanged(
                position,
                UPDATE_VOICE_PROGRESS
            )
        }

    }

    fun notifyCollectionItemChanged(position: Int) {
        notifyItemChanged(position, UPDATE_CONTENT_COLLECTION)
    }

    /**
     * mData.lastIndex is the last record, one above the bottom row.
     */
    fun notifyLastItemMessageChanged() {
        notifyItemRangeChanged(mData.lastIndex, 1, UPDATE_CONTENT_MESSAGE)

    }

    /**
     * Teardown cancels the pending transcript show, ends streaming, stops any playback and frees
     * the player; mediaPlayer stays null afterwards until something sets it again.
     */
    fun finishAll() {
        voiceTextShowJob?.cancel()
        finishStreamChatTextview()
        stopAllPlay()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * currentPlayPosition is cleared before the stop calls so the redraws they queue show the row
     * as not playing.
     */
    fun stopAllPlay() {
        if (currentPlayPosition == -1) return
        "stopAllPlay $currentPlayPosition".logd(TAG)
        val position = currentPlayPosition
        currentPlayPosition = -1
        stopTtsPlay(position)
        stopVoicePlay(position)
    }

    fun finishStreamChatTextview() {
        isFillWordIng = false
    }

    /**
     * Runs until setResponseText clears showWaitingText, and only if the last record is still
     * empty. Each 500 ms it shows "replying" plus 0 to 4 dots in turn, since i runs over 0..4
     * inclusive for the four-character string.
     */
    suspend fun setWaitingText() {
        isFillWordIng = true
        showWaitingText = true
        val data = mData.last()
        if (data.content != "") return
        val text = "...."
        while (showWaitingText) {
            for (i in 0..text.length) {
                val display = text.substring(0, i)
                if (showWaitingText) {
                    data.content =
                        "$replying$display"
                    notifyItemRangeChanged(mData.lastIndex, 1, UPDATE_CONTENT_MESSAGE)
                }

                delay(500)
            }
        }


    }

    /**
     * By default the chunk is normalised by turnLine and wipeOffSlash and appended, after any
     * waiting text is dropped: content "Hello" plus " world" gives "Hello world". With
     * replaceContent the message replaces the content as it is.
     */
    fun setResponseText(message: String, replaceContent: Boolean = false) {
        showWaitingText = false
        isFillWordIng = true
        val data = mData.last()
        var text = message
        if (!replaceContent) {
            if (data.content.contains(replying)) data.content = ""
            val indexResult = turnLine(text)
            text = wipeOffSlash(indexResult)
            text = data.content + text
        }
        data.content = text
        notifyLastItemMessageChanged()

    }

    /**
     * Both the old and the new row get UPDATE_TTS_BTN so only the new speaker icon stays lit.
     */
    fun setCurrentPlayPosition(position: Int) {
        "setCurrentPlayPosition $position".logd(TAG)
        val p = currentPlayPosition
        currentPlayPosition = position
        notifyItemChanged(p, UPDATE_TTS_BTN)
        notifyItemChanged(position, UPDATE_TTS_BTN)
    }

    /**
     * Removes the reply at position and, when one exists, the message before it, then redraws from
     * there to the end so later rows bind with their new positions.
     */
    fun removeChatMessage(position: Int) {

        val childItemCount = mData.size
        "remove position： $position  $childItemCount".logd(TAG)
        if (position >= childItemCount) return
        mData.removeAt(position)
        notifyItemRemoved(position)
        notifyItemChanged(position)

        val sendItem = position - 1

        if (sendItem >= 0) {
            mData.removeAt(sendItem)
            notifyItemRemoved(sendItem)
            "remove sendItem $position  ${mData.size}".logd(TAG)
            notifyItemRangeChanged(sendItem, itemCount - sendItem)
        }
        updateCurrentPlayPosition(position)
        dataListener?.invoke(childItemCount)
    }

    /**
     * A playing row at or after the removed position moves up two: playing at 8 and removing at 5
     * gives 6.
     */
    private fun updateCurrentPlayPosition(position: Int) {
        val playPosition = currentPlayPosition
        if (playPosition == -1 || playPosition < position) return
        currentPlayPosition = playPosition - 2
        "updateCurrentPlayPosition:  $currentPlayPosition".logd(TAG)
    }

    /** 1 when the replies come escaped ("\\n", "\\/"), as the writing results do; they are unescaped for display. */
    var specialTextStatus = 0

    /**
     * Applies the unescaping only when specialTextStatus is 1; otherwise the content is shown
     * unchanged.
     */
    private fun shownText(content: String) =
        if (specialTextStatus == 1) wipeOffSlash(turnLine(content)) else content

    /**
     * Setting it does not redraw; assistantHeaderLayoutChange redraws the greeting at position 0.
     */
    var hiHelpAssistantContext: String
        get() = _hiHelpAssistantContext
        set(value) {
            this._hiHelpAssistantContext = value
        }

    fun clearChatMsgData() {
        clearDataAfterHeader()
        dataListener?.invoke(mData.size)
    }

    /**
     * Null leaves the current questions; the payload redraws only the follow-up area of the last
     * record.
     */
    fun setLastItemMoreQuestion(questions: MutableList<String>?) {
        if (questions == null) return
        getData().last().moreQuestionList = questions
        notifyItemChanged(mData.lastIndex, UPDATE_MORE_QUESTION)
    }

    /**
     * Targets the record two before the last one, the earlier reply once a new message pair has
     * been added: with 10 records that is index 7. Out-of-range indices are ignored.
     */
    fun clearLastItemMoreQuestion() {
        val position = getData().lastIndex - 2
        if (position < 0 || position >= getData().size) return
        getData()[position].moreQuestionList = null
        notifyItemChanged(position, UPDATE_MORE_QUESTION)
    }

    /**
     * Records after the header rows; the bottom row is not in mData, so it is never counted.
     */
    val chatDataSize: Int
        get() = mData.size - headerListSize
    val isEmptyData: Boolean
        get() {
            return mData.size == headerListSize
        }
    val isChating: Boolean
        get() {
            return isFillWordIng
        }


    fun initDataAfterHeader(data: List<ChatRecord>?) {
        clearDataAfterHeader()
        addDataAfterHeader(data)
    }

    /**
     * True while any row plays voice or speech.
     */
    val isPlayIng: Boolean
        get() {
            return currentPlayPosition != -1
        }

    val isShowDeleteButton: Boolean
        get() {
            // itemCount - 1 is mData.size when enableEmpty is false, so this holds once at least
            // one record follows the headers.
            return itemCount - 1 > headerListSize
        }


    companion object {

        /**
         * Shared by every adapter instance; it starts at MORE_NEW_CHAT_ROOM, so the load-more row
         * first shows the new-chat link.
         */
        private var moreType: Int = -1
        const val MORE_CHAT = 0
        const val MORE_NEW_CHAT_ROOM = -1

        const val CHAT_TYPE_HOME = 0
        const val CHAT_TYPE_CREATE = 1
        const val CHAT_TYPE_ASSISTANT = 2
        const val CHAT_TYPE_ACTIVITY = 3
        const val CLICK_TYPE_MORE_QUESTION = 10
        const val CLICK_TYPE_SEND_EDIT_CONTENT = 11
    }

    private val pageItemSize = 10

    /**
     * The records, under the name the chat screen reads and edits them by.
     */
    @get:JvmName("getChatData")
    val data: MutableList<ChatRecord>
        get() = mData

    /**
     * Height of the list view, measured once it is laid out.
     */
    var rvHeight: Int = 0

    /**
     * Height of the last question row, which the reply row under it uses to fill the screen.
     */
    var lastQuestionLayoutHeight: Int = 0
        private set

    private var imagePosition = 0
    /**
     * Host callbacks for image and search actions, stored by the setters below.
     */
    private var imageActionClick: ((imageUrl: String, actionType: Int, position: Int) -> Unit)? = null
    private var imagePreviewClick: ((imageList: List<PreViewImage>, position: Int) -> Unit)? = null
    private var imageActionRect: ((Rect) -> Unit)? = null
    private var searchItemClick: ((url: String, type: Int) -> Unit)? = null

    fun setImageActionClick(click: (imageUrl: String, actionType: Int, position: Int) -> Unit) {
        imageActionClick = click
    }

    fun setImagePreviewClick(click: (imageList: List<PreViewImage>, position: Int) -> Unit) {
        imagePreviewClick = click
    }

    fun setImageActionRect(click: (Rect) -> Unit) {
        imageActionRect = click
    }

    fun setSearchItemClick(click: (url: String, type: Int) -> Unit) {
        searchItemClick = click
    }

    /**
     * The page the image preview was left on.
     */
    fun setImagePosition(position: Int) {
        imagePosition = position
    }

    /**
     * The opening rows of a new chat: the suggested questions of the model in use.
     */
    fun addHeaderAnimate() {
        addHeaderList(UseModelBean.useModel.code)
    }

    /**
     * The assistant greeting row follows the list: it is redrawn when the records change.
     */
    fun assistantHeaderLayoutChange(assistantId: Int) {
        // Redraws only in assistant chats with a nonzero assistant id and at least one row.
        if (chatType == CHAT_TYPE_ASSISTANT && assistantId != 0 && mData.isNotEmpty()) notifyItemChanged(0)
    }

    fun notifyLayoutChangeHeight(position: Int) {
        notifyItemChanged(position, UPDATE_CHANGE_LEFT_HEIGHT_STATE)
    }

    fun setLastQuestionLayoutHeight(height: Int) {
        lastQuestionLayoutHeight = height
    }

    /**
     * The search results of the reply to the question with this stream id.
     */
    fun setStreamIdItemSearch(content: List<ChatRecord.SearchContent>, streamId: Int) {
        // The question has this id, and its reply is the record just after it: a question at index
        // 5 puts the results on index 6. If no id matches, the last record is used, and a missing
        // index does nothing.
        val index = mData.indexOfFirst { it.id == streamId }
        val position = if (index == -1) mData.lastIndex else index + 1
        val record = mData.getOrNull(position) ?: return
        record.search = ChatRecord.ChatSearchList(content)
        notifyItemChanged(position, UPDATE_MORE_QUESTION)
    }

    fun setLastItemMoreQuestionAndSearch(
        questions: List<String>?,
        search: List<ChatRecord.SearchContent>?
    ) {
        val record = mData.lastOrNull() ?: return
        // Null arguments clear the record's questions or search results rather than keeping the
        // old ones.
        record.moreQuestionList = questions?.toMutableList()
        record.search = search?.let { ChatRecord.ChatSearchList(it) }
        notifyItemChanged(mData.lastIndex, UPDATE_MORE_QUESTION)
    }

    /**
     * A reply that was drawing pictures failed: its pictures that are not done are marked failed.
     */
    fun setChatGenerateImageException() {
        val record = mData.lastOrNull() ?: return
        // Only picture-drawing replies are touched; pictures already successful keep their status.
        if (!record.isChatGenerateImage()) return
        record.picUrl?.forEach {
            if (!it.isSuccessful()) it.status = ChatRecord.Picture.GenerateFailure
        }
        notifyLastItemMessageChanged()
    }

    /**
     * Applies the pictures a streamed reply carries (a picture-drawing reply) to the last record.
     */
    fun setResponseChatGenerateImage(
        responseChatData: StreamChatBean?,
        isGenerating: Boolean = false,
        isVip: Boolean? = null
    ) {
        // Replies that are not picture-drawing ones are ignored. Result images replace the
        // record's picture list, and streaming ends unless isGenerating says more is coming.
        if (responseChatData == null || !responseChatData.isChatGenerateImage()) return
        val record = mData.lastOrNull() ?: return
        record.resType = responseChatData.resType
        record.isVip = isVip
        record.isNoBalance = responseChatData.extData?.isNoBalance() == true
        responseChatData.extData?.result?.let { images ->
            record.picUrl = images.map {
                ChatRecord.Picture(it.url, it.id, it.width, it.height, it.status)
            }
        }
        if (!isGenerating) finishStreamChatTextview()
        notifyLastItemMessageChanged()
    }

    fun showReasonIngText() {
        val record = mData.lastOrNull() ?: return
        record.reasonIng = true
        notifyLastItemMessageChanged()
    }

    /**
     * Appends a piece of the model's reasoning to the last record.
     */
    fun setReasonText(message: String, reasonTime: Int) {
        val record = mData.lastOrNull() ?: return
        // Each piece is appended, while the reasoning time is replaced by the newest value.
        record.reasoningContent += message
        record.reasoningTime = reasonTime
        notifyLastItemMessageChanged()
    }

    /**
     * The member's VIP state decides what the reply rows offer, so they are drawn again.
     */
    fun initVipCollect() {
        notifyDataSetChanged()
    }

    /**
     * With enableEmpty the list is a single row; otherwise it holds every record plus the trailing
     * bottom row, so position mData.size has no record.
     */
    override fun getItemCount(): Int {
        return if (!enableEmpty) 1 + mData.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // CHAT_TYPE_ASSISTANT and CHAT_TYPE_ACTIVITY both fall to the assistant view types.
        return when (chatType) {
            CHAT_TYPE_HOME -> getChatItemViewType(position)
            CHAT_TYPE_CREATE -> getCreateResultItemViewType(position)
            else -> getAssistantViewType(position)
        }
    }

    override fun getLayout(viewType: Int): Int {
        return ChatAdapterHelper.getLayout(viewType)
    }

    /**
     * Setting the same value again does nothing; a change redraws the load-more row at
     * headerListSize - 1 of this adapter, but the value applies to every instance.
     */
    fun setMoreType(type: Int) {
        "setMoreType $type".logd()
        if (moreType == type) return
        moreType = type
        notifyItemChanged(headerListSize - 1)
    }

    /**
     * currentPlayPosition is cleared last; the payload redraws queued before it run at the next
     * layout pass and then read -1, so the speaker icon goes off.
     */
    fun ttsPlayFinish() {

        stopTtsPlay(currentPlayPosition)
        notifyItemChanged(currentPlayPosition, UPDATE_TTS_BTN)
        currentPlayPosition = -1
    }
}
