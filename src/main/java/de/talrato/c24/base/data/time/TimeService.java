/*
 * Retrofit interface with one suspending GET on api/system/time/. It sends no Authorization header
 * and returns the whole Response that wraps the server time.
 */
package de.talrato.c24.base.data.time;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;

@Metadata
public interface TimeService {
   @ErrorHandling
   @Nullable
   @SkipUrlLogging(
      safeUrl = "api/system/time/"
   )
   @GET("api/system/time/")
   Object requestServerTime(@NotNull Continuation<? super Response<GetServerTimeResponse>> continuation);
}
