/*
 * Retrofit calls for creating a pocket and for fetching the info used when creating one. Both take
 * the Authorization header value from the caller and return the raw Response.
 */
package de.talrato.c24.account.data.pockets.service

import de.talrato.c24.account.data.pockets.data.PostPocketCreationRequest
import de.talrato.c24.account.data.pockets.data.pocketCreationInfo.PocketCreationInfoResponse
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorKeys
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.pockets.data.PocketDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface PocketCreationService {
    /**
     * The request object is sent as the body. On success the body holds the new pocket as a
     * PocketDto. ErrorKeys lists the error keys expected from this call.
     */
    @POST("api/pockets/")
    @SkipUrlLogging(safeUrl = "api/pockets/")
    @ErrorKeys(errorKeys = ["LIMIT_REACHED_TODAY", "SANITIZEVALIDATE", "LIMIT_REACHED"])
    suspend fun createPocket(
        @Header("Authorization") authorization: String,
        @Body postPocketCreationRequest: PostPocketCreationRequest,
    ): Response<PocketDto>

    @GET("api/pocket-creation-info/")
    @SkipUrlLogging(safeUrl = "api/pocket-creation-info/")
    @ErrorHandling
    suspend fun requestPocketCreationInfo(
        @Header("Authorization") authorization: String,
    ): Response<List<PocketCreationInfoResponse>>
}
