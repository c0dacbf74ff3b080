/*
 * Pairs a url with a thumbnail url in one immutable data class value.
 */
package com.selrinor.chatai.entity

data class DrawUrl(val url: String, val thumbnail_url: String)
