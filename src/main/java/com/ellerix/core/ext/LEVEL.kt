/*
 * Log levels, from the most verbose V up to E, that LogExt dispatches on.
 */
package com.ellerix.core.ext

@Suppress("unused")
internal enum class LEVEL {
    V,
    D,
    I,
    W,
    E,
}
