/*
 * Declares the Retrofit calls for strong customer authentication: listing the user's pending
 * authentications, and posting a request for one of them by reference.
 */
package de.talrato.c24.sca.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorKeys
import java.util.List
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface StrongCustomerAuthenticationService {
    @SkipUrlLogging(safeUrl = "api/v4/user/sca/")
    @GET("api/v4/user/sca/")
    suspend fun getAuthentications(@Header("Authorization") authorization: String): Response<List<StrongCustomerAuthenticationDto>>

    /**
     * uuid fills {reference} in the path, while the safeUrl names that segment {secret}. The
     * request body is sent as JSON, and the reply is parsed as a single
     * StrongCustomerAuthenticationDto.
     */
    @SkipUrlLogging(safeUrl = "api/v4/user/sca/{secret}/")
    @POST("api/v4/user/sca/{reference}/")
    @ErrorKeys(errorKeys = ["confirmation period expired.", "bad execution date"])
    suspend fun updateSca(@Header("Authorization") token: String, @Path("reference") uuid: String, @Body request: StrongCustomerAuthenticationPostRequest): Response<StrongCustomerAuthenticationDto>
}
