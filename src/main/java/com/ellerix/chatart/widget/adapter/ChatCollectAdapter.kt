/*
 * Binds collected question-and-answer entries into list rows. Each row can hold a cover image, a
 * foldable question, a Markdown answer, web-search source chips, share, copy and collect actions,
 * and a voice clip with a seek bar. All rows share one MediaPlayer, Timer and task. A play tap
 * stops the row that played before, builds a new player from the clip URL or a caching proxy URL,
 * and once the clip is prepared, updateSeekBar starts it and moves the bar each second. Stopping
 * pauses the player and redraws the old row with the UPDATE_VOICE_PLAY_BTN payload, which updates
 * only the button and the time text.
 */
package com.ellerix.chatart.widget.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.databinding.ItemCollectChatLayoutBinding
import com.ellerix.chatart.entity.old.ChatCollect
import com.ellerix.chatart.ext.turnLine
import com.ellerix.chatart.ext.wipeOffSlash
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.network.VoiceHttpProxyCacheServer
import com.ellerix.chatart.ui.chat.adapter.ChatSourceAdapter
import com.ellerix.chatart.ui.chat.adapter.UPDATE_VOICE_PLAY_BTN
import com.ellerix.chatart.ui.preview.PreViewImage
import com.ellerix.chatart.utils.AudioManagerUtils
import com.ellerix.chatart.utils.TTSUtils
import com.ellerix.chatart.utils.TimestampUtils
import com.ellerix.chatart.widget.adapter.base.BindingRvViewHolder
import com.ellerix.core.ext.clickWithTrigger
import com.ellerix.core.ext.loge
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.ext.successToast
import com.ctetin.expandabletextviewlibrary.app.StatusType
import io.noties.markwon.syntax.ExpandTextView
import io.noties.markwon.syntax.TextMarkDown

import java.io.File
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Job

class ChatCollectAdapter(val layoutManager: LinearLayoutManager) :
    BigImageAdapter<ChatCollect, ViewDataBinding>() {

    /**
     * Shared by all rows: polls the player position each second. It is cancelled and replaced on
     * every updateSeekBar call, and cancelled again on stop or completion.
     */
    var timer: Timer? = null
    var task: TimerTask? = null

    /**
     * Row whose clip is playing, set when a clip finishes preparing. stopPlay sets it to -1 for
     * none, and updateVoicePlayButton marks a row's button as playing only when its position
     * matches.
     */
    var currentPlayPosition = 0
    /**
     * Play button of the row started last, so the next start, a stop or a completion can unmark
     * it.
     */
    var lastPlaySwitch: ImageView? = null
    /**
     * One player for the whole list; each play tap releases the previous player and creates a new
     * one.
     */
    internal var mediaPlayer: MediaPlayer? = null
    /**
     * Receives the row position, its entry and an action code: 1 copy, 2 share, 3 avatar tapped, 6
     * expanded, 7 folded.
     */
    var itemClick: ((Int, ChatCollect, Int) -> Unit)? = null
    /** A web-search source of a collected answer was tapped: its URL, with action 15. */
    var searchItemClick: ((String, Int) -> Unit)? = null
    /** 1 when the texts come escaped ("\\n", "\\/") and are unescaped for display. */
    private var specialTextStatus = 0
    private val unfoldText = resString(R.string.unfold)
    private val foldText = resString(R.string.fold)


    var lastMoreLayout: LinearLayout? = null
    override var emptyLayoutRes: Int = R.layout.empty_layout


    /**
     * Delayed reveals of each row's action and footer bars, keyed by adapter position. A finished
     * job removes its own key, and closeJobMap cancels the rest.
     */
    var jobList: MutableMap<Int, Job> = mutableMapOf()

    private fun ItemCollectChatLayoutBinding.bindCollectItem(position: Int) {
        logd("ChatAdapter $position ")
        val itemData = getItemData(position)

        setCollect(itemData)

        // Both bars stay hidden until the delayed job below shows them.
        actionLayout.visibility = View.INVISIBLE
        footerLayout.visibility = View.INVISIBLE
        val needLoad = itemData.pictureUrl.isNotEmpty()

        coverImage.run {
            if (needLoad) {
                visibility = View.VISIBLE
                Glide.with(this@ChatCollectAdapter.context)
                    .load(itemData.pictureUrl)
                    .into(this)
            } else {
                visibility = View.GONE
            }
        }

        coverImage.clickWithTrigger {
            pictureClick(itemData.pictureUrl, it)
        }


        // The unescaped text is written back into the entry's sendMsg, not only shown.
        if (specialTextStatus == 1) itemData.sendMsg = wipeOffSlash(turnLine(itemData.sendMsg))
        descriptionText.run {
            setNeedExpend(true)
            setContent(itemData.sendMsg)

            // Expanding reports action 6 and folding reports 7, the same codes the answer text
            // uses.
            setExpandOrContractClickListener { type ->
                if (type == StatusType.STATUS_EXPAND) itemClick?.invoke(
                    position,
                    itemData,
                    6
                ) else itemClick?.invoke(position, itemData, 7)
            }
        }


        setReceiveMsgView(this, itemData, position)

        // The web-search sources of the answer, each opening its page.
        val sources = itemData.searchList.orEmpty()
        // A null searchList counts as empty through orEmpty, which hides the whole tag area.
        tagLayout.visibility = if (sources.isEmpty()) View.GONE else View.VISIBLE
        if (sources.isNotEmpty()) {
            imageList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            imageList.adapter = ChatSourceAdapter().apply {
                setData(sources)
                itemClick = { url -> onSearchItemClick(url) }
            }
        }

        // When the delay ends, the job shows both bars and drops this position from jobList.
        val job = ChatArtApp.delayShow {
            jobList.remove(position)
            actionLayout.visibility = View.VISIBLE
            footerLayout.visibility = View.VISIBLE
            loge("App.delayShow onFinish ")
        }
        jobList[position] = job

        // Reports action 2, then shares the question and the answer joined by a newline.
        moreImage.clickWithTrigger {
            itemClick?.invoke(position, itemData, 2)
            ChatArtApp.share(itemData.sendMsg + "\n" + itemData.receiveMsg)
        }
        expandIcon.clickWithTrigger {
            itemClick?.invoke(position, itemData, 1)

            // Reports action 1, then copies only the answer text to the clipboard.
            var clipboard = ChatArtApp.appCxt.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", itemData.receiveMsg))
            successToast(resString(R.string.copyTip))
        }
        // Any non-zero isCollect counts as collected, shown by the avatar's selected state.
        val isCollect = itemData.isCollect != 0
        avatarImage.isSelected = isCollect

        avatarImage.clickWithTrigger {
            itemClick?.invoke(position, itemData, 3)
        }

        //初始化进度
        val progress = itemData.voicePlayProgress

        // Progress and max are in seconds, since the player seeks to progress * 1000 ms. With a
        // length of 75 and a saved progress of 30, the text reads formatTime(30)/formatTime(75).
        progressBar.progress = progress
        progressBar.max = itemData.length
        //更新进度文本显示
        countText.text = "${TimestampUtils.formatTime(progress)}/${TimestampUtils.formatTime(itemData.length)}"

        progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Stores the position in the entry, so rebinding this row restores it.
                itemData.voicePlayProgress = progress
                //当进度改变时，更新文本显示进度
                countText.text =
                    "${TimestampUtils.formatTime(progress)}/${TimestampUtils.formatTime(this@bindCollectItem.progressBar.max)}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                loge("binding.seekBar.progress ${this@bindCollectItem.progressBar.progress}")
                // A seek applies only while this row's button is marked playing; updateSeekBar
                // then seeks the shared player and restarts the timer.
                if (playImage.isSelected) {
                    mediaPlayer!!.seekTo(this@bindCollectItem.progressBar.progress * 1000)
                    updateSeekBar(this@bindCollectItem.progressBar)
                }
            }
        })


        playImage.clickWithTrigger {
            //点击切换播放按钮
            playImage.isSelected = !playImage.isSelected
            if (it.isSelected) {
                // A finished clip, with progress at length, restarts from 0, because updateSeekBar
                // seeks to the bar's progress.
                if (progressBar.progress == itemData.length) {
                    progressBar.progress = 0
                }
                //处理上次的播放
                if (lastPlaySwitch != null && lastPlaySwitch != playImage) {
                    stopPlay()
                    lastPlaySwitch?.isSelected = false
                }
                lastPlaySwitch = playImage


                //处理当前的播放
                mediaPlayer?.release()
                // A fresh player each time lets the prepared listener below tell a stale player
                // from the current one by identity.
                mediaPlayer = MediaPlayer()
                try {

                    mediaPlayer?.apply {
                        reset()
                        loge("itemData.file_url ${itemData.file_url.split("/").last()}")

                        // The local path is voiceDir plus the last path segment of file_url. If
                        // that file exists, file_url is passed on unchanged; otherwise it goes
                        // through the caching proxy.
                        val voiceFile =
                            File(
                                "${Global.voiceDir}/${
                                    itemData.file_url.split("/").last()
                                }"
                            )
                        val fileUrl = if (voiceFile.exists()) {
                            loge("voiceFile 1")
                            itemData.file_url
                        } else {
                            loge("voiceFile 2")
                            VoiceHttpProxyCacheServer.proxy.getProxyUrl(itemData.file_url)
                        }
                        setDataSource(fileUrl)
                        // Preparation runs in the background, and playback starts only from the
                        // prepared listener.
                        prepareAsync()
                        setOnPreparedListener {
                            // 这里表示异步加载已经准备完毕
                            if (mediaPlayer !== it || !playImage.isSelected) return@setOnPreparedListener
                            Log.e("TAG", "Voice异步文件时长${duration / 1000}")
                            currentPlayPosition = position
                            // Stops other audio and TTS before updateSeekBar starts this clip from
                            // the bar's position.
                            AudioManagerUtils.stopOrtherPlay()
                            TTSUtils.stop()
                            updateSeekBar(progressBar)
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()

                }
            } else {
                //处理播放的结束
                stopPlay()

            }
        }
    }

    /**
     * Serves payload rebinds: it marks the button playing only for currentPlayPosition and redraws
     * the time from the entry's saved progress.
     */
    private fun updateVoicePlayButton(position: Int, binding: ItemCollectChatLayoutBinding) {
        val itemData = getItemData(position)
        val isPlay = currentPlayPosition == position
        logd("=====更新按钮 $currentPlayPosition $position ======$isPlay")

        binding.playImage.isSelected = isPlay
        //更新进度文本显示
        binding.countText.text = "${TimestampUtils.formatTime(itemData.voicePlayProgress)}/${TimestampUtils.formatTime(itemData.length)}"

    }

    override fun getLayout(viewType: Int): Int {
        loge("getLayoutaaaaa ${getData().size} $viewType")
        // Every type other than ITEM_TYPE_EMPTY, including the id hashes from getItemViewType,
        // maps to the item layout.
        return if (viewType != ITEM_TYPE_EMPTY) {
            R.layout.item_collect_chat_layout
        } else {
            R.layout.empty_layout
        }
    }

    override fun onBindViewHolder(
        holder: BindingRvViewHolder<ViewDataBinding>, position: Int, payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full bind. Otherwise only the voice button and time are refreshed,
        // and the rest of the row stays as bound.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder.bind !is ItemCollectChatLayoutBinding) {
                return
            }
            val binding = holder.bind as ItemCollectChatLayoutBinding
            if (checkPayloads(UPDATE_VOICE_PLAY_BTN, payloads)) {
                logd("=====局部更新语音进度 UPDATE_VOICE_PLAY_BTN  ======")
                updateVoicePlayButton(position, binding)
            }
        }
    }

    /**
     * Payloads are compared to the string by equality, and one match is enough.
     */
    private fun checkPayloads(updateContent: String, payloads: MutableList<Any>): Boolean {
        for (payload in payloads) {
            if (payload == updateContent) {
                return true
            }
        }
        return false
    }

    private fun pictureClick(pictureUrl: String, avatarView: ImageView) {
        // The preview list is replaced by this single picture, so the preview opens at index 0.
        imageList.clear()
        imageList.add(
            PreViewImage(pictureUrl)
        )
        computeBoundsBackward(
            layoutManager,
            layoutManager.findFirstVisibleItemPosition(),
            avatarView
        )
        startImgBigActivity(0, true)
    }

    /** A tapped web-search source: its page opens through searchItemClick (action 15). */
    fun onSearchItemClick(url: String) {
        searchItemClick?.invoke(url, 15)
    }

    /**
     * Status 1 turns on unescaping in bindCollectItem for rows bound after the call.
     */
    fun setSpecialTextStatus(status: Int) {
        specialTextStatus = status
    }

    private fun setReceiveMsgView(
        binding: ItemCollectChatLayoutBinding,
        itemData: ChatCollect,
        position: Int
    ) {
        logd("setReceiveMsgView $unfoldText")
        val color = context.getColor(R.color.color_theme)
        // The answer folds to four lines with themed fold and unfold labels. Expanding reports
        // action 6, shows the title and renders the answer as Markdown; folding hides the title
        // and reports 7.
        ExpandTextView().setMaxLine(4).setMargin(R.dimen.dp_2).setColor(color).setFoldStr(foldText)
            .setExpandStr(unfoldText).setOnExpandListener { isExpand ->
                if (isExpand) {
                    itemClick?.invoke(position, itemData, 6)

                    binding.titleText.visibility = View.VISIBLE
                    val receiveMsg = itemData.receiveMsg
                    TextMarkDown.setMarkdownText(context, binding.commentText, receiveMsg)
                } else {
                    binding.titleText.visibility = View.GONE
                    itemClick?.invoke(position, itemData, 7)
                }
            }.show(context, binding.commentText, itemData.receiveMsg)

        binding.titleText.run {
            visibility = View.GONE
            // 点击标题时转交给回复文本处理
            setOnClickListener {
                // A tap on the title is passed on as a click on the answer text.
                binding.commentText.performClick()
            }
        }

    }

    /**
     * Restarts the cycle: it cancels the old timer, seeks to the bar's seconds, polls after 100 ms
     * and then every second, and starts the player. For example, progress 12 gives seekTo(12000).
     * On completion it stops polling, resets the bar and unmarks the last button.
     */
    internal fun updateSeekBar(seekBar: SeekBar) {
        timer?.cancel()
        task?.cancel()
        val progress = seekBar.progress
        loge("updateSeekBar $progress")

        mediaPlayer?.seekTo(progress * 1000)

        timer = Timer()
        val timerTask = object : TimerTask() {
            override fun run() {
                val currentPosition = mediaPlayer!!.currentPosition
                loge("updateSeekBar currentPosition $currentPosition")
                // Integer division drops the remainder, so a position of 15400 ms puts the bar at
                // 15.
                seekBar.progress = currentPosition / 1000
            }
        }
        task = timerTask
        timer?.schedule(timerTask, 100, 1000)
        mediaPlayer?.start()
        mediaPlayer?.setOnCompletionListener {
            timer?.cancel()
            task?.cancel()
            // 重置进度为0
            seekBar.progress = 0
            // 播放结束后更改播放按钮
            lastPlaySwitch?.isSelected = false
        }
    }

    override fun bindingViewHolder(binding: ViewDataBinding, position: Int) {
        if (binding is ItemCollectChatLayoutBinding)
            binding.bindCollectItem(position)
    }


    /**
     * Cancels every pending delayed reveal and empties the map.
     */
    fun closeJobMap() {
        for ((k, v) in jobList) {
            v.cancel()
        }
        jobList.clear()
    }

    /**
     * Stops playback, then frees the player and drops the held views; the next play tap creates a
     * new player.
     */
    fun finishAll() {
        stopPlay()

        mediaPlayer?.release()
        mediaPlayer = null
        lastPlaySwitch = null
        lastMoreLayout = null

    }

    /**
     * With the empty view on, every position reports the empty type. Otherwise each row's type is
     * its id's hashCode, so holders are reused only between rows whose ids hash the same.
     */
    override fun getItemViewType(position: Int): Int {
        return if (enableEmpty) {
            ITEM_TYPE_EMPTY
        } else {
            getData()[position].id.hashCode()
        }
    }


    /**
     * The last play button is always unmarked, so a clip still preparing does not start once it
     * is ready. Beyond that it does nothing when no row is playing, which is marked by -1.
     * Calling it twice in a row is therefore harmless.
     */
    fun stopPlay() {
        lastPlaySwitch?.isSelected = false
        if (currentPlayPosition == -1)
            return
        logd("stopAllPlay $currentPlayPosition")

        // The position is kept before clearing so the old row can still be redrawn.
        val stoppedPosition = currentPlayPosition
        currentPlayPosition = -1
        stopVoicePlay(stoppedPosition)
    }

    /**
     * Pauses the player without releasing it and stops the timer. A position of -1 skips the
     * redraw; any other row is redrawn through the UPDATE_VOICE_PLAY_BTN payload.
     */
    fun stopVoicePlay(playPosition: Int) {
        mediaPlayer?.pause()
        timer?.cancel()
        task?.cancel()
        //ui
        if (playPosition == -1) {
            return
        }
        notifyItemChanged(playPosition, UPDATE_VOICE_PLAY_BTN)
    }
}
