/*
 * Field-less Event class; unlike the object events, each use constructs anew.
 */
package com.ellerix.chatart.entity

import com.ellerix.core.entity.Event

class RegisterSuccess : Event()
