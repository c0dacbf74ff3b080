/*
 * Turns each beautify state emitted for the draw fragment into UI changes on its binding. A state
 * of 1 shows the beautify view, disables the text controls, dims undo, redo and clear, and blocks
 * submit. Any other state re-enables the controls and sets each dim level from the undo/redo
 * stacks and the text length. A non-empty beautify string replaces the editor text.
 */
package com.ellerix.chatart.ui.draw

import com.ellerix.chatart.ext.showOrGone
import com.ellerix.core.ext.toEditable
import kotlinx.coroutines.flow.FlowCollector

class BeautifyStateCollector(private val fragment: DrawFragment) :
    FlowCollector<DrawViewModel.BeautifyState> {

    override suspend fun emit(value: DrawViewModel.BeautifyState) {
        fragment.mBinding.beautifyView.showOrGone(value.state == 1)
        fragment.mBinding.randomExampleTv.isEnabled = value.state != 1
        fragment.mBinding.beautifyIv.isEnabled = value.state != 1
        fragment.mBinding.conentEt.isEnabled = value.state != 1
        fragment.mBinding.textBackIv.isEnabled = value.state != 1
        fragment.mBinding.textRecoverIv.isEnabled = value.state != 1
        fragment.mBinding.clearIcon.isEnabled = value.state != 1
        // Undo is dimmed to 0.5 when state is 1 or its stack is empty, so state 0 with a non-empty
        // undo stack gives 1f.
        fragment.mBinding.textBackIv.alpha =
            if (value.state == 1 || !fragment.undoRedoHelper.undoStackIsNotEmpty()) 0.5f else 1f
        fragment.mBinding.textRecoverIv.alpha =
            if (value.state == 1 || !fragment.undoRedoHelper.redoStackIsNotEmpty()) 0.5f else 1f
        fragment.mBinding.clearIcon.alpha =
            if (value.state == 1 || fragment.mBinding.conentEt.length() <= 0) 0.5f else 1f
        // Submit is allowed only when the state is not 1 and the editor has at least one
        // character.
        fragment.vm.checkSubmitState(
            0,
            value.state != 1 && fragment.mBinding.conentEt.length() > 0
        )
        // An empty beautify string leaves the user's own text in place.
        if (value.beautify.isNotEmpty()) {
            fragment.mBinding.conentEt.text = value.beautify.toEditable()
        }
    }
}
