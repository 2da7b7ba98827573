/*
 * Retrofit interface with one POST to api/unpair/ that sends only the Authorization header;
 * success or failure shows in the Response status.
 */
package de.talrato.c24.base.data.unpairing

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST

interface UnpairingService {
    @SkipUrlLogging(safeUrl = "api/unpair/")
    @POST("api/unpair/")
    suspend fun unpairDevice(
        @Header("Authorization") authorization: String,
    ): Response<Unit>
}
