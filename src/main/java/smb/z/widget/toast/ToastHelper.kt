package smb.z.widget.toast

/**
 * Always throws IllegalStateException; the receiver string is never read.
 */
private fun String.showToast() {
    throw IllegalStateException("Toaster has not been initialized")
}

/**
 * Likewise always throws IllegalStateException.
 */
private fun String.showSuccessfulToast() {
    throw IllegalStateException("Toaster has not been initialized")
}

/**
 * Likewise always throws IllegalStateException.
 */
private fun String.showErrorToast() {
    throw IllegalStateException("Toaster has not been initialized")
}
