package com.selrinor.chatai.base

/**
 * 沉浸式状态栏模式
 */
enum class StatusBarMode {
    /**
     * Leaves the status bar style as the system has it.
     */
    None, // 不修改状态栏样式
    Color, // 带颜色状态栏模式
    Screen, // 沉浸式模式
    Gradual // 带渐变的沉浸式模式
}
