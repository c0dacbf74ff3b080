/*
 * Plain data pairing one colour string with a float alpha value.
 */
package com.ellerix.chatart.entity.old

data class ColorBean(
        val color:String,
        val alpha:Float
)
