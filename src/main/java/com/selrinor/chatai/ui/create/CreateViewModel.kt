/*
 * Loads the box class list for the create screen. It shows a cached copy from Global first, then
 * refreshes the list from the network through CreateRepository. After each successful request, the
 * network list is posted only when it differs from the cached one. It is then written back to
 * Global whether or not it changed, so the next call starts from the latest data.
 */
package com.selrinor.chatai.ui.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.entity.CreateBoxBean
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.global.Global

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class CreateViewModel @Inject constructor(
    val repository: CreateRepository
) : BaseViewModel() {

    private val TAG = "CreateViewModel"
    private val _createBoxBeanList = MutableLiveData<MutableList<CreateBoxBean>>()
    val createBoxBeanList: LiveData<MutableList<CreateBoxBean>> = _createBoxBeanList

    /**
     * 本地数据和网络数据进行比较 判断是否需要更新数据列表
     *  localList 本地存入的 数据 ；
     */
    private fun isUpdateData(
        localList: MutableList<CreateBoxBean>?,
        createBoxBeans: MutableList<CreateBoxBean>
    ) = when {
        localList == null -> true //如果本地为空，则更新数据
        localList.size != createBoxBeans.size -> true
        // When the sizes are equal, the check falls through to comparing the lists' toString
        // output, so a change only counts if the elements' toString shows it.
        localList.toString() != createBoxBeans.toString() -> true //如果本地列表的数据和网络列表不一样
        else -> false
    }

    fun getBoxClass() {

        logd("start 获取盒子首页内容",TAG)

        val local =  Global.getCreateBoxBeanList()
        // An empty cache is not posted, so observers wait for the network result instead of first
        // getting an empty list.
        if (local.isNotEmpty()) {
            _createBoxBeanList.value = local
        }

        requestNet(
            {
                repository.getBoxClass()
            },
            showErrorToast = false,
            successBlock = {it,data ->
                if (isUpdateData(local, data.toMutableList())) {
                    _createBoxBeanList.value = data.toMutableList()
                }
                Global.setCreateBoxBeanList(data)
                logd("get_box_class $data",TAG)
            }
        )
    }
}
