/*
 * Retrofit GET declarations for the switchkit account change endpoints: one returns the provider
 * status and the other the service links. Both send the Authorization header value and return the
 * raw Response for the caller to check.
 */
package de.talrato.c24.kws.data.service

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.kws.data.network.AccountChangeServiceResponse
import de.talrato.c24.kws.data.network.AccountChangeServiceStatus
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface AccountChangeService {
    @SkipUrlLogging(safeUrl = "api/account/switchkit/change/provider/")
    @GET("api/account/switchkit/change/provider/")
    suspend fun requestAccountChangeServiceProvider(
        @Header("Authorization") str: String,
    ): Response<AccountChangeServiceStatus>

    /**
     * Its body type is the one AccountChangeSubmissionRepository.fetchStatus returns.
     */
    @SkipUrlLogging(safeUrl = "api/account/switchkit/change/service/")
    @GET("api/account/switchkit/change/service/")
    suspend fun requestAccountChangeServiceLinks(
        @Header("Authorization") str: String,
    ): Response<AccountChangeServiceResponse>
}
