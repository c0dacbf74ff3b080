/*
 * Severity levels that printLog maps onto the matching LogInterceptor methods.
 */
package com.ellerix.phone_autho

internal enum class LEVEL {
    V,
    D,
    I,
    W,
    E
}
