/*
 * Loads the box collection list for the create-collection screen and exposes it as LiveData, with
 * entries that have a blank type removed. Each fetch runs through BaseViewModel.requestNet with
 * showLoading false. A fetch starts when the screen asks for one and whenever an
 * UnCreateCollectEvent reaches subscribeEvent.
 */
package com.ellerix.chatart.ui.collect.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellerix.chatart.entity.UnCreateCollectEvent
import com.ellerix.chatart.entity.old.CreateBoxBean
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.entity.Event
import com.ellerix.core.ext.logd
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf

@HiltViewModel
class CreateCollectViewModel @Inject constructor(
    val repository: CreateCollectRepository
) : BaseViewModel() {
    private val TAG = "CreateCollectViewModel"
    /**
     * Only this class writes this backing store; readers get the read-only createBoxBeanList view.
     */
    private val _createBoxBeanList = MutableLiveData<List<CreateBoxBean>?>()
    fun getBoxCollectionCount() {
        requestNet(call = {
            // the whole list is emitted as a single value
            flowOf(repository.getBoxCollectionCount())
        }, showLoading = false, result = { res ->
            logd("getBoxCollectionCount $res", TAG)
            val boxBeans = arrayListOf<CreateBoxBean>()
            if (!res.isNullOrEmpty()) {
                // Keeps only entries whose box_self_type is non-empty; for example, three results
                // with one blank type publish a list of two.
                res.forEach {
                    if (it.box_self_type.isNotEmpty()) {
                        boxBeans.add(it)
                    }
                }


                _createBoxBeanList.value = boxBeans
            } else {
                // A null or empty response still publishes an empty list, so observers get a value
                // and can end their refresh.
                _createBoxBeanList.value = arrayListOf()
            }
        })
    }

    val createBoxBeanList: LiveData<List<CreateBoxBean>?> get() = _createBoxBeanList


    override fun subscribeEvent(event: Event) {
        when (event) {
            is UnCreateCollectEvent -> {
                logd("subscribeEvent UnCreateCollectEvent", TAG)
                getBoxCollectionCount()
            }
        }
    }
}
