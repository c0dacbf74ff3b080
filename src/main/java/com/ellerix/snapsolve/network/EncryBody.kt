/*
 * Gson serializes this as a JSON object with one data field holding the ciphertext.
 */
package com.ellerix.snapsolve.network

class EncryBody(
    val data: String
)
