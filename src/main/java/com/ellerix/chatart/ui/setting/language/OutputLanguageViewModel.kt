/*
 * Holds the output-language screen's state: a state flow of language options loaded over the
 * network, and a shared flow that announces a chosen language. A choice that must be saved goes to
 * the repository first and is announced only in that request's result callback. A choice that is
 * not saved is announced at once. saveOutputLanguage writes the choice into the global config
 * bean.
 */
package com.ellerix.chatart.ui.setting.language

import androidx.lifecycle.viewModelScope
import com.ellerix.chatart.entity.SetConfigInfoBean
import com.ellerix.chatart.ext.asFlow
import com.ellerix.chatart.ui.setting.bean.OutputLanguageBean
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.ext.loge
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OutputLanguageViewModel : BaseViewModel() {
    private val _list: MutableStateFlow<List<OutputLanguageBean>> =
        MutableStateFlow(emptyList())
    val repository: OutputLanguageRepository = OutputLanguageRepository()
    val list = _list.asStateFlow()

    /**
     * With no replay or buffer, an emission reaches only collectors active at that moment, so a
     * screen that is not collecting misses the choice.
     */
    private val _event = MutableSharedFlow<OutputLanguageBean>()
    val event = _event.asSharedFlow()

    private fun processList(list: List<OutputLanguageBean>): List<OutputLanguageBean> {
        return list
    }

    fun getOutputLanguage(language: String) {
        viewModelScope.launch {
            // A fresh list on each call lets the state flow see a new value rather than the same
            // list mutated.
            val mutable = arrayListOf<OutputLanguageBean>()
            requestNet({ OutputLanguageBean.getOutputLanguage(language).asFlow() },
                showLoading = true,
                result = {
                    loge("getGptType $it")
                    mutable.addAll(it)
                    _list.value = mutable
                })
        }
    }

    /**
     * The repository receives only the language code, while collectors of event get the whole
     * bean.
     */
    fun setOutputLanguage(info: OutputLanguageBean, isSave: Boolean) {
        viewModelScope.launch {
            if (isSave) {
                requestNet({ repository.setOutputLanguage(info.code) },
                    showLoading = true,
                    result = {
                        loge("getGptType $info")
                        _event.emit(info)
                    })
            } else {
                _event.emit(info)
            }
        }

    }

    fun saveOutputLanguage(language: OutputLanguageBean) {
        val configInfoBean = SetConfigInfoBean.configInfoBean
        loge("saveOutputLanguage ${configInfoBean != null}")
        // When no config bean is loaded yet, the choice is simply not recorded.
        if (configInfoBean != null) {
            loge("saveOutputLanguage ${configInfoBean.out_language_name}")
            configInfoBean.out_language_name = language.name
            configInfoBean.out_language = language.code
            SetConfigInfoBean.configInfoBean = configInfoBean
        }
    }

    fun saveCreateOutputLanguage(language: OutputLanguageBean) {

    }
}
