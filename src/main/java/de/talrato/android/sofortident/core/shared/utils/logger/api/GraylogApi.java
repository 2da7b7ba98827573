/*
 * Retrofit interface with one suspend POST that uploads a GraylogBatch for a case and returns the
 * raw Response through the Continuation.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.api;

import de.talrato.android.sofortident.core.shared.utils.logger.api.model.GraylogBatch;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface GraylogApi {
   /**
    * The path has no leading slash, so it is appended to the base URL's path rather than replacing
    * it.
    */
   @POST("{caseId}/log/batch")
   @Nullable
   Object uploadBatch(@Path("caseId") @NotNull String caseId, @Body @NotNull GraylogBatch batch, @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
