/*
 * Stores the supported audio languages as JSON in MMKV under a single key, and also keeps a
 * separate in-memory StateFlow of them. Each read of languageList decodes the stored JSON again,
 * and each assignment re-encodes the list and saves it. The flow gets its first value from storage
 * once; after that it changes only through setAudioLanguageList, which never writes to storage.
 * Assigning languageList does not update the flow.
 */
package com.ellerix.chatart.entity.old

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ellerix.chatart.utils.MMKVUtil
import com.ellerix.core.ext.loge
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioLanguage(val code:String,val name:String):Parcelable{
    companion object{
         var languageList: List<AudioLanguage>
         get() {
             val audioLanguageListJson = MMKVUtil.decodeString("AUDIO_LANGUAGES")
             val audioLanguageList = mutableListOf<AudioLanguage>()
             loge("audioLanguageListJson $audioLanguageListJson")
             // If nothing is stored, or the stored value is empty, the getter returns an empty
             // list and skips parsing.
             if (!audioLanguageListJson.isNullOrEmpty()) {
                 val scenes = Gson().fromJson<List<AudioLanguage>>(
                     audioLanguageListJson,
                     object : TypeToken<List<AudioLanguage?>?>() {}.type
                 )
                 audioLanguageList.addAll(scenes)
             }
             return audioLanguageList
         }
        set(value){
            val audioLanguageListJson = Gson().toJson(value)
            MMKVUtil.encode("AUDIO_LANGUAGES", audioLanguageListJson)
        }
        /**
         * 支持的音频语种列表
         */
        private val _audioLanguageList = MutableStateFlow(languageList)
        /**
         * This is filled from languageList when the companion is initialized, so later writes to
         * storage do not show up here.
         */
        val audioLanguageList: StateFlow<List<AudioLanguage>> = _audioLanguageList.asStateFlow()

        @JvmName("languageListValue")
        fun getLanguageList(): List<AudioLanguage> = languageList

        fun setAudioLanguageList(audioLanguageList: List<AudioLanguage>){
            _audioLanguageList.value = audioLanguageList
        }

    }
}
