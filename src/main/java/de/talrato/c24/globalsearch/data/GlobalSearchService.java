/*
 * Retrofit interface for one authenticated GET of the search features; it returns the whole
 * Response, so callers can check the status code before reading GetSearchFeaturesResponse.
 */
package de.talrato.c24.globalsearch.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

@Metadata
public interface GlobalSearchService {
  @ErrorHandling
  @SkipUrlLogging(
      safeUrl = "api/jsondata/search_features/"
  )
  @GET("api/jsondata/search_features/")
  @NotNull
  Object getSearchFeatures(@NotNull @Header("Authorization") String authorization,
      @NotNull Continuation<? super Response<GetSearchFeaturesResponse>> $completion);
}
