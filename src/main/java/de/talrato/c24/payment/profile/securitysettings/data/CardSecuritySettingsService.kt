/*
 * Retrofit calls for a logical card's security options: one GET reads them, one POST sets a limit
 * and one POST switches an option. The card id, the option key and the toggle travel as path
 * segments; only the limit goes in a body. Both updates return an empty Response, so only its
 * status shows success.
 */
package de.talrato.c24.payment.profile.securitysettings.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.banking.card.CardSecuritySettingsResponse
import de.talrato.c24.payment.profile.cardlimit.data.CardLimitRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface CardSecuritySettingsService {
    @SkipUrlLogging(safeUrl = "api/v3/card/{secret}/options/")
    @GET("api/v3/card/{logicalCardId}/options/")
    suspend fun getSecuritySettings(
        @Header("Authorization") authorization: String,
        @Path("logicalCardId") logicalCardId: Long,
    ): Response<CardSecuritySettingsResponse>

    /**
     * option is a limit key such as CardLimitType.POS.value, giving e.g. api/card/42/limit/pos/.
     */
    @SkipUrlLogging(safeUrl = "api/card/{secret}/limit/{secret}/")
    @POST("api/card/{logicalCardId}/limit/{option}/")
    suspend fun updateCardLimitSettings(
        @Header("Authorization") authorization: String,
        @Path("logicalCardId") logicalCardId: Long,
        @Path("option") option: String,
        @Body cardLimitRequest: CardLimitRequest,
    ): Response<Unit>

    /**
     * Retrofit writes the Boolean toggle as "true" or "false", e.g.
     * api/card/42/options/payment_europe/true/ for a SecurityRegion key.
     */
    @SkipUrlLogging(safeUrl = "api/card/{secret}/options/{secret}/{secret}/")
    @POST("api/card/{logicalCardId}/options/{option}/{toggle}/")
    suspend fun updateSecuritySettings(
        @Header("Authorization") authorization: String,
        @Path("logicalCardId") logicalCardId: Long,
        @Path("option") option: String,
        @Path("toggle") toggle: Boolean,
    ): Response<Unit>
}
