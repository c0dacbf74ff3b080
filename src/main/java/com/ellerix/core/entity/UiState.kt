/*
 * Closed set of UI states, each tagged by type; Fail adds an error code and message.
 */
package com.ellerix.core.entity

sealed class UiState {
    data class Success(val type: Int = 0) : UiState()
    data class Loading(val type: Int = 0) : UiState()
    data class Fail(
        val type: Int = 0,
        val errorCode: Int = -1,
        val errorMsg: String = "",
    ) : UiState()

}
