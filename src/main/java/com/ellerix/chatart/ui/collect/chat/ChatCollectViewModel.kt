/*
 * Handles a list of collected chats: it toggles whether a chat is collected and loads pages of
 * collected chats from the repository through the base class's requestNet. Results go into
 * LiveData for the UI to observe. Removing a chat from the collection also posts an event on the
 * default EventBus.
 */
package com.ellerix.chatart.ui.collect.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellerix.chatart.base.BaseListViewModel
import com.ellerix.chatart.entity.UnChatCollectEvent
import com.ellerix.chatart.entity.old.ChatCollectListBean
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.ext.asFlow
import com.ellerix.core.ext.loge
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@HiltViewModel
class ChatCollectViewModel @Inject constructor(val repository: ChatCollectRepository): BaseListViewModel() {

    private val _collectBody = MutableLiveData<CollectBody>()

    val collectBody: LiveData<CollectBody> get() = _collectBody

    private val _chatCollectListBean = MutableLiveData<ChatCollectListBean>()

    val chatCollectListBean: LiveData<ChatCollectListBean> = _chatCollectListBean

    fun chatChangeCollection(idS:String,position:Int,collect:Int){
        // The same body is the request and the value published on success, so observers learn
        // which position changed.
        val body = CollectBody(idS,collect,position)
        requestNet({ repository.chatChangeCollection(body).asFlow() }, showLoading = false, result = {
            _collectBody.value = body
            "end_chat".loge()
            if(collect==0) EventBus.getDefault().post(UnChatCollectEvent(idS))
        })
    }

    fun chatCollectList(start:Int,length: Int =6) {
        // The repository receives start plus one, so start 0 with the default length requests (1,
        // 6); on error _fali is set to 0.
        requestNet(
            { repository.chatCollectList(start+1,length).asFlow() },
            showLoading = false,
            result = { data ->
                _chatCollectListBean.value = data
                data.toString().loge()
            },
            error = { apiException ->
                _fali.value = 0
                false
            })
    }
}
