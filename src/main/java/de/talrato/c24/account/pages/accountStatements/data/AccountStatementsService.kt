/*
 * Declares the two Retrofit GET requests behind account statements: the statements of one account
 * and the user's statements of charges. Both take the Authorization value from the caller and
 * return a Response, so a failed status arrives as a value to check, not an exception.
 */
package de.talrato.c24.account.pages.accountStatements.data

import de.talrato.c24.account.data.statementOfCharges.GetStatementOfChargesResponse
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.ProfileAccountStatementResponse
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.Timeout
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface AccountStatementsService {
    /**
     * SkipUrlLogging gets the path with {secret} where the account number stands; only this
     * request has a 60-second Timeout.
     */
    @SkipUrlLogging(safeUrl = "api/account/{secret}/statements/")
    @Timeout(duration = 60, unit = TimeUnit.SECONDS)
    @GET("api/account/{accountNumber}/statements/")
    suspend fun requestAvailableAccountStatements(
        @Header("Authorization") token: String,
        @Path("accountNumber") accountNumberId: String,
    ): Response<ProfileAccountStatementResponse>

    @SkipUrlLogging(safeUrl = "api/statements-of-charges/")
    @GET("api/statements-of-charges/")
    suspend fun requestStatementOfCharges(
        @Header("Authorization") token: String,
    ): Response<GetStatementOfChargesResponse>
}
