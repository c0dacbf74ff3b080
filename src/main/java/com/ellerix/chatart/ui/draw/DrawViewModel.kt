/*
 * Runs a text-to-image drawing screen. It loads per-style settings, tracks which required inputs
 * the user has filled in, sends draw and prompt-beautify requests through the repository, and
 * publishes the results as LiveData, StateFlow and SharedFlow streams. Each network call goes
 * through BaseViewModel's requestNet with result and error callbacks. Results update the diamond
 * count, draw responses and beautify state, and certain error codes trigger a subscription-dialog
 * event or a record-screen event. checkSubmitState reads drawPreInfo, so submitState stays false
 * until getDrawPreInfo has set a value.
 */
package com.ellerix.chatart.ui.draw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.entity.ga.FailureEventAnalytics
import com.ellerix.chatart.entity.ga.logEvent
import com.ellerix.chatart.entity.old.DrawPreInfo
import com.ellerix.chatart.entity.old.DrawRequestBody
import com.ellerix.chatart.entity.old.DrawResponseBean
import com.ellerix.chatart.entity.proto.UserInfoDataStore
import com.ellerix.chatart.utils.firebase.FirebaseAnalyticsHelper
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.ext.logd
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class DrawViewModel @Inject constructor(val repository: DrawRepository) : BaseViewModel() {
    /**
     * state is GENERATE_STATE while a beautify request is running and 0 otherwise; beautify holds
     * text only on the success emission.
     */
    data class BeautifyState(val state: Int = 0, val beautify: String = "") {
        companion object {
            const val GENERATE_STATE = 1
        }
    }

    private val _contentCountStr = MutableLiveData("0/75")
    private val _submitState = MutableLiveData<Boolean>(false)
    private val _drawPreInfo = MutableStateFlow<DrawPreInfo?>(null)
    var drawPreInfo: StateFlow<DrawPreInfo?> = _drawPreInfo.asStateFlow()
    private val _diamondState = MutableStateFlow<Int>(0)
    val diamondState: StateFlow<Int> = _diamondState.asStateFlow()
    /**
     * A MutableSharedFlow with no replay and no buffer makes emit suspend until current collectors
     * take the value, and drops values emitted while nothing is collecting.
     */
    private val _drawResponseBean = MutableSharedFlow<DrawResponseBean>()
    val drawResponseBean = _drawResponseBean.asSharedFlow()
    val launchRecordEvent = MutableSharedFlow<Unit>()

    private val _beautifyStateFlow = MutableSharedFlow<BeautifyState>()
    val beautifyStateFlow: SharedFlow<BeautifyState>
        get() = _beautifyStateFlow.asSharedFlow()

    private val _showSubScribeDialogFlow = MutableSharedFlow<Int>()
    val showSubScribeDialogFlow: SharedFlow<Int>
        get() = _showSubScribeDialogFlow.asSharedFlow()

    /**
     * There is one flag per TYPE_ constant. Style, proportion and sheet start true, so they count
     * as filled until reported otherwise, while describe and detail start false.
     */
    private var describeState = false
    private var detailState = false
    private var styleState = true
    private var pictureProportionState = true
    private var pictureSheetState = true

    init {
        // initPermission suspends while it collects, so it runs in its own coroutine, which ends
        // when viewModelScope is cancelled.
        viewModelScope.launch {
            initPermission()
        }
    }


    companion object {
        const val TYPE_DESCRIBE = 0
        const val TYPE_DETAIL = 1
        const val TYPE_STYLE = 2
        const val TYPE_PICTURE_PROPORTION = 3
        const val TYPE_PICTURE_SHEET = 4

    }

    val contentCountStr: LiveData<String>
        get() = _contentCountStr

    val submitState: LiveData<Boolean>
        get() = _submitState

    val example: String
        get() {
            val castAndKeyword = DrawCastAndKeywordBean.bean
            // Returns an empty string when no bean is loaded or its case list is empty; otherwise
            // it returns a random case title, so repeated reads can differ.
            if (castAndKeyword == null ||castAndKeyword.caseList.isEmpty())return ""
            val randomCase = castAndKeyword.caseList.random()
            return randomCase.title
        }
    private suspend fun initPermission() {
        UserInfoDataStore.getDiamond(ChatArtApp.appCxt)
            .collectLatest {
                _diamondState.value = it
            }
    }

    /**
     * 观察liveData 是否可以提交
     */
    fun checkSubmitState(type: Int, state: Boolean) {
        // An unrecognised type changes no flag, but the submit state is still recomputed.
        when (type) {
            TYPE_DESCRIBE -> describeState = state
            TYPE_DETAIL -> detailState = state
            TYPE_STYLE -> styleState = state
            TYPE_PICTURE_PROPORTION -> pictureProportionState = state
            TYPE_PICTURE_SHEET -> pictureSheetState = state
        }
        val value = drawPreInfo.value
        // A field counts only when its compulsory value is 1. For example,
        // describe_compulsory_select = 1 with describeState false gives false whatever the other
        // fields hold, and null info always gives false.
        val defaultState = value != null
                && (value.describe_compulsory_select != 1 || describeState)
                && (value.detailed_compulsory_select != 1 || detailState)
                && (value.style_compulsory_select != 1 || styleState)
                && (value.picture_scale_compulsory_select != 1 || pictureProportionState)
                && (value.picture_counts_compulsory_select != 1 || pictureSheetState)
        logd("defaultState $defaultState")
        _submitState.value = defaultState
    }

    fun createDraw(body: DrawRequestBody) {
        // Overwrites any gptType the caller set.
        body.gptType = "<auto>"
        requestNet({ repository.createDraw(body).asFlow() },
            result = {
                logd("createDraw $it")
                //更新钻石个数
                viewModelScope.launch {
                    // Runs in a separate coroutine so the store write does not hold up the
                    // emission below; the new count returns to diamondState through the collector
                    // started in init.
                    UserInfoDataStore.setDiamond(ChatArtApp.appCxt, it.diamond_counts)
                }
                //添加头部信息
                it.question_info.detailKeyList = body.keyDetailList
                _drawResponseBean.emit(it)
            },
            error = {
                when (it.code) {
                    //钻石不足，弹出订阅
                    10058, 30021 -> {
                        logGaEvent("\u94bb\u77f3\u4e0d\u8db3")
                        FirebaseAnalyticsHelper.logEvent("settings", "unlock_more_benefits_show")
                        viewModelScope.launch {
                            _showSubScribeDialogFlow.emit(1)
                        }
                        // Codes 10058 and 30021 return true to requestNet, and every other code
                        // returns false.
                        true
                    }
                    //已有绘画进行中，跳转记录
                    10061 -> {
                        logGaEvent("\u7ed8\u753b\u4e2d")
                        viewModelScope.launch {
                            // The record event is emitted one second after the error.
                            delay(1000)
                            launchRecordEvent.emit(Unit)
                        }
                        false
                    }
                    else -> {
                        logGaEvent("other:${it.message}${it.code}")
                        false
                    }
                }
            },
        )
    }

    fun getText2imgInitConfig() {
        requestNet({
            repository.getText2imgInitConfig().asFlow()
        }, showLoading = false, result = { bean -> }, error = {
            false
        })
    }
    fun promptOptimization(keyword :String) {
        requestNet({
            // The generating state is emitted before the repository call, so collectors see it
            // before any result or error.
            _beautifyStateFlow.emit(BeautifyState(BeautifyState.GENERATE_STATE))
            repository.promptOptimization(keyword).asFlow()
        }, showLoading = false, result = {
            _beautifyStateFlow.emit(BeautifyState(0, it.beautify))
        }, error = {
            viewModelScope.launch {
                // On error, a default BeautifyState (state 0, empty text) clears the generating
                // state.
                _beautifyStateFlow.emit(BeautifyState())
            }
            false
        }
        )
    }
    private fun logGaEvent( event: String) {
        // Analytics logging runs on the IO dispatcher so it does not occupy the caller's thread.
        viewModelScope.launch(Dispatchers.IO) {
            FailureEventAnalytics.text_image_fail.logEvent(event)
        }
    }
    fun setContentCount(contentCount: Int, limitCount: Int) {
        // For example, 12 and 75 give "12/75", the same format as the initial "0/75".
        _contentCountStr.value = "$contentCount/$limitCount"
    }

    fun getDrawPreInfo(styleId: Int = 0) {
        if (styleId == 0) {
            // styleId 0 uses the local default and makes no network call.
            _drawPreInfo.value = defaultDrawPre()
            return
        }
        val localDrawPreInfo = DrawPreInfo.getDrawPreInfo(styleId)
        // Cached info for the style, if any, is shown at once, and the network result may then
        // replace it.
        localDrawPreInfo?.run {
            _drawPreInfo.value = this
        }
        requestNet(
            {
                repository.getDrawPreInfo(styleId).asFlow()
            },
            showLoading = false,
            result = {
                if (localDrawPreInfo.toString() != it.toString()) {
                    _drawPreInfo.value = it
                }
            },
            error = {
                false
            }
        )
    }

}
