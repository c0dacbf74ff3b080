/*
 * Loads the box counts through the repository inside requestNet and keeps only the entries that
 * have a non-empty box_self_type. It publishes the filtered list on createBoxBeanList. Receiving
 * an UnCreateCollectEvent through subscribeEvent triggers the same reload.
 */
package com.selrinor.chatai.ui.collect.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.util.a_2
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.entity.CreateBoxBean
import com.selrinor.chatai.entity.Event
import com.selrinor.chatai.entity.UnCreateCollectEvent
import com.selrinor.chatai.ext.loge
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreateCollectViewModel @Inject constructor(
    val repository: CreateCollectRepository
) : BaseViewModel() {

    private val _createBoxBeanList = MutableLiveData<List<CreateBoxBean>>()
    val createBoxBeanList: LiveData<List<CreateBoxBean>> = _createBoxBeanList

    //获取创作各个类型的数量
    fun getBoxCollectionCount(){
        requestNet(block = { a_2.z(repository.getBoxCollectionCount(), null) },
            onSuccess = {result ->
                loge("getBoxCollectionCount $result")
                val realList = mutableListOf<CreateBoxBean>()
                if(result.isNotEmpty()){
                    result.forEach {
                        // Entries whose box_self_type is null or empty are dropped; for example,
                        // types "a", "" and null leave a one-item list.
                        if(it.box_self_type?.isNotEmpty() == true){//筛选创作类型
                            realList.add(it)
                        }
                    }
                    _createBoxBeanList.value = realList
                }else{
                    // An empty result still publishes an empty list, so observers fire and the
                    // adapter is cleared rather than left showing old data.
                    _createBoxBeanList.value = mutableListOf()
                }
            },isLoading = false)
    }

    override fun subscribeEvent(event: Event) {
        if(event is UnCreateCollectEvent){
            loge("subscribeEvent UnCreateCollectEvent")
            getBoxCollectionCount()
        }
    }
}
