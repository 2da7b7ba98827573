/*
 * Declares the Retrofit call that fetches one video story by id with an Authorization header,
 * returning the raw Response so callers can check the status.
 */
package de.talrato.c24.story.data.service

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.story.data.network.VideoStoryDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface VideoStoryService {
    @SkipUrlLogging(safeUrl = "api/video-stories/{story-id}/")
    @GET("api/video-stories/{story-id}/")
    suspend fun requestVideoStory(
        @Header("Authorization") authorization: String,
        @Path("story-id") storyId: Int,
    ): Response<VideoStoryDto>
}
