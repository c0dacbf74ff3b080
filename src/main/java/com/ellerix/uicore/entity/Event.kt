package com.ellerix.uicore.entity

/**
 * An event sent through MutableFlowEvent; subclasses say what happened.
 */
open class Event
