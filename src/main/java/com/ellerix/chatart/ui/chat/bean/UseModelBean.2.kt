package com.ellerix.chatart.ui.chat.bean

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * Preferences file holding the chat model the user picked; renaming the store name or any key
 * below orphans the values already saved on devices.
 */
internal val Context.useModelPreferences: DataStore<Preferences> by preferencesDataStore(name = "useModelPreferences191")

internal val GPT_NAME = stringPreferencesKey("gpt_name191")
internal val GPT_CODE = stringPreferencesKey("gpt_code191")
internal val GPT_ICON = stringPreferencesKey("gpt_icon191")
internal val GPT_LIMIT = intPreferencesKey("gpt_limit191")
internal val GPT_RECOGNISE = intPreferencesKey("gpt_recognise191")
