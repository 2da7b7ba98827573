/*
 * Retrofit interface with two Kotlin suspend calls, each sending the auth token in the
 * Authorization header and returning the raw Response.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AutoSuggestService {

  /**
   * Sends a POST with no body and returns the AutoSuggestResponse wrapped in the Response.
   */
  @ErrorHandling
  @SkipUrlLogging(safeUrl = "api/auto-suggest/recipient-names/")
  @POST("api/auto-suggest/recipient-names/")
  @Nullable
  Object requestAutoSuggestions(
      @Header("Authorization") @NotNull String authToken,
      @NotNull Continuation<? super Response<AutoSuggestResponse>> continuation
  );

  /**
   * The uuid fills the {autoSuggestUuid} path segment; a successful response carries Unit, so only
   * its status matters.
   */
  @ErrorHandling
  @SkipUrlLogging(safeUrl = "api/auto-suggest/{secret}/")
  @DELETE("api/auto-suggest/{autoSuggestUuid}/")
  @Nullable
  Object deleteAutoSuggestion(
      @Header("Authorization") @NotNull String authToken,
      @Path("autoSuggestUuid") @NotNull String uuid,
      @NotNull Continuation<? super Response<Unit>> continuation
  );

}
