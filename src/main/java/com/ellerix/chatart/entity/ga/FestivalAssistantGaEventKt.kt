/*
 * First GaEvent argument for the festival assistant; same text as assistantName but a separate
 * constant.
 */
package com.ellerix.chatart.entity.ga

internal const val festivalAssistantName = "my_assiatant"
