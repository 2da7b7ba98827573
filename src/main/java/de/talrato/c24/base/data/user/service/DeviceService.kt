/*
 * Retrofit interface that posts a lock request to api/device/status/ without an Authorization
 * header and returns the server's lock answer wrapped in a Retrofit Response, so the caller checks
 * the status before reading the body.
 */
package de.talrato.c24.base.data.user.service

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.user.models.PostUserLockRequest
import de.talrato.c24.base.data.user.models.PostUserLockResponse
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DeviceService {
    @SkipUrlLogging(safeUrl = "api/device/status/")
    @ErrorHandling
    @POST("api/device/status/")
    suspend fun checkForUserLock(
        @Body postUserLockRequest: PostUserLockRequest,
    ): Response<PostUserLockResponse>
}
