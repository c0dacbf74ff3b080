/*
 * Wraps a single TrackInfoBean under the info field.
 */
package com.ellerix.chatart.entity.old

data class TrackBean(val info:TrackInfoBean)
