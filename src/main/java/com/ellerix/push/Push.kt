/*
 * Enumerates push providers; PushInstance.init maps each to its implementation.
 */
package com.ellerix.push

enum class Push {
    Umeng
}
