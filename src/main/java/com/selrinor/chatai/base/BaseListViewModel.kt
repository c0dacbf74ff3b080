/*
 * Holds list-screen results for observers: AllResBean values as LiveData and as a SharedFlow, plus
 * an Int failure value as LiveData, each read-only view backed by a public mutable field.
 */
package com.selrinor.chatai.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selrinor.chatai.entity.AllResBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

open class BaseListViewModel : BaseViewModel() {

    val _allResBean = MutableLiveData<AllResBean>()
    val allResBean: LiveData<AllResBean> = _allResBean

    val _fali = MutableLiveData<Int>()

    //输出
    val fali: LiveData<Int> = _fali

    //定义一个可变的SharedFlow作为内部数据流
    val _listData = MutableSharedFlow<AllResBean>()

    //通过asSharedFlow提供一个不可变的数据流给外部观察
    val listData: SharedFlow<AllResBean> = _listData.asSharedFlow()

}
