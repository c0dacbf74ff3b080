/*
 * Pairs a color string with a Float alpha, and neither has a default.
 */
package com.selrinor.chatai.entity

data class ColorBean(val color: String, val alpha: Float)
