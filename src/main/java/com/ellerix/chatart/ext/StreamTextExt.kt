package com.ellerix.chatart.ext

/**
 * Streamed reply text can carry JSON escapes; these turn them back into the characters they stand
 * for before the text is shown.
 */

/** An escaped line break ("\n" written as two characters) becomes a real line break. */
fun turnLine(text: String): String = text.replace("\\n", "\n")

/** An escaped slash ("\/") becomes a plain "/". */
fun wipeOffSlash(text: String): String = text.replace("\\/", "/")
