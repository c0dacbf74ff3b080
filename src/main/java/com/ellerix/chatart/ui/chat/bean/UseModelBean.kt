/*
 * Describes a chosen chat model and picks entries from the ModelsBean catalogue, falling back to
 * built-in defaults when the catalogue is absent or has no match. saveUseModel persists the
 * selection in a Preferences DataStore, and a coroutine started in the companion's init collects
 * that store into a StateFlow, so useModel and useModelFlow read memory, not disk. Until the first
 * emission, the cache holds a default model with recognise 0. The last-used model code is stored
 * separately in MMKV.
 */
package com.ellerix.chatart.ui.chat.bean

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.ellerix.chatart.ChatArtApp
import com.ellerix.chatart.global.Constant
import com.ellerix.chatart.global.Global
import com.ellerix.chatart.ui.search.bean.ModelsBean
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.ext.logd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

data class UseModelBean(
    val name: String,
    val code: String,
    val icon: String = "",
    val wordLimit: Int = 2600,
    val recognise: Int,
) {
    companion object {
        /**
         * True if any catalogue entry with this code has ability 1; the code "4o" is also true on
         * every path that finds no such entry, including an absent catalogue.
         */
        fun filterIsRecognizeModel(modelCode: String): Boolean {
            var sameModelList = ModelsBean.getModel()?.list?.filter {
                it.modelCode == modelCode && it.ability == 1
            }
            if (!sameModelList.isNullOrEmpty()) {
                return true
            }
            return modelCode == "4o"
        }

        /**
         * Returns the first entry with the given code; an unknown code yields defaultModel
         * instead.
         */
        fun filterModel(modelCode: String = Global.GPTModel): ModelsBean.ModelBean {
            var sameModelList = ModelsBean.getModel()?.list?.filter {
                it.modelCode == modelCode
            }
            if (!sameModelList.isNullOrEmpty()) {
                return sameModelList.first()
            }
            return defaultModel
        }

        /**
         * Matches on display name rather than code and logs the filtered list before choosing the
         * first match.
         */
        fun filterNameModel(modelName: String): ModelsBean.ModelBean {
            var sameModelList = ModelsBean.getModel()?.list?.filter {
                it.name == modelName
            }?.apply {
                "sameModelList ${this}".logd()
            }
            if (!sameModelList.isNullOrEmpty()) {
                return sameModelList.first()
            }
            return defaultModel
        }

        /**
         * Recomputed on each read: the first entry flagged default == 1, else a built-in model
         * with wordLimit 2500.
         */
        val defaultModel: ModelsBean.ModelBean
            get() {
                var sameModelList = ModelsBean.getModel()?.list?.filter {
                    it.default == 1
                }
                if (!sameModelList.isNullOrEmpty()) {
                    return sameModelList.first()
                }
                return ModelsBean.ModelBean(
                    name = Global.defaultModelText(),
                    modelCode = Global.defaultModel(),
                    wordLimit = 2500
                )
            }

        /**
         * The first entry with ability 1, else a built-in "4o" model with wordLimit 6000.
         */
        val recognizeModel: ModelsBean.ModelBean
            get() {
                val sameModelList = ModelsBean.getModel()?.list?.filter {
                    it.ability == 1
                }
                if (!sameModelList.isNullOrEmpty()) {
                    return sameModelList.first()
                }
                return ModelsBean.ModelBean(
                    name = Constant.GPT_MODE_4o_TX,
                    modelCode = "4o",
                    wordLimit = 6000
                )
            }

        private const val LAST_USE_MODEL_CODE = "LAST_USE_MODEL_CODE191"

        val lastUseModelCode: String
            get() {
                return MMKVUtil.decodeString(LAST_USE_MODEL_CODE)
            }

        fun saveLastUseModelCode(modelCode: String) {
            MMKVUtil.encode(LAST_USE_MODEL_CODE, modelCode)
        }

        /**
         * Null clears every key, so the mirror in init falls back to the default model; otherwise
         * all five keys are written in one edit.
         */
        suspend fun saveUseModel(model: UseModelBean?) {
            "saveUseModel $model".logd()
            useModelPreferences.edit {
                if (model == null) {
                    it.clear()
                } else {
                    it[GPT_NAME] = model.name
                    it[GPT_CODE] = model.code
                    it[GPT_ICON] = model.icon
                    it[GPT_LIMIT] = model.wordLimit
                    it[GPT_RECOGNISE] = model.recognise
                }
            }
        }

        /**
         * Declared above init, like _cacheFlow, so both are already set when init launches its
         * collector.
         */
        private val useModelPreferences: DataStore<Preferences> =
            ChatArtApp.appCxt.useModelPreferences

        val useModelUpdates: Flow<UseModelBean>
            get() = useModelFlow

        private val _cacheFlow =
            MutableStateFlow(UseModelBean(Global.defaultModelText(), Global.defaultModel(), recognise = 0))

        init {
            // Mirror the stored model into the in-memory cache
            CoroutineScope(Dispatchers.IO).launch {
                useModelPreferences.data.map {
                    // Only GPT_CODE is checked; the other four keys are read with !! on the basis
                    // that saveUseModel always writes all five together.
                    if (!it.contains(GPT_CODE)) {
                        UseModelBean(Global.defaultModelText(), Global.defaultModel(), recognise = 0)
                    } else {
                        UseModelBean(
                            it[GPT_NAME]!!,
                            it[GPT_CODE]!!,
                            it[GPT_ICON]!!,
                            it[GPT_LIMIT]!!,
                            it[GPT_RECOGNISE]!!
                        )
                    }
                }.collect {
                    // StateFlow ignores a value equal to the current one, and data class equality
                    // compares all five fields.
                    _cacheFlow.value = it
                }
            }
        }

        val useModelFlow: StateFlow<UseModelBean>
            get() = _cacheFlow.asStateFlow()

        /**
         * Synchronous snapshot that may still be the startup default before the store's first
         * emission.
         */
        val useModel: UseModelBean
            get() { return _cacheFlow.value }

    }


}

/**
 * The delegate ties one DataStore to this file name; renaming it, or any key below, leaves earlier
 * saved values unread.
 */
internal val Context.useModelPreferences: DataStore<Preferences> by preferencesDataStore(name = "useModelPreferences191")

internal val GPT_NAME = stringPreferencesKey("gpt_name191")
internal val GPT_CODE = stringPreferencesKey("gpt_code191")
internal val GPT_ICON = stringPreferencesKey("gpt_icon191")
internal val GPT_LIMIT = intPreferencesKey("gpt_limit191")
internal val GPT_RECOGNISE = intPreferencesKey("gpt_recognise191")
