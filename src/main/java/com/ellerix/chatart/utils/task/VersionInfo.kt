/*
 * Holds a latest and a current version number as plain integers.
 */
package com.ellerix.chatart.utils.task

data class VersionInfo(
    val latestVersion: Int,
    val currentVersion: Int
)
