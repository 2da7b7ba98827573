/*
 * Retrofit interface that fetches nationality suggestions by GET with a caller-supplied
 * Authorization header; the raw Response leaves status and error body readable.
 */
package de.talrato.c24.signup.pages.account.personalinformation.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface NationalityService {
    @SkipUrlLogging(safeUrl = "api/user/suggest/nationality/")
    @GET("api/user/suggest/nationality/")
    suspend fun getSuggestions(@Header("Authorization") authorization: String): Response<NationalitySuggestionResponse>
}
