/*
 * Sealed UI states, each tagged by an Int type defaulting to 0; Fail adds error details.
 */
package com.selrinor.chatai.entity

sealed class UiState {
    data class Loading(val type: Int = 0) : UiState()
    data class Success(val type: Int = 0) : UiState()
    data class Fail(val type: Int = 0, val errorCode: Int = -1, val errorMsg: String = "") :
        UiState()
}
