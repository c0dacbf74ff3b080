package com.ellerix.uicore.ext

/**
 * Log levels, from least to most severe.
 */
internal enum class LEVEL {
    V,
    D,
    I,
    W,
    E,
}
