package com.ellerix.uicore.base

/**
 * How a screen treats the status bar: its own colour, a transparent bar over a gradient title,
 * or full screen under the bar.
 */
enum class StatusBarMode {
    None, Color, Screen, Gradual
}
