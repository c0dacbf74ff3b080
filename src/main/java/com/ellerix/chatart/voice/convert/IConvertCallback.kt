/*
 * Receives the outcome of a conversion: the converted file, or an exception.
 */
package com.ellerix.chatart.voice.convert

import java.io.File

interface IConvertCallback {
    fun onSuccess(convertedFile: File)

    fun onFailure(error: Exception)
}
