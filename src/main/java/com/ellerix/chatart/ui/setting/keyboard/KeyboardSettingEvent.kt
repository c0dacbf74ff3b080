package com.ellerix.chatart.ui.setting.keyboard

/**
 * A closed set of singleton keyboard-setting events, so a when over them can be exhaustive.
 */
sealed interface KeyboardSettingEvent {

    object SettingFloat: KeyboardSettingEvent
    object SettingAccessibility: KeyboardSettingEvent
    object Agree: KeyboardSettingEvent
    object Disagree: KeyboardSettingEvent
}
