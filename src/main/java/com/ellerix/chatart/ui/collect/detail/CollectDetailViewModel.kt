/*
 * Sends collection requests through the repository with requestNet and publishes the results as
 * LiveData. chatBoxChangeCollection posts the CollectBody it built to collectBody once the request
 * returns a result. chatBoxCollectList posts the fetched ChatCollectListBean to
 * chatCollectListBean, and if that request fails it sets _fali to 0.
 */
package com.ellerix.chatart.ui.collect.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.entity.old.ChatCollectListBean
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.entity.old.CreateCollectBody
import com.ellerix.chatart.ext.asFlow
import com.ellerix.core.ext.loge
import com.ellerix.core.network.ApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CollectDetailViewModel @Inject constructor(
    val repository: CollectDetailRepository
): BaseListViewModel() {

    private val privateInitResult = MutableLiveData<Boolean>()
    private val _collectBody = MutableLiveData<CollectBody>()
    val collectBody: LiveData<CollectBody>
        get() = _collectBody


    private val _chatCollectListBean = MutableLiveData<ChatCollectListBean>()
    val chatCollectListBean: LiveData<ChatCollectListBean>
        get() = _chatCollectListBean

    val initResult: LiveData<Boolean>
        get() = privateInitResult


    /**
     * The body is built once from the arguments and used both for the request and, on success, for
     * collectBody, so observers see exactly what was sent; no loading indicator is shown.
     */
    fun chatBoxChangeCollection(idS:String, position: Int, collect: Int) {
        val collectBody = CollectBody(idS, collect, position)
        requestNet({
            repository.chatBoxChangeCollection(collectBody).asFlow()
        }, showLoading = false, result = {
            loge("end_chat")
            _collectBody.value = collectBody

        })
    }


    fun chatBoxCollectList(
        box_self_type: Int,
        start: Int,
        length: Int = 6
    ) {
        requestNet({
            val param = CreateCollectBody(
                box_self_type = box_self_type,
                start = start + 1,
                length = length
            )
            repository.chatBoxCollectList(param).asFlow()
        }, error = { _: ApiException ->
            _fali.setValue(0)
            true
        }, result = {
            loge("chatBoxCollectList $it")
            _chatCollectListBean.value = it
        })
    }

}
