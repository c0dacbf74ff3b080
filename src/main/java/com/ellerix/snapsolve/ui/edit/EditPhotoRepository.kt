/*
 * Suspending wrapper that forwards recognition and image-upload requests unchanged to
 * RetrofitClient.api and returns its parsed responses.
 */
package com.ellerix.snapsolve.ui.edit

import com.ellerix.snapsolve.network.RetrofitClient
import com.ellerix.snapsolve.ui.edit.data.FileUriBody
import com.ellerix.snapsolve.ui.edit.data.FileUrlBean
import com.ellerix.snapsolve.ui.edit.data.SubjectInfoBean
import okhttp3.MultipartBody

class EditPhotoRepository {
    suspend fun recognize(body: FileUriBody): SubjectInfoBean {
        return RetrofitClient.api.recognize(body);
    }

    /**
     * The map and file part reach the API unchanged; this must run inside a coroutine.
     */
    suspend fun uploadImage(map: Map<String, Int>, file: MultipartBody.Part): FileUrlBean {
        return RetrofitClient.api.uploadImage(map, file);
    }
}
