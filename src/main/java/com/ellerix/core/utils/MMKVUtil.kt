package com.ellerix.core.utils

/**
 * This prefixes a key with a fixed namespace, so values stored under another prefix are not read
 * back.
 */
val String.cacheKey: String
    get() = "release191_$this"
