/*
 * View model that loads draw case data through DrawEnterRepository, but only outside the
 * mainland-China area, and fetches again after login when no DrawEnterInfoBean info is stored. On
 * creation it emits RefreshUserSettingEvent.
 */
package com.ellerix.chatart.ui.draw.enter

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.entity.MainLoginFinishAfterEvent
import com.ellerix.chatart.entity.RefreshUserSettingEvent
import com.ellerix.chatart.ui.draw.enter.bean.DrawEnterInfoBean
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.Event
import com.ellerix.core.entity.MutableFlowEvent
import com.ellerix.core.ext.logd
import com.ellerix.core.global.AreaGlobal
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@HiltViewModel
class DrawEnterViewModel @Inject constructor(val repository: DrawEnterRepository) :
    BaseViewModel() {

    init {
        logd("DrawEnterViewModel init ")
        viewModelScope.launch {
            MutableFlowEvent.emitEvent(this, RefreshUserSettingEvent)
        }
    }

    fun getStyleList() {
        logd("getStyleList vm")
        // When isCnMainland is true, nothing is requested.
        if (AreaGlobal.isCnMainland) {
            return
        }
        // The second argument is true only while no info is stored yet. The repository call runs
        // when requestNetSimple invokes this lambda and yields a one-value flow that may hold
        // null.
        requestNetSimple({
            flowOf(repository.getDrawCase())
        }, DrawEnterInfoBean.getInfo() == null, { false })
    }

    override fun subscribeEvent(event: Event) {
        logd("subscribeEvent home $event")
        if (event is MainLoginFinishAfterEvent) {
            if (DrawEnterInfoBean.getInfo() == null) {
                getStyleList()
            }
        }
    }
}
