/*
 * Stateless singleton Event; its single instance can be compared by identity.
 */
package com.ellerix.core.entity

object UnLoginEvent : Event()
