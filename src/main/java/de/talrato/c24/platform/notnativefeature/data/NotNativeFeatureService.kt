/*
 * One Retrofit call that posts a pin confirmation request with the caller's Authorization value.
 * It returns the confirmation answer wrapped in Retrofit's Response.
 */
package de.talrato.c24.platform.notnativefeature.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface NotNativeFeatureService {
    @SkipUrlLogging(safeUrl = "api/pin-confirmation/")
    @POST("api/pin-confirmation/")
    suspend fun confirmPin(
        @Header("Authorization") str: String,
        @Body notNativeFeatureConfirmPinRequest: NotNativeFeatureConfirmPinRequest,
    ): Response<NotNativeFeatureConfirmPinResponse>
}
