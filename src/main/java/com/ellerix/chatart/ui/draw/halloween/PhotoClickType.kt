/*
 * Lists the choices a photo picker can report: album, camera or cancel.
 */
package com.ellerix.chatart.ui.draw.halloween

enum class PhotoClickType {
    Album, Camera,
    Cancel
}
