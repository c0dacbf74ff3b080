/*
 * Upload progress of an image as four singleton states, from default through uploading to success
 * or failure.
 */
package com.ellerix.chatart.ui.draw.halloween

sealed interface HalloweenUploadImageState {
    object Default : HalloweenUploadImageState

    object ImageUploading : HalloweenUploadImageState

    object ImageUploadSuccessful : HalloweenUploadImageState

    object ImageUploadFailure : HalloweenUploadImageState

}
