/*
 * Retrofit endpoints for a Sentry project: one posts a prebuilt request body as an envelope, and
 * the other posts a serialized SentryEvent to the store path.
 */
package de.talrato.android.sofortident.core.shared.utils.logger.api

import de.talrato.android.sofortident.core.shared.utils.logger.api.model.SentryEvent
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface SentryEventsApi {
    /**
     * Because the path starts with a slash, Retrofit drops any path part of the base URL.
     */
    @Headers("Content-Type:application/json")
    @POST("/api/{projectId}/envelope/")
    suspend fun uploadEnvelope(@Path("projectId") projectId: String, @Body body: RequestBody): Response<ResponseBody>

    @Headers("Content-Type: application/json")
    @POST("/api/{projectId}/store/")
    suspend fun uploadEvent(@Path("projectId") projectId: String, @Body event: SentryEvent): Response<ResponseBody>
}
