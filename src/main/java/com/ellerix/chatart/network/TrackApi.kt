/*
 * Declares one suspend GET that sends screen, timezone and pid details as query parameters and
 * returns tracking info.
 */
package com.ellerix.chatart.network

import com.ellerix.chatart.entity.old.TrackBean
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 关于追踪
 */
interface TrackApi {
    /**
     * With no leading slash, this path is appended to TRACK_URL's own path.
     */
    @GET("app/v2/get_info")
    suspend fun getTrackInfo(
        @Query("pixel_ratio") pixel_ratio: String,
        @Query("timezone_offset") timezone_offset: Int,
        @Query("screen_resolution") screen_resolution: String,
        @Query("pid") pid: String
    ): TrackBean
}
