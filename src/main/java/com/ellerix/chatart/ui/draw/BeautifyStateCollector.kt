package com.ellerix.chatart.ui.draw

import com.ellerix.chatart.ext.showOrGone
import com.ellerix.core.ext.toEditable
import kotlinx.coroutines.flow.FlowCollector

class BeautifyStateCollector(private val fragment: DrawFragment) :
    FlowCollector<DrawViewModel.BeautifyState> {

    /**
     * State 1 means beautify is in progress: the spinner shows and the editing controls are
     * disabled until another state arrives.
     */
    override suspend fun emit(value: DrawViewModel.BeautifyState) {
        fragment.mBinding.I.showOrGone(value.state == 1)
        fragment.mBinding.O.isEnabled = value.state != 1
        fragment.mBinding.y.isEnabled = value.state != 1
        fragment.mBinding.B.isEnabled = value.state != 1
        fragment.mBinding.Z.isEnabled = value.state != 1
        fragment.mBinding.e0.isEnabled = value.state != 1
        fragment.mBinding.A.isEnabled = value.state != 1
        fragment.mBinding.Z.alpha =
            if (value.state == 1 || fragment.undoRedoHelper.undoStackIsNotEmpty()) 0.5f else 1f
        fragment.mBinding.e0.alpha =
            if (value.state == 1 || fragment.undoRedoHelper.redoStackIsNotEmpty()) 0.5f else 1f
        fragment.mBinding.A.alpha =
            if (value.state == 1 || fragment.mBinding.B.length() <= 0) 0.5f else 1f
        // Submit is allowed only when beautify is not running and the prompt field is non-empty.
        fragment.vm.checkSubmitState(
            0,
            value.state != 1 && fragment.mBinding.B.length() > 0
        )
        // An empty result leaves the user's current prompt text untouched instead of clearing it.
        if (value.beautify.isNotEmpty()) {
            fragment.mBinding.B.text = value.beautify.toEditable()
        }
    }
}
