/*
 * Declares the Retrofit requests for a balance alarm: DELETE removes it, POST sets it with a
 * PostBalanceAlarmData body. Account and pocket variants share the same path and method and differ
 * only in the DTO the response body is parsed into.
 */
package de.talrato.c24.account.pages.balanceAlarm.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.data.account.BankAccountDto
import de.talrato.c24.base.pockets.data.PocketDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface BalanceAlarmService {
    /**
     * The accountNumber path value is written as {secret} in the URL given to SkipUrlLogging, as
     * in every request here.
     */
    @DELETE("api/user/me/accounts/{accountNumber}/balance-alarm/")
    @SkipUrlLogging(safeUrl = "api/user/me/accounts/{secret}/balance-alarm/")
    suspend fun deleteBalanceAlarmForAccount(
        @Header("Authorization") authorization: String,
        @Path("accountNumber") accountNumber: String,
    ): Response<BankAccountDto>

    /**
     * Same request as for an account; only the expected response type is PocketDto.
     */
    @DELETE("api/user/me/accounts/{accountNumber}/balance-alarm/")
    @SkipUrlLogging(safeUrl = "api/user/me/accounts/{secret}/balance-alarm/")
    suspend fun deleteBalanceAlarmForPocket(
        @Header("Authorization") authorization: String,
        @Path("accountNumber") accountNumber: String,
    ): Response<PocketDto>

    @POST("api/user/me/accounts/{accountNumber}/balance-alarm/")
    @SkipUrlLogging(safeUrl = "api/user/me/accounts/{secret}/balance-alarm/")
    suspend fun updateBalanceAlarmForAccount(
        @Header("Authorization") authorization: String,
        @Path("accountNumber") accountNumber: String,
        @Body postBalanceAlarmData: PostBalanceAlarmData,
    ): Response<BankAccountDto>

    /**
     * Same POST as the account variant; the body is parsed as PocketDto.
     */
    @POST("api/user/me/accounts/{accountNumber}/balance-alarm/")
    @SkipUrlLogging(safeUrl = "api/user/me/accounts/{secret}/balance-alarm/")
    suspend fun updateBalanceAlarmForPocket(
        @Header("Authorization") authorization: String,
        @Path("accountNumber") accountNumber: String,
        @Body postBalanceAlarmData: PostBalanceAlarmData,
    ): Response<PocketDto>
}
