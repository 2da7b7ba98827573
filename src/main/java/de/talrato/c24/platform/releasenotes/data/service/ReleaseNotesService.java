/*
 * Retrofit interface that fetches release notes for one operating system as a suspend call. The
 * call returns the whole Response wrapping ReleaseNotesInfo, not just the body.
 */
package de.talrato.c24.platform.releasenotes.data.service;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.releasenotes.ReleaseNotesInfo;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

@Metadata
public interface ReleaseNotesService {
    /**
     * The os argument fills the {OS} segment of the path, and authorization is sent unchanged as
     * the Authorization header.
     */
    @SkipUrlLogging(safeUrl = "api/release-notes/{OS}/")
    @ErrorHandling
    @GET("api/release-notes/{OS}/")
    @Nullable
    Object getReleaseNotes(@Header("Authorization") @NotNull String authorization, @Path("OS") @NotNull String os, @NotNull Continuation<? super Response<ReleaseNotesInfo>> continuation);
}
