/*
 * Loads the draw entry page data: getStyleList emits any cached DrawEnterInfoBean.info into the
 * list stream, then requests fresh data from the repository and emits the result into the same
 * stream, or posts a failure flag on error.
 */
package com.selrinor.chatai.ui.draw.enter

import androidx.lifecycle.viewModelScope
import androidx.room.util.ResultFlow
import com.selrinor.chatai.base.BaseListViewModel
import com.selrinor.chatai.entity.MutableFlowEvent
import com.selrinor.chatai.entity.RefreshUserSettingEvent
import com.selrinor.chatai.global.Global
import com.selrinor.chatai.ui.draw.enter.bean.DrawEnterInfoBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 绘画入口
 *
 */
@HiltViewModel
class DrawEnterViewModel @Inject constructor(
    val repository: DrawEnterRepository
) : BaseListViewModel() {

    fun getStyleList() {
        // Skips everything, including the cached emission, when isCnMainland is set and headToken
        // is empty.
        if (Global.isCnMainland && Global.headToken.isEmpty()) {
            return
        }

        viewModelScope.launch {
            MutableFlowEvent.emitEvent(this, RefreshUserSettingEvent)
            DrawEnterInfoBean.info?.let {
                _listData.emit(it)
            }
        }
        requestNetSimple(
            executor = {
                ResultFlow.asFlow(repository.getDrawCase(), null)
            },
            showLoading = DrawEnterInfoBean.info == null,
            errorAction = {
                _fali.postValue(1)
                false
            },
            successAction = {
                _listData.emit(it)
            }
        )
    }

}
