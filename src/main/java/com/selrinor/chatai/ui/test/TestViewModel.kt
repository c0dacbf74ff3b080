/*
 * A Hilt-constructed view model that receives a TestRepository and logs a counter at creation.
 */
package com.selrinor.chatai.ui.test

import com.selrinor.chatai.base.BaseViewModel
import com.selrinor.chatai.ext.loge
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TestViewModel @Inject constructor(
    val repository: TestRepository
) :BaseViewModel(){
        var dd = 2
        /**
         * The initializer runs before this block, so the log shows 2 and dd is 3 afterwards.
         */
        init {
            loge("TestViewModel init $dd")
            dd += 1
        }

    fun sayhello(){

    }
}
