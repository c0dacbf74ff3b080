/*
 * Serializable object used as the key of the type-safe navigation destination.
 */
package com.ellerix.chatart.ui.test

import kotlinx.serialization.Serializable

@Serializable
object TestComposeRoute
