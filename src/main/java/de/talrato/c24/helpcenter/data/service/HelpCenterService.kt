/*
 * One Retrofit GET that loads the help center data with the caller's Authorization header; safeUrl
 * repeats the path, which has no placeholder to hide.
 */
package de.talrato.c24.helpcenter.data.service

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.TracedRequest
import de.talrato.c24.helpcenter.data.network.HelpCenterResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface HelpCenterService {
    @GET("api/jsondata/helpcenter/")
    @TracedRequest
    @SkipUrlLogging(safeUrl = "api/jsondata/helpcenter/")
    @ErrorHandling
    suspend fun getHelpCenterData(
        @Header("Authorization") authorization: String,
    ): Response<HelpCenterResponse>
}
