/*
 * Retrofit calls that start and complete the Sofort-Ident; both take the Authorization header
 * value and a request body, and return the raw Response.
 */
package de.talrato.c24.signup.pages.account.sofortident.data

import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.network.annotations.ErrorKeys
import de.talrato.c24.base.network.annotations.Timeout
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AccountSofortIdentService {
    /**
     * Annotated with a 30-second timeout and the single error key NOT_FOUND; a success carries no
     * body.
     */
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    @ErrorKeys(errorKeys = ["NOT_FOUND"])
    @POST("api/ident/complete/")
    suspend fun completeIdent(@Header("Authorization") token: String, @Body request: AccountSofortIdentCompleteRequest): Response<Unit>

    /**
     * Lists three error keys and marks status 503 with sentryReport off.
     */
    @POST("api/v5/ident/start/")
    @ErrorKeys(errorKeys = ["IBAN_INVALID", "NOT_POSSIBLE", "C24_IBAN_NOT_ALLOWED"])
    @ErrorHandling(sentryReport = false, statusCodes = [503])
    suspend fun startIdent(@Header("Authorization") token: String, @Body request: AccountSofortIdentStartRequest): Response<AccountSofortIdentStartResponse>
}
