/*
 * Carries one string, data, as a body object with no other fields.
 */
package com.ellerix.core.network.body

class EncryBody(
    val data: String
)
