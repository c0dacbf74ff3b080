/*
 * Fetches the box class list with a suspend call on the shared RetrofitClient api and returns the
 * result unchanged.
 */
package com.selrinor.chatai.ui.create

import com.selrinor.chatai.entity.CreateBoxBean
import com.selrinor.chatai.network.RetrofitClient

import javax.inject.Inject

class CreateRepository @Inject constructor() {
    suspend fun getBoxClass(): List<CreateBoxBean> = RetrofitClient.api.getBoxClass()
}
