/*
 * Holds the output-language list and the selection events for a settings screen. getOutputLanguage
 * fetches the list through the repository inside requestNet and publishes it on list.
 * setOutputLanguage either sends the chosen code to the server first or emits at once, so
 * collectors of event receive the bean only after that request when isSave is true.
 * saveOutputLanguage copies the chosen name and code into Global.configInfoBean and does nothing
 * while that value is null.
 */
package com.selrinor.chatai.ui.setting.language

import androidx.lifecycle.viewModelScope
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.ext.loge
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.global.Global
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OutputLanguageViewModel :BaseViewModel(){
    private val _list = MutableStateFlow<List<OutputLanguageBean>>(emptyList())
    val repository: OutputLanguageRepository = OutputLanguageRepository()
    val list: StateFlow<List<OutputLanguageBean>> = _list.asStateFlow()
    /**
     * This flow has no replay or buffer, so a bean emitted while nothing collects event is lost.
     */
    private val _event = MutableSharedFlow<OutputLanguageBean>()
    val event: SharedFlow<OutputLanguageBean> = _event.asSharedFlow()

    private fun processList(outputLanguageBeans:List<OutputLanguageBean>)  = outputLanguageBeans

    fun  getOutputLanguage(language:String) {
        viewModelScope.launch {
        // A new list is built on each call, so the results replace the previous list on list
        // rather than adding to it.
        val mList = mutableListOf<OutputLanguageBean>()
        requestNet(
            block = { repository.getOutputLanguage(language) },
            isShowDialog = true,
            success = {
                loge("getGptType $it")

                mList.addAll(it)
                _list.value = mList
            }
        )

    }
    }
    fun saveCreateOutputLanguage(language: OutputLanguageBean){

    }
    fun saveOutputLanguage(language: OutputLanguageBean){
        val info = Global.configInfoBean
        logd("saveOutputLanguage ${info!=null}")
        info?.let {
            logd("saveOutputLanguage ${info.out_language_name}")
            info.out_language_name = language.name
            info.out_language = language.code
            Global.configInfoBean = info
        }
    }
    fun setOutputLanguage(info: OutputLanguageBean, isSave :Boolean) {
        viewModelScope.launch {
            if (isSave) {
                // The emit happens only inside success, so collectors hear nothing unless
                // requestNet invokes that callback.
                requestNet(
                    block = { repository.setOutputLanguage(info.code) },
                    isShowDialog = true,
                    success = {
                        loge("getGptType $info")
                        _event.emit(info)
                    }
                )
            }else{
                _event.emit(info)
            }
        }
    }
}
