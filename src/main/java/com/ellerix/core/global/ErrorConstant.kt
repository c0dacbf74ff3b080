/*
 * Names numeric business error codes that a response envelope can carry.
 * ExceptionHandle.recordException compares three of them to decide which failures are not
 * reported.
 */
package com.ellerix.core.global

object ErrorConstant {
    const val ERROR_FREE_NOT_HAVE_COUNT = 10021
    const val ERROR_PLEASE_REGISTER_EMAIL = 10049
    const val ERROR_DIAMOND_INSUFFICIENT = 10058
    const val ERROR_DRAW_ING = 10061
    const val ERROR_PLEASE_UP_PICTURE = 10062
    const val ERROR_DIAMOND_BALANCE_INSUFFICIENT = 30021
    const val ERROR_TOKEN_LOST = 10007
    const val ERROR_UN_LOGIN = 10001
    const val ERROR_USE_UP = 10047
    const val ERROR_USER_EXIT = 10048
    const val ERROR_IDENTIFY_FAIL = 10046
}
