/*
 * Lets Gson parse JSON straight into a reified, possibly generic, type T.
 */
package com.ellerix.chatart.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJson(json: String): T = this.fromJson(json, object : TypeToken<T>() {}.type)
