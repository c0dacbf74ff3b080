package com.ellerix.chatart.entity.ga

/**
 * Image function events: event is the Firebase event name, eventKey goes out as the "Action" param.
 */
enum class ImageFunctionGa(val event: String, val eventKey: String, val label: String = "") {
    generate(imageFunctionName, image_generate),
}
