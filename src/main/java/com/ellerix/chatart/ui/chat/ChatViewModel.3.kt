package com.ellerix.chatart.ui.chat

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.R
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.entity.old.AllTimes
import com.ellerix.chatart.entity.old.ChatRecordListBean
import com.ellerix.chatart.entity.old.ChatState
import com.ellerix.chatart.entity.old.V2FileUrlBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.ui.chat.bean.UploadFileBean
import com.ellerix.chatart.ui.chat.bean.UploadPolicyBean
import com.ellerix.chatart.ui.chat.bean.UrlUploadBean
import com.ellerix.chatart.ui.chat.bean.UseModelBean
import com.ellerix.chatart.ui.setting.ads.AdsTipsDialog
import com.ellerix.chatart.ui.socket.WebSocketClass
import com.ellerix.core.ext.appCxt
import com.ellerix.core.ext.errorToast
import com.ellerix.core.ext.logd
import com.ellerix.core.ext.resString
import com.ellerix.core.network.ApiException
import com.ellerix.core.utils.ActivityUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.work.impl.utils.a_2

import java.io.File
import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@HiltViewModel
class ChatViewModel @Inject constructor(
    val repository: ChatRepository
) : BaseListViewModel() {

    private val _chatState = MutableLiveData<ChatState>(ChatState.Default)

    private val inputState = MutableLiveData<Int>()

    private val _roomId = MutableStateFlow(0)

    private val _urlId = MutableStateFlow<UrlUploadBean?>(null)

    /**
     * 发送测试消息
     */
    private fun sendTestMsgClick(it: View) {
        viewModelScope.launch {
            sendTestMsgCoroutine()
        }
    }

    /**
     * 设置对话chat type
     */
    private var _chatType: Int = 0

    private fun setChatStateGptNoBanlace() {
        logFailureGaEvent("gpt4 免费次数使用完")
        _chatState.value = ChatState.ChatFail(resString(R.string.app_gpt_nobanlance_tips), nobanlanceError)
    }

    /**
     * 设置gpt模型数据，并保存本地
     */
    private suspend fun setGptUseCount(gptBean: AllTimes?) {
        // Counts are stored only when both model entries are present; a partial response leaves
        // the saved counts unchanged.
        if (gptBean?.gpt35Info != null && gptBean.gpt4Info != null) {
            UserInfoDataStore.updateGptCount(
                ChatArtApp.appCxt,
                gptBean.gpt35Info!!.useTimes,
                gptBean.gpt4Info!!.useTimes
            )
        }
    }

    /**
     * webUrlId 如果是web chat/video 就需要更新UrlUploadBean
     */
    private fun setUrlId(chatRecord: ChatRecordListBean?) {
        // Only the first record's webFileId is used, and only for web, video or file chats; an
        // empty or null record list leaves _urlId as it was.
        if (chatRecord != null && chatRecord.data.isNotEmpty()) {
            val urlId = chatRecord.data[0].webFileId
            if (isWebOrVideoOrFileChat())
                _urlId.value = UrlUploadBean(urlId, null, true)
        }
    }

    private fun showAdsTipsDialog() {
        // The dialog appears only when the config enables ads and the locally stored flag is
        // false; a missing config never shows it.
        if (!UserInfoDataStore.isShowAds(ChatArtApp.appCxt) && SetConfigInfoBean.configInfoBean?.isShowAds == true) {
            val dialog = AdsTipsDialog()
            dialog.show(ActivityUtil.topActivity.supportFragmentManager, "app_adsDialog")
        }
    }

    /**
     * switch input state
     */
    private fun switchInputStateClick(view: View) {
        logd(" switchInputState $view")
        // Input state toggles between 1 and 0; an unset value counts as not 1 and switches to 1.
        if (inputState.value == 1) {
            setInputState(0)
        } else {
            setInputState(1)
        }
    }

    /**
     * 上传文件
     * @param fileName 文件名
     * @param fileByteArray 文件
     * @param info 政策信息
     */
    private suspend fun upLoadFile(
        fileName: String,
        fileByteArray: ByteArray,
        info: UploadPolicyBean
    ): UploadFileBean = suspendCancellableCoroutine { continuation ->
        // 创建异常处理器
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            uploadFileExceptionHandler(continuation, throwable)
        }
        // The upload result is delivered through the continuation inside uploadFileBody; failures
        // in this launch go to the exception handler, which receives the same continuation so the
        // suspended caller is resumed on errors too.
        viewModelScope.launch(exceptionHandler) {
            uploadFileBody(fileName, fileByteArray, info, continuation)
        }
    }

    /**
     * 上传文件
     */
    private suspend fun upLoadPicture(
        file: File,
        type: Int? = null
    ): V2FileUrlBean {
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val map = HashMap<String, Int>()
        // The "type" field is added only when a type is given, so null sends an empty map.
        type?.let {
            map.put("type", type)
        }
        val filePart = MultipartBody.Part.createFormData("file", file.name, requestBody)
        val result = repository.uploadImage(map, filePart)
        logd("uploadResult $result")
        return result
    }

    private fun isUploadVoiceFileError(apiException: ApiException): Boolean {
        // The socket state is reset before the failure is published so the next send starts from
        // the default state.
        webSocketClass.setChatStateDefault()
        // A damaged-file code is reported with the no-balance tip and nobanlanceError as its code,
        // so the UI treats both alike; a no-permission code also shows the server message as a
        // toast when one is present.
        _chatState.value = when (apiException.code) {
            nobanlanceError,
            codeDamagedFile -> {
                ChatState.ChatFail(resString(R.string.app_gpt_nobanlance_tips), nobanlanceError)
            }
            codeNo_right -> {
                apiException.message?.let { errorToast(it) }
                ChatState.ChatFail(
                    resString(R.string.app_chat_donot_have_permission),
                    apiException.code
                )
            }
            else -> {
                // An empty or null server message falls back to the generic error string, so the
                // failure state never carries blank text.
                ChatState.ChatFail(
                    apiException.message.orEmpty().ifEmpty { resString(R.string.app_common_error) },
                    apiException.code
                )
            }
        }
        // The result is always true; the decision is carried in _chatState, which is set for every
        // error code.
        return true
    }

    /**
     * 收集当前使用的模型
     */
    private fun useModelCollect() {
        viewModelScope.launch {
            UseModelBean.useModelFlow.collect(useModelCollector(this@ChatViewModel))
        }
    }

    private fun createWebSocketClass(): WebSocketClass {
        return WebSocketClass()
    }

    /**
     * 创建t房间
     */
    fun addChatRoom() {
        // Nothing changes when the response has no roomId. Otherwise the new id is set first, then
        // published to observers and saved, so both read the same value.
        requestNetSimple(block = {
            a_2.v(repository.addChatRoom(), null)
        }, success = {
            it.roomId?.let { roomId ->
                withoutFirstNewChatRoom()
                _roomId.value = roomId
                _chatState.value = ChatState.ChatCreateRoom(_roomId.value)
                UserInfoDataStore.updateRoomId(appCxt(), _roomId.value)
            }
        })
    }

    /**
     * 改变一个对话的收藏状态
     * id 对话id
     * collect 是否收藏
     */
    fun changeCacheChatCollection(id: Int, collect: Int) {
        // The current chat type and room id are passed along, so the change applies to the cached
        // chat in the active room.
        repository.changeCacheChatCollection(
            id,
            collect,
            _chatType,
            _roomId.value
        )
    }

    /**
     * 设置model
     */
    fun changeChatType(modelCode: String) {
        // Only "ai_search" selects chat type 5; every other model code, including unknown ones,
        // falls back to type 0.
        if (modelCode == "ai_search") {
            setChatType(5)
            return
        }

        setChatType(0)
    }


    companion object {
        //        错误码  gpt没有免费使用额度
        const val nobanlanceError = 10021

        //        文件损坏,稍后重试
        const val codeDamagedFile = 10047

        //        该用户没有权限
        const val codeNo_right = 10062

        /**
         * Playback states: -1 none, 0 started, 3 finished, 6 failed.
         */
        val AUDIO_PLAYER_UN_STATE = -1
        val AUDIO_PLAYER_START_STATE = 0//开始播放url
        val AUDIO_PLAYER_OVER_STATE = 3//播放完成
        val AUDIO_PLAYER_FAIL_STATE = 6//播放失败
    }
}
