package com.ellerix.uicore.network

/**
 * A failed request: the server's (or a local) error code and its message.
 */
class ApiException(val code: Int, message: String?) : RuntimeException(message)
