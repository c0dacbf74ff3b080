/*
 * True only when the upload state is ImageUploadSuccessful, by type check.
 */
package com.ellerix.chatart.ui.draw.halloween

fun HalloweenUploadImageState.isImageUploadSuccessful(): Boolean {
    return this is HalloweenUploadImageState.ImageUploadSuccessful
}
