/*
 * Pairs a list of image files with an album download flag.
 */
package com.ellerix.chatart.ui.draw

import java.io.File

class DownloadImage(val isDownToAlbum: Boolean, val images: List<File>)
