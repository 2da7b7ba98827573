/*
 * Retrofit endpoints for one balance-alarm URL per account, where DELETE removes the alarm and
 * POST sets it from a PostBalanceAlarmData body. Each verb has an account variant and a pocket
 * variant that hit the same path and differ only in the response type, BankAccountDto or
 * PocketDto, so the caller picks the variant that matches what the number denotes. All four are
 * suspending calls that take the token as the Authorization header.
 */
package de.talrato.c24.account.pages.balanceAlarm.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.account.BankAccountDto;
import de.talrato.c24.base.pockets.data.PocketDto;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface BalanceAlarmService {
    /**
     * The accountNumber argument fills the {accountNumber} path segment, while the safeUrl string
     * writes that segment as {secret}, so the number itself never appears in that string.
     */
    @DELETE("api/user/me/accounts/{accountNumber}/balance-alarm/")
    @SkipUrlLogging(safeUrl = "api/user/me/accounts/{secret}/balance-alarm/")
    @Nullable
    Object deleteBalanceAlarmForAccount(
            @Header("Authorization") @NotNull String authorization,
            @Path("accountNumber") @NotNull String accountNumber,
            @NotNull Continuation<? super Response<BankAccountDto>> continuation);

    @DELETE("api/user/me/accounts/{accountNumber}/balance-alarm/")
    @SkipUrlLogging(safeUrl = "api/user/me/accounts/{secret}/balance-alarm/")
    @Nullable
    Object deleteBalanceAlarmForPocket(
            @Header("Authorization") @NotNull String authorization,
            @Path("accountNumber") @NotNull String accountNumber,
            @NotNull Continuation<? super Response<PocketDto>> continuation);

    @POST("api/user/me/accounts/{accountNumber}/balance-alarm/")
    @SkipUrlLogging(safeUrl = "api/user/me/accounts/{secret}/balance-alarm/")
    @Nullable
    Object updateBalanceAlarmForAccount(
            @Header("Authorization") @NotNull String authorization,
            @Path("accountNumber") @NotNull String accountNumber,
            @Body @NotNull PostBalanceAlarmData postBalanceAlarmData,
            @NotNull Continuation<? super Response<BankAccountDto>> continuation);

    /**
     * Same method, path and body as updateBalanceAlarmForAccount; only the expected response type
     * differs.
     */
    @POST("api/user/me/accounts/{accountNumber}/balance-alarm/")
    @SkipUrlLogging(safeUrl = "api/user/me/accounts/{secret}/balance-alarm/")
    @Nullable
    Object updateBalanceAlarmForPocket(
            @Header("Authorization") @NotNull String authorization,
            @Path("accountNumber") @NotNull String accountNumber,
            @Body @NotNull PostBalanceAlarmData postBalanceAlarmData,
            @NotNull Continuation<? super Response<PocketDto>> continuation);
}
