/*
 * Retrofit calls that read and patch one namespace of the server's app storage. The PATCH sends an
 * AppStorageResponse body and gets the same type back, so a result that was read can be changed
 * and sent back in the same shape.
 */
package de.talrato.c24.base.data.analysisremoteappstorage.service

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path

interface RemoteAppStorageService {
    /**
     * The namespace stays in the logged URL form, where other services put {secret} in place of
     * ids.
     */
    @GET("api/appstorage/{namespace}/")
    @SkipUrlLogging(
           safeUrl = "api/appstorage/{namespace}/"
   )
    @ErrorHandling
    suspend fun getRemoteStorage(
        @Header("Authorization") authorization: String,
        @Path("namespace") namespace: String,
    ): Response<AppStorageResponse>

    @PATCH("api/appstorage/{namespace}/")
    @SkipUrlLogging(
           safeUrl = "api/appstorage/{namespace}/"
   )
    @ErrorHandling
    suspend fun patchRemoteStorage(
        @Header("Authorization") authorization: String,
        @Body storage: AppStorageResponse,
        @Path("namespace") namespace: String,
    ): Response<AppStorageResponse>
}
