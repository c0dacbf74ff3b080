/*
 * Shared first argument for the assistant GaEvent entries in this package.
 */
package com.ellerix.chatart.entity.ga

internal const val assistantName = "my_assiatant"
