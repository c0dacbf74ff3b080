/*
 * Turns a photo file into recognized subject info: toTextUploadPicture uploads it as multipart
 * form data, then passes the returned urlId to recognize, whose requestNet result lands in
 * subjectInfoStateFlow. A failure in either step emits Unit on requestErrorStateFlow instead.
 */
package com.ellerix.snapsolve.ui.edit

import androidx.lifecycle.viewModelScope
import com.ellerix.snapsolve.ui.edit.data.FileUriBody
import com.ellerix.snapsolve.ui.edit.data.FileUrlBean
import com.ellerix.snapsolve.ui.edit.data.SubjectInfoBean
import com.ellerix.uicore.base.BaseViewModel
import com.ellerix.uicore.ext.logd
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class EditPhotoViewModel : BaseViewModel(){
    private val repository = EditPhotoRepository()
    private val _subjectInfoStateFlow = MutableStateFlow<SubjectInfoBean?>(null)
    val subjectInfoStateFlow :StateFlow<SubjectInfoBean?>
        get() = _subjectInfoStateFlow.asStateFlow()

    private  suspend fun upLoadPicture(
        file: File,
        type: Int? = null
    ): FileUrlBean {
        // The whole file becomes the body of a form part named "file" that carries the file's own
        // name.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val hashMap: HashMap<String, Int> = HashMap()
        // With a null type the map stays empty, so no type field is sent.
        type?.let {
            hashMap["type"] = it
        }
        val body = MultipartBody.Part.createFormData(
            "file",
            file.name,
            requestBody
        )


        return repository.uploadImage(hashMap, body).apply {
            logd("uploadResult $this")
        }
    }

    fun recognize(fileUriBody: FileUriBody){
          requestNet(
              {
                  val result = repository.recognize(fileUriBody)
                  // The repository call has already finished at this point; the flow only re-emits
                  // its one result to requestNet.
                  flow { emit(result) }
              },
              showLoading = false,
              result = {
                _subjectInfoStateFlow.value = it
                  logd(" recognize $it")
              },
              error = {

                  viewModelScope.launch {
                      // emit suspends, so the callback launches a coroutine in viewModelScope to
                      // send it.
                      _requestErrorStateFlow.emit(Unit)
                  }

                  false
              }
          )
    }

    fun toTextUploadPicture(picturePath:String){

        viewModelScope.launch {
            val result = try {
                upLoadPicture(File(picturePath),8)
            } catch (e: CancellationException) {
                // Rethrown so a cancelled scope ends quietly instead of being reported as a
                // request error.
                throw e
            } catch (e: Exception) {
                _requestErrorStateFlow.emit(Unit)
                return@launch
            }
            // Reached only after a successful upload.
            recognize(FileUriBody( result. urlId ))
        }
    }

    /**
     * With no replay or buffer, an emit made while nothing collects is dropped.
     */
    private val _requestErrorStateFlow = MutableSharedFlow<Unit>()

    val requestErrorStateFlow :SharedFlow<Unit>
        get() = _requestErrorStateFlow.asSharedFlow()
}
