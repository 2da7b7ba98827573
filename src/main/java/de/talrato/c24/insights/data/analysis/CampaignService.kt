/*
 * Declares the single call that fetches campaign information for a key, sent as a percent-encoded
 * query parameter.
 */
package de.talrato.c24.insights.data.analysis

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.insights.data.campaign.responses.CampaignInfoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CampaignService {
    /**
     * ErrorHandling here has no arguments, so its defaults apply, unlike the analysis calls that
     * set sentryReport = false.
     */
    @GET("api/km-mw/api/c24bank/bank-interface-service/v2/campaign-info")
    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/km-mw/api/c24bank/bank-interface-service/v2/campaign-info")
    suspend fun requestCampaignInfo(
        @Header("Authorization") auth: String,
        @Query("key") key: String,
    ): Response<CampaignInfoResponse>
}
