/*
 * Retrofit interface with two suspend POSTs under /api/{projectId}/: uploadEnvelope sends a
 * prebuilt RequestBody as is, uploadEvent sends a SentryEvent serialized by Retrofit's converter.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.api;

import de.talrato.android.sofortident.core.shared.utils.logger.api.model.SentryEvent;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface SentryEventsApi {
   /**
    * The leading slash makes the path host-absolute, dropping any path in the base URL.
    */
   @Headers({"Content-Type:application/json"})
   @POST("/api/{projectId}/envelope/")
   @Nullable
   Object uploadEnvelope(@Path("projectId") @NotNull String projectId, @Body @NotNull RequestBody body, @NotNull Continuation<? super Response<ResponseBody>> continuation);

   /**
    * Retrofit trims header values, so the space after the colon changes nothing; both methods
    * declare application/json.
    */
   @Headers({"Content-Type: application/json"})
   @POST("/api/{projectId}/store/")
   @Nullable
   Object uploadEvent(@Path("projectId") @NotNull String projectId, @Body @NotNull SentryEvent event, @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
