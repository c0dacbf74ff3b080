/*
 * Holds one event key string, private to this file.
 */
package com.selrinor.chatai.entity

private const val settingsSupport = "settings_support"
