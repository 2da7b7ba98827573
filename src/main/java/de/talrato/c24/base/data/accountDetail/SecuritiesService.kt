/*
 * Retrofit API for the securities held in one account. Results are paged by offset and limit, and
 * each call sends the caller's Authorization header.
 */
package de.talrato.c24.base.data.accountDetail

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface SecuritiesService {
    /**
     * The safeUrl is the path with {secret} in place of the account number.
     */
    @SkipUrlLogging(safeUrl = "api/user/me/securities/{secret}/")
    @ErrorHandling
    @GET("api/user/me/securities/{accountNumber}/")
    suspend fun requestSecurities(
        @Header("Authorization") authorization: String,
        @Path("accountNumber") accountNumber: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Response<SecuritiesResponse>
}
