/*
 * Suspend wrappers that pass request bodies straight to the shared Retrofit API, one to change a
 * favourite and one to fetch the favourites list, returning its result unchanged, which may be
 * null.
 */
package com.ellerix.chatart.ui.collect.detail

import com.ellerix.chatart.entity.old.ChatCollectListBean
import com.ellerix.chatart.entity.old.CollectBody
import com.ellerix.chatart.entity.old.CreateCollectBody
import com.ellerix.chatart.network.RetrofitClient
import javax.inject.Inject

class CollectDetailRepository @Inject constructor() {

     suspend fun chatBoxChangeCollection(body: CollectBody): List<String>? =
        RetrofitClient.api.chatBoxChangeCollection(body)

     suspend fun chatBoxCollectList(body: CreateCollectBody): ChatCollectListBean? =
        RetrofitClient.api.chatBoxCollectList(body)
}
