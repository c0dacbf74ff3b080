/*
 * Open base type that the singleton event objects extend.
 */
package com.ellerix.core.entity

open class Event
