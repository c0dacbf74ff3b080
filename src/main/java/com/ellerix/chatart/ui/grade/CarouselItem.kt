/*
 * Holds a title and a description for one carousel entry.
 */
package com.ellerix.chatart.ui.grade

data class CarouselItem(
    val title: String,
    val description: String
)
