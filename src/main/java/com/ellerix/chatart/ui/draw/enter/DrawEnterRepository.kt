/*
 * Fetches draw case data from the API; a null result is returned unsaved, and any other result
 * goes to DrawEnterInfoBean.save before being returned.
 */
package com.ellerix.chatart.ui.draw.enter

import com.ellerix.chatart.network.RetrofitClient
import com.ellerix.chatart.ui.draw.enter.bean.DrawEnterInfoBean
import javax.inject.Inject

class DrawEnterRepository @Inject constructor() {

    suspend fun getDrawCase(): DrawEnterInfoBean? {
        val result = RetrofitClient.api.getDrawCase() ?: return null
        DrawEnterInfoBean.save(result)
        return result
    }
}
