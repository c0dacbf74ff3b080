/*
 * Runs the static special-scenes list from SearchDataBean through BaseViewModel's requestNet as a
 * one-shot flow and only logs what comes back.
 */
package com.ellerix.chatart.ui.assistant.search

import com.ellerix.chatart.ui.assistant.bean.SearchDataBean
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.flowOf
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AssistantSearchViewModel @Inject constructor(
    val repository: AssistantSearchRepository
) : BaseViewModel() {
    private val TAG = "AssistantSearchViewModel"


    fun specialScenesList() {
        // Loading is hidden here, and requestNet decides what the error lambda's true return
        // means.
        requestNet({
            flowOf(SearchDataBean.specialScenesList())
        }, showLoading = false, result = {
            "specialScenesList ${it}".logd(TAG)
        }, error = { true })
    }









}
