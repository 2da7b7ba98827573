/*
 * Retrofit calls for recipient auto-suggestions: a POST that returns the suggestion list and a
 * DELETE of one entry by uuid. Each call takes the caller's full Authorization header value and
 * returns the raw Response.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface AutoSuggestService {
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/auto-suggest/recipient-names/")
    @POST("api/auto-suggest/recipient-names/")
    suspend fun requestAutoSuggestions(
        @Header("Authorization") authToken: String,
    ): Response<AutoSuggestResponse>

    /**
     * The uuid fills the autoSuggestUuid path segment. The body type is Unit, so only the HTTP
     * status shows the outcome.
     */
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/auto-suggest/{secret}/")
    @DELETE("api/auto-suggest/{autoSuggestUuid}/")
    suspend fun deleteAutoSuggestion(
        @Header("Authorization") authToken: String,
        @Path("autoSuggestUuid") uuid: String,
    ): Response<Unit>
}
