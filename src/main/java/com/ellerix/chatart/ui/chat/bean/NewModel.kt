/*
 * Tracks model codes added through saveNewModel, persisting them in MMKV and publishing them
 * through a state flow. The flow is seeded from storage once, and each save appends one code,
 * writes the list, then updates the flow.
 */
package com.ellerix.chatart.ui.chat.bean

import android.os.Parcelable
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.ext.logd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

/**
 * des：新模型
 */
@Parcelize
data class NewModel(val models : List<String>) : Parcelable {
    companion object {

        private const val NEW_MODEL = "NEW_MODEL191"

        val newModel : NewModel
            get() {
                val mmkvNewModel = MMKVUtil.decodeParcelable(NEW_MODEL, NewModel::class.java)
                return if (mmkvNewModel == null) {
                    // An empty list is used when nothing is stored yet.
                    NewModel(listOf())
                } else {
                    mmkvNewModel
                }
            }


        private val _newModelStateFlow = MutableStateFlow(newModel)
        val newModelStateFlow: StateFlow<NewModel>
            get() = _newModelStateFlow.asStateFlow()

        fun saveNewModel(modelCode: String) {

            // A code that is already present is ignored, so the list holds each code once.
            if (newModelStateFlow.value.models.contains(modelCode)) {
                return
            }

            // Copies the current codes into a new list and appends the code, leaving the old value
            // unchanged.
            val newModels = mutableListOf<String>()
            newModels.addAll(newModelStateFlow.value.models)
            newModels.add(modelCode)

            val newModel = NewModel(
                newModels
            )

            MMKVUtil.encodeParcelable(
                NEW_MODEL, newModel
            )


            logd("saveNewModel $newModels")
            _newModelStateFlow.value = newModel
        }
    }
}
