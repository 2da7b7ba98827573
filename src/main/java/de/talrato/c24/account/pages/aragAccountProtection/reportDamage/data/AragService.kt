/*
 * Posts a damage report message with the caller's Authorization value; Response<Unit> leaves only
 * the status of use, checked by the caller.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AragService {
    @POST("api/user/ticket/damage-report/")
    @SkipUrlLogging(safeUrl = "api/user/ticket/damage-report/")
    suspend fun sendDamageReport(
        @Header("Authorization") token: String,
        @Body message: AragReportMessage,
    ): Response<Unit>
}
