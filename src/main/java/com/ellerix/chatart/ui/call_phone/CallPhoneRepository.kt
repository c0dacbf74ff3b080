/*
 * Each method is a thin suspend wrapper that forwards one call to RetrofitClient.getApi() and
 * returns the result unchanged, so callers must run it inside a coroutine.
 */
package com.ellerix.chatart.ui.call_phone

import com.ellerix.chatart.entity.old.AudioLanguage
import com.ellerix.chatart.entity.old.ChatResponseListBean
import com.ellerix.chatart.entity.old.VoiceBody
import com.ellerix.chatart.entity.old.VoiceInfoBean
import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject

class CallPhoneRepository @Inject constructor() {
    /**
     * The reply list is nullable, so callers must handle a missing body.
     */
    suspend fun chatVoice(body: VoiceBody): ChatResponseListBean? {
        return RetrofitClient.getApi().postChatVoice(body)
    }

    suspend fun getVoiceInfo(text: String): VoiceInfoBean {
        return RetrofitClient.getApi().getVoiceInfo(text)
    }

    suspend fun getChatLanguage(): List<AudioLanguage>? {
        return RetrofitClient.getApi().getChatLanguage()
    }
}
