/*
 * Each time the flow emits, this shows a CollectVideoDialog unless
 * CollectVideoDialog.getShowState() reports it is already showing, so repeated emissions do not
 * stack dialogs.
 */
package com.ellerix.chatart.ui.home

import androidx.fragment.app.FragmentManager
import com.ellerix.chatart.databinding.DialogComposeLayoutBinding
import com.ellerix.chatart.dialog.CollectVideoDialog
import com.ellerix.chatart.dialog.base.BaseDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class CollectSuccessFlowCollector(private val fragment: HomeFragment):
    FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            if (!CollectVideoDialog.getShowState()) {
                val dialog: BaseDialogFragment<DialogComposeLayoutBinding> = CollectVideoDialog()
                // The activity's fragment manager hosts the dialog, not the fragment's child
                // manager; requireActivity() throws if the fragment is detached at emission time.
                val supportFragmentManager: FragmentManager = fragment.requireActivity().supportFragmentManager
                dialog.show(supportFragmentManager, "CollectVideoDialog")
            }
        }
}
