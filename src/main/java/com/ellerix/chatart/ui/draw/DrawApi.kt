/*
 * Retrofit endpoints for prompt optimization and the text-to-image init config.
 */
package com.ellerix.chatart.ui.draw

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface DrawApi {
    /**
     * Sends the keyword form-encoded under the field name keyword.
     */
    @POST("/v2/chat_draw/prompt_optimization")
    @FormUrlEncoded
    suspend fun promptOptimization(@Field("keyword") keyword: String): BeautifyBean

    @GET("/v1/chat_draw/get_text2img_init_config")
    suspend fun getText2imgInitConfig(): DrawCastAndKeywordBean
}
