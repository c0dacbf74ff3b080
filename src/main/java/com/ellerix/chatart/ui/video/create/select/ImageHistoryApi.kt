/*
 * Retrofit suspend endpoint for paged image history; the page size defaults to ten and the result
 * may be null.
 */
package com.ellerix.chatart.ui.video.create.select

import retrofit2.http.GET
import retrofit2.http.Query

interface ImageHistoryApi {
  /**
   * 获取图片历史记录
   */
  @GET("/v1/media/get_all_images")
  suspend fun getAllChatImages(@Query("page") page: Int, @Query("page_size") pageSize: Int = 10): ChatImagesBean?
}
