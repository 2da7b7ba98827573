/*
 * One Retrofit GET that loads the searchable features with the caller's Authorization header; the
 * Response carries both status and body.
 */
package de.talrato.c24.globalsearch.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface GlobalSearchService {
    @ErrorHandling
    @SkipUrlLogging( safeUrl = "api/jsondata/search_features/" )
    @GET("api/jsondata/search_features/")
    suspend fun getSearchFeatures(
        @Header("Authorization") authorization: String,
    ): Response<GetSearchFeaturesResponse>
}
