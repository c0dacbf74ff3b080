/*
 * A sealed set of request states for the UI, where type tells requests apart and a failure adds an
 * error code (-1 by default) and a message.
 */
package com.ellerix.uicore.entity

sealed class UiState {
    /**
     *type:请求来源
     */
    data class Loading(val type: Int = 0) :
        UiState()

    /**
     *errorCode：错误码
     *type:请求来源
     *errorMsg:错误内容
     */
    data class Fail(
        val type: Int = 0,
        val errorCode: Int = -1,
        val errorMsg: String = ""
    ) : UiState()

    /**
     *type:请求来源
     */
    data class Success(val type: Int = 0) :
        UiState()
}
