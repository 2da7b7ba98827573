/*
 * Retrofit endpoints that end an ident case on the server, either as cancelled with a JSON reason
 * body or as failed with no body. Both are Kotlin suspend calls, and the trailing Continuation
 * receives the Response<String>. The case id fills the {caseId} segment, relative to the base URL.
 */
package de.talrato.android.sofortident.core.pages.entry.data.api;

import de.talrato.android.sofortident.core.pages.entry.data.model.CancelReason;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface CancelCaseApi {
   @POST("{caseId}/cancel")
   @Nullable
   @Headers({"Content-Type: application/json"})
   Object cancelIdentCase(@Body @NotNull CancelReason reason, @Path("caseId") @Nullable String caseId, @NotNull Continuation<? super Response<String>> continuation);

   @POST("{caseId}/failed")
   @Nullable
   @Headers({"Content-Type: application/json"})
   Object failIdentCase(@Path("caseId") @Nullable String caseId, @NotNull Continuation<? super Response<String>> continuation);
}
