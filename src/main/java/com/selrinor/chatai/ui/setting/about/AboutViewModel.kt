/*
 * Backs the About screen through data binding, exposing a read-only result stream and a click
 * handler that calls the update dialog helper without arguments.
 */
package com.selrinor.chatai.ui.setting.about

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.ext.logd
import com.selrinor.chatai.utils.UpdateUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AboutViewModel @Inject constructor(val repository: AboutRepository) : BaseViewModel(){

    /**
     * Only this class can post values; other code reads them through initResult.
     */
    private val privateInitResult = MutableLiveData<Boolean>()

    val initResult: LiveData<Boolean>
        get() = privateInitResult

    fun printHello(){
        repository.printHello()
    }

    val newVersionLayoutClick: (View) -> Unit = {
        logd("newVersionLayoutClick ")
        UpdateUtils.processShowUpdateDialog()
    }

}
