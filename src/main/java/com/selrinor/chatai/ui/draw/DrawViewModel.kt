/*
 * Holds the state of the drawing screen. It loads prefill info from the repository into a
 * StateFlow, mirrors the stored diamond count, and decides whether submitting is allowed. The
 * per-field validity flags set through checkSubmitState are checked against the compulsory flags
 * of the loaded DrawPreInfo, so getDrawPreInfo must succeed before the submit state can become
 * true. createDraw sends the request, writes the returned diamond count back to UserInfoDataStore
 * and emits the response on a SharedFlow. Some error codes instead open the record screen or a
 * subscribe dialog on the top activity.
 */
package com.selrinor.chatai.ui.draw

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrinor.chatai.App
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.dialog.SubscribeDialog
import com.selrinor.chatai.entity.DrawPreInfo
import com.selrinor.chatai.entity.DrawRequestBody
import com.selrinor.chatai.entity.DrawResponseBean
import com.selrinor.chatai.entity.proto.UserInfoDataStore
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.ui.draw.record.DrawRecordActivity
import com.selrinor.chatai.utils.ActivityUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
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
class DrawViewModel @Inject constructor(
    val repository: DrawRepository,
) : BaseViewModel() {

    companion object{
        const val TYPE_DESCRIBE = 0 //描述词
        const val TYPE_DETAIL = 1 //详细描述词
        const val TYPE_STYLE = 2 //风格
        const val TYPE_PICTURE_PROPORTION = 3 //图纸比例
        const val TYPE_PICTURE_SHEET = 4 //图纸张数
    }

    /**
     * Validity of each input field, updated through checkSubmitState. The three flags that start
     * true count as valid until a field reports otherwise, while the first two start invalid.
     */
    private var describeState = false
    private var detailState = false
    private var styleState = true
    private var pictureProportionState = true
    private var pictureSheetState = true

    /**
     * mvvm保存页面参数
     */
    private val _contentCountStr = MutableLiveData("0/75")   //文本框已输入字数
    private val _submitState = MutableLiveData(false)    //提交状态

    /** 请求预加载参数 */
    private val _drawPreInfo: MutableStateFlow<DrawPreInfo?> = MutableStateFlow(null)
    /**
     * Null until getDrawPreInfo succeeds, and checkSubmitState treats null as not submittable.
     */
    var drawPreInfo: StateFlow<DrawPreInfo?> = _drawPreInfo.asStateFlow()

    /**
     * styleId is passed unchanged to the repository, and onError hands false back to requestNet
     * for every error.
     */
    fun getDrawPreInfo(styleId: Int = 0) {
        requestNet(
            {
               repository.getDrawPreInfo(styleId)
            },
            skipLoading = false,
            onSuccess = {
                _drawPreInfo.value = it
            },
            onError = {
                return@requestNet false
            })
    }

    /** 钻石权益状态 */
    private val _diamondState = MutableStateFlow(0)
    val diamondState = _diamondState.asStateFlow()

    /** 绘图接口数据 */
    private val _drawResponseBean = MutableSharedFlow<DrawResponseBean>()
    val drawResponseBean = _drawResponseBean.asSharedFlow()

    init {
        // collectLatest on the DataStore flow keeps running until viewModelScope is cancelled, so
        // diamondState follows every stored change.
        viewModelScope.launch {
            initPermission()
        }
    }

    private suspend fun initPermission() {
        UserInfoDataStore.getDiamond(App.appCxt).collectLatest {
            _diamondState.value = it
        }
    }

    /**
     * Stores the flag for the given field type, then requires every field whose compulsory flag
     * equals 1 to be valid. An unknown type changes no flag but still recomputes the state. For
     * example, with the default flags and a DrawPreInfo whose describe_compulsory_select is 1, the
     * result stays false until checkSubmitState(TYPE_DESCRIBE, true) is called. Fields whose flag
     * is anything other than 1 are ignored.
     */
    fun checkSubmitState(type: Int, state: Boolean) {
        when (type) {
            TYPE_DESCRIBE -> describeState = state
            TYPE_DETAIL -> detailState = state
            TYPE_STYLE -> styleState = state
            TYPE_PICTURE_PROPORTION -> pictureProportionState = state
            TYPE_PICTURE_SHEET -> pictureSheetState = state
        }
        val newState = run {
            val info = drawPreInfo.value ?: return@run false
            info.apply {
                if (describe_compulsory_select == 1 && !describeState) return@run false

                if (detailed_compulsory_select == 1 && !detailState) return@run false

                if (style_compulsory_select == 1 && !styleState) return@run false

                if (picture_scale_compulsory_select == 1 && !pictureProportionState) return@run false

                if (picture_counts_compulsory_select == 1 && !pictureSheetState) return@run false
            }
            true
        }
        "defaultState $newState".logd()
        _submitState.value = newState
    }

    fun createDraw(body: DrawRequestBody) {
        requestNet({
           repository.createDraw(body)
        }, onSuccess = {
            "createDraw $it".logd()
            viewModelScope.launch {
                // The write runs in its own coroutine, so the emit below does not wait for the
                // store to finish.
                UserInfoDataStore.setDiamond(App.appCxt, it.diamond_counts)
            }
            _drawResponseBean.emit(it)
        }, onError = {
            if (it.code == 10061) {
                // 延迟后跳转到绘图记录页
                viewModelScope.launch {
                    // After one second, DrawRecordActivity is started from whichever activity is
                    // on top at that moment, not necessarily the drawing screen.
                    delay(1000)
                    val topActivity = ActivityUtil.getTopActivity()
                    topActivity.startActivity(
                        Intent(
                            topActivity,
                            DrawRecordActivity::class.java
                        )
                    )
                }
                return@requestNet false
            } else if (it.code == 10058 || it.code == 30021) {
                // The dialog is shown on the top activity's fragment manager under the tag
                // "SubscribeDialog", and this branch returns true, unlike the others.
                SubscribeDialog().show(
                    ActivityUtil.getTopActivity().supportFragmentManager,
                    "SubscribeDialog"
                )
                return@requestNet true
            }
            return@requestNet false
        })
    }

    val contentCountStr: LiveData<String>
        get() = _contentCountStr

    val submitState: LiveData<Boolean>
        get() = _submitState

    /**
     * For example, setContentCount(12, 75) gives "12/75", the same format as the initial "0/75".
     */
    fun setContentCount(contentCount: Int, limitCount: Int) {
        _contentCountStr.value = "$contentCount/$limitCount"
    }
}
