/*
 * Hilt view model that receives a PayResultRepository by constructor injection and builds on
 * BaseViewModel.
 */
package com.selrinor.chatai.ui.draw.purchase.result

import com.selrinor.chatai.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PayResultViewModel @Inject constructor(
    val repository: PayResultRepository
) : BaseViewModel() {

    fun sayhello() {

    }

}
