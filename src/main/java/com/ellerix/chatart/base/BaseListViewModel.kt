/*
 * Holds paged AllResBean results for list screens, both as LiveData and as a SharedFlow, plus an
 * Int LiveData that list screens observe as a failure signal.
 */
package com.ellerix.chatart.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellerix.chatart.entity.AllResBean
import com.ellerix.core.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

open class BaseListViewModel : BaseViewModel() {
    val _allResBean = MutableLiveData<AllResBean>()
    /**
     * Created with default settings, so there is no replay: an emission made before a collector
     * starts is not delivered.
     */
    val _listData = MutableSharedFlow<AllResBean>()
    val listData = _listData.asSharedFlow()
    val allResBean: LiveData<AllResBean> get() = _allResBean
     val _fali = MutableLiveData<Int>()
    val fali: LiveData<Int> get() = _fali
}
