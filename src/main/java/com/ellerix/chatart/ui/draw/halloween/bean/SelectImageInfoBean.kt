/*
 * Pairs a picked image's optional Uri with its file path.
 */
package com.ellerix.chatart.ui.draw.halloween.bean

import android.net.Uri

data class SelectImageInfoBean(val uri: Uri?, val filePath:String)
