/*
 * Holds the result of a file read: the data, an error with its message, or end of file.
 */
package com.valnorix.compose.markdown.chunkloader

sealed class ReadResult<out T> {
    data class Success<T>(val data: T) : ReadResult<T>()
    data class Error(val exception: Throwable, val message: String) : ReadResult<Nothing>()
    object EndOfFile : ReadResult<Nothing>()
}
