/*
 * One GET of the status document, sent without an Authorization header and parsed into
 * ServerStatusResponse.
 */
package de.talrato.c24.platform.maintenance.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.platform.maintenance.data.model.ServerStatusResponse
import retrofit2.Response
import retrofit2.http.GET

interface ServerStatusService {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path
     * segments of the base URL.
     */
    @SkipUrlLogging(safeUrl = "/status.json")
    @ErrorHandling
    @GET("/status.json")
    suspend fun isUp(): Response<ServerStatusResponse>
}
