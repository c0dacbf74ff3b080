/*
 * Fills the fragment's model adapter from the pre-info model list and selects the default model.
 */
package com.ellerix.chatart.ui.draw

import com.ellerix.chatart.entity.old.ContentState
import com.ellerix.chatart.entity.old.DrawPreInfo

class ModelListLoader(private val info: DrawPreInfo, private val fragment: DrawFragment) {
    fun load() {
        val mutableList = mutableListOf<ContentState>()
        info.modelList.forEachIndexed { index, model ->
            if (model.default == 1) {
                fragment.modelAdapter.lastSelectPosition = index
            }
            mutableList.add(model.toContentState())
        }

        // The selected position is set before the data, so setChoosePosition sees it.
        fragment.modelAdapter.setData(mutableList)
        fragment.modelAdapter.setChoosePosition()
    }
}
