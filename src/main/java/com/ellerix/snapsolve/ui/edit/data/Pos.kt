package com.ellerix.snapsolve.ui.edit.data

/**
 * One corner of a recognized question, in the page's pixels.
 */
data class Pos(val x: Int, val y: Int)
