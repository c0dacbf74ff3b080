/*
 * Holds state for the About screen, with Hilt supplying AboutRepository, and printHello forwards
 * to it.
 */
package com.ellerix.chatart.ui.setting.about

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ellerix.chatart.utils.UpdateUtils
import com.ellerix.core.base.BaseViewModel
import com.ellerix.core.ext.logd
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AboutViewModel @Inject constructor(val repository: AboutRepository) : BaseViewModel() {
    private val privateInitResult = MutableLiveData<Boolean>()
    val initResult: LiveData<Boolean>
        get() = privateInitResult


    fun printHello() {
        repository.printHello()
    }

    /**
     * A click handler exposed as a property for the layout binding; unlike the activity's
     * versionText tap, it calls processShowUpdateDialog with no arguments.
     */
    val newVersionLayoutClick : (View)-> Unit = {
        logd("newVersionLayoutClick ")
        UpdateUtils.processShowUpdateDialog()
    }
}
