/*
 * Hilt-injected view model with no state or behaviour beyond BaseViewModel.
 */
package com.selrinor.chatai.ui.subscribe.set_meal

import com.selrinor.chatai.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SetMEalViewModel @Inject constructor() : BaseViewModel() {
}
