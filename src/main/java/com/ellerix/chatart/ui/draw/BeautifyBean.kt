/*
 * Carries the optimized prompt text returned by the prompt optimization call.
 */
package com.ellerix.chatart.ui.draw

data class BeautifyBean(val beautify: String)
