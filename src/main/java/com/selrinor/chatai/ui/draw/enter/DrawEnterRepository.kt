/*
 * Fetches the drawing entry data from the network API and saves it with DrawEnterInfoBean.save
 * before returning it.
 */
package com.selrinor.chatai.ui.draw.enter

import com.selrinor.chatai.network.RetrofitClient
import com.selrinor.chatai.ui.draw.enter.bean.DrawEnterInfoBean
import javax.inject.Inject

class DrawEnterRepository @Inject constructor() {
    suspend fun getDrawCase(): DrawEnterInfoBean {
        return RetrofitClient.api.getDrawCase().apply {
            // apply returns the fetched bean itself. If the API call throws, the save is skipped.
            DrawEnterInfoBean.save(this)
        }
    }
}
