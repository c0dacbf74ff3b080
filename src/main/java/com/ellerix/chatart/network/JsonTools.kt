/*
 * Parses a JSON string into the given class with GsonFactory's shared Gson.
 */
package com.ellerix.chatart.network

import com.hjq.gson.factory.GsonFactory

fun <T> String.jsonToObject(clazz: Class<T>): T =
    GsonFactory.getSingletonGson().fromJson<T>(this, clazz)
