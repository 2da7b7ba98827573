/*
 * Retrofit endpoint that fetches one video story by id with the given Authorization header and
 * resumes the continuation with the raw Response wrapping a VideoStoryDto.
 */
package de.talrato.c24.story.data.service;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.story.data.network.VideoStoryDto;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

@Metadata
public interface VideoStoryService {
    /**
     * The int storyId fills the {story-id} path segment, while SkipUrlLogging gets the unfilled
     * template as its safeUrl value.
     */
    @SkipUrlLogging(safeUrl = "api/video-stories/{story-id}/")
    @GET("api/video-stories/{story-id}/")
    @NotNull
    Object requestVideoStory(@Header("Authorization") @NotNull String authorization, @Path("story-id") int storyId, @NotNull Continuation<? super Response<VideoStoryDto>> continuation);
}
