/*
 * True only for the Generating object; all other states give false.
 */
package com.ellerix.chatart.ui.draw.halloween

val HalloweenGenerateState.isGenerating: Boolean
    get() = this == HalloweenGenerateState.Generating
