/*
 * When the build source is "huawei" and the area is not yet mainland China, getIp asks the
 * repository for the IP's country. A "CN" answer, or a failed request while the server language is
 * "CN", marks the global area as mainland and emits on getIpIsCn.
 */
package com.ellerix.chatart.ui.grade

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.ui.main.MainRepository
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.global.AreaGlobal
import com.ellerix.core.utils.LanguageUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GradeViewModel @Inject constructor(val repository: MainRepository) : BaseViewModel() {
    private val TAG = "GradeViewModel"

    /**
     * Replay is zero, so a signal emitted while nothing collects getIpIsCn is lost.
     */
    private val _getIpIsCn = MutableSharedFlow<Unit>()
    val getIpIsCn: SharedFlow<Unit>
        get() = _getIpIsCn.asSharedFlow()


    fun getIp() {
        if (Constant.SOURCE_URL == "huawei" && !AreaGlobal.isCnMainland) {
            requestNet(
                call = { repository.getIp().asFlow() },
                result = {
                    // 服务器返回ip所在国家是cn，强制设置为中国
                    if (it.countryCode == "CN") {
                        AreaGlobal.setIpIsCnMainland()
                        _getIpIsCn.emit(Unit)
                    }
                },
                error = {
                    // 请求失败时，服务端语言为CN则强制设置为中国
                    if (LanguageUtils.serverLanguage == "CN") {
                        AreaGlobal.setIpIsCnMainland()
                        // Launched in viewModelScope because emit suspends, and the scope cancels
                        // it if the view model is cleared.
                        viewModelScope.launch {
                            _getIpIsCn.emit(Unit)
                        }
                    }
                    false
                }
            )
        }
    }
}
