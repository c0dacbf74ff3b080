/*
 * Toggles a chat's favourite flag and loads pages of favourited chats through the repository,
 * publishing results as LiveData. Both calls go through requestNet from the base class, and their
 * success handlers write private MutableLiveData that observers read. Removing a favourite also
 * posts an event on the default EventBus.
 */
package com.selrinor.chatai.ui.collect.chat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.util.a_2

import com.selrinor.chatai.base.BaseListViewModel
import com.selrinor.chatai.entity.ChatCollectListBean
import com.selrinor.chatai.entity.CollectBody
import com.selrinor.chatai.entity.UnChatCollectEvent
import com.selrinor.chatai.ext.loge

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

@HiltViewModel
class ChatCollectViewModel @Inject constructor(val repository: ChatCollectRepository) :
    BaseListViewModel() {


    private val _collectBody = MutableLiveData<CollectBody>()

    private val _chatCollectListBean = MutableLiveData<ChatCollectListBean>()
    val chatCollectListBean: LiveData<ChatCollectListBean> = _chatCollectListBean

    /**
     * The body takes arguments as id, flag, position, unlike this method's order. On success it is
     * published so the matching list row can update, and only collect == 0 posts
     * UnChatCollectEvent.
     */
    fun chatChangeCollection(idS: String, position: Int, collect: Int) {
        val collectBody = CollectBody(idS, collect, position)
        requestNet(
            block = {
                a_2.z(repository.chatChangeCollection(collectBody), null)
            },
            onSuccess = {
                _collectBody.value = collectBody
                "end_chat".loge()
                if (collect == 0) {
                    // Notify listeners that this chat was removed from the collection
                    EventBus.getDefault().post(UnChatCollectEvent(idS))
                }
            }
        )
    }

    /**
     * start is zero-based, so start 0 with the default length requests page 1 of six items. On
     * error, get_fali() is set to 0 and false is returned to requestNet.
     */
    fun chatCollectList(start: Int, length: Int = 6) {
        requestNet(
            block = {
                // The server's page index is one-based
                a_2.z(repository.chatCollectList(start + 1, length), null)
            },
            onSuccess = {
                _chatCollectListBean.value = it
                it.toString().loge()
            },
            onError = {
                get_fali().value = 0
                false
            }
        )
    }

    /**
     * Holds the body of the last successful change.
     */
    val collectBody: LiveData<CollectBody>
        get() = _collectBody
}
