/*
 * Retrofit interface that fetches the server's time with one GET and no Authorization header; the
 * Response wrapper leaves checking the status to the caller.
 */
package de.talrato.c24.base.data.time

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.GET

interface TimeService {
    @ErrorHandling
    @SkipUrlLogging(
      safeUrl = "api/system/time/"
   )
    @GET("api/system/time/")
    suspend fun requestServerTime(): Response<GetServerTimeResponse>
}
