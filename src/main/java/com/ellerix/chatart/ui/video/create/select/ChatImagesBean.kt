/*
 * Response body for one page of image history, holding a list of ImageUrl entries.
 */
package com.ellerix.chatart.ui.video.create.select

import com.ellerix.chatart.entity.AllResBean

data class ChatImagesBean(
  val data: List<ImageUrl>
) : AllResBean()
