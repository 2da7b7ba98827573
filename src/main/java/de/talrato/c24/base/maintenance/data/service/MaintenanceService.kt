/*
 * Retrofit contract for the app config request: one suspending POST of a PostAppConfigRequest to
 * api/appconfig.json, whose whole Response, status included, goes back to the caller to check.
 */
package de.talrato.c24.base.maintenance.data.service

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.maintenance.data.request.PostAppConfigRequest
import de.talrato.c24.base.maintenance.data.response.AppConfigResponse
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface MaintenanceService {
    @ErrorHandling
    @POST("api/appconfig.json")
    @SkipUrlLogging(safeUrl = "api/appconfig.json")
    suspend fun getAppConfig(
        @Body request: PostAppConfigRequest,
    ): Response<AppConfigResponse>
}
