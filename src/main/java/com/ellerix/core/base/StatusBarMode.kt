/*
 * Four status bar modes, with None declared first.
 */
package com.ellerix.core.base

enum class StatusBarMode {
    None, Color, Screen, Gradual
}
