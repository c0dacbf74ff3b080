/*
 * Declares one string constant that is visible only inside this file.
 */
package com.ellerix.chatart.entity

private const val settingsSupportKey = "settings_support"
