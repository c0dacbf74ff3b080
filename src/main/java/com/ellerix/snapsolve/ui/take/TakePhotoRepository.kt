/*
 * Suspend functions that forward image uploads and recognition requests to the shared
 * RetrofitClient API unchanged; any failure reaches the caller.
 */
package com.ellerix.snapsolve.ui.take

import com.ellerix.snapsolve.network.RetrofitClient
import com.ellerix.snapsolve.ui.edit.data.FileUriBody
import com.ellerix.snapsolve.ui.edit.data.FileUrlBean
import com.ellerix.snapsolve.ui.edit.data.SubjectInfoBean
import okhttp3.MultipartBody

class TakePhotoRepository {
  suspend fun uploadImage(
    map: Map<String, Int>,
    file: MultipartBody.Part
  ): FileUrlBean {
    return RetrofitClient.api.uploadImage(map, file)
  }

  suspend fun recognize(body: FileUriBody): SubjectInfoBean {
    return RetrofitClient.api.recognize(body)
  }
}
