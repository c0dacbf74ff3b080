/*
 * Wraps a single url string as a data class value.
 */
package com.selrinor.chatai.entity

data class FileUrlBean(val url: String)
