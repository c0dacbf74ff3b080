package com.ellerix.chatart.entity.ga

/**
 * Event name of the floating festival deal button.
 */
const val name = "festival_box"
