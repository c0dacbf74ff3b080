/*
 * Runs two network actions for a collect-detail screen through the base class's requestNet and
 * publishes each result through LiveData. Changing a box's collect state posts the same
 * CollectBody only after the repository call succeeds, so observers learn which id, position and
 * collect value took effect. Loading the box list turns the caller's start into start + 1 before
 * building the request. On error it sets get_fali() to 0 and returns true from the error block.
 */
package com.selrinor.chatai.ui.collect.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selrinor.chatai.base.BaseListViewModel
import com.selrinor.chatai.entity.ChatCollectListBean
import com.selrinor.chatai.entity.CollectBody
import com.selrinor.chatai.entity.CreateCollectBody
import com.selrinor.chatai.ext.loge

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CollectDetailViewModel @Inject constructor(
    val repository: CollectDetailRepository,
) : BaseListViewModel() {
    private val privateInitResult = MutableLiveData<Boolean>()

    //喜欢或不喜欢
    private val _collectBody = MutableLiveData<CollectBody>()
    val collectBody: LiveData<CollectBody> = _collectBody

    //请求列表数据
    private val _chatCollectListBean = MutableLiveData<ChatCollectListBean>()
    val chatCollectListBean: LiveData<ChatCollectListBean> = _chatCollectListBean

    val initResult: LiveData<Boolean> = privateInitResult

    /**
     * collect 0  喜欢  1 不喜欢 2 不喜欢头像  3 不喜欢内容
     * position 列表选中的位置
     */
    fun chatBoxChangeCollection(idS: String, position: Int, collect: Int) {
        // The body is built before the request so that the success block can post this exact
        // instance without reading the response.
        val collectBody = CollectBody(idS, collect, position)
        requestNet(
            {
                repository.chatBoxChangeCollection(collectBody)
            },
            showErrorToast = false,
            successBlock = { it, list ->
                loge("end_chat")
                _collectBody.value = collectBody
            })
    }

    /**
     * //自己创建的盒子列表 1   或 收藏的盒子列表 2  ，
     *  历史 是 3
     *   start 是滑动到底部 第 多少个
     */
    fun chatBoxCollectList(box_self_type: Int, start: Int, length: Int = 6) {
        requestNet(
            {
                // The start value is shifted by one, so start 5 with the default length sends
                // start 6 and length 6.
                val createCollectBody =
                    CreateCollectBody(box_self_type, start + 1, length)
                repository.chatBoxCollectList(createCollectBody)
            },
            successBlock = { it, listBean ->
                loge("chatBoxCollectList $listBean")
                _chatCollectListBean.value = listBean

            },

            errorBlock = { exception ->
                get_fali().value = 0
                return@requestNet true
            }
        )
    }
}
