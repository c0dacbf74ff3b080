/*
 * Pairs downloaded image files with a flag saying whether they go to the album.
 */
package com.selrinor.chatai.ui.draw.record

import java.io.File

class DownloadImage(val isDownToAlbum: Boolean,val images: List<File>)
