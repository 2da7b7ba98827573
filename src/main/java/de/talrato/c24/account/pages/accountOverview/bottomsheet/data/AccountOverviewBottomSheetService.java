/*
 * Retrofit interface with one suspending GET that fetches an account's EPC QR code. It sends the
 * caller's authorization value as a header, puts the account number in the path, and hands back
 * the raw response body.
 */
package de.talrato.c24.account.pages.accountOverview.bottomsheet.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

@Metadata
public interface AccountOverviewBottomSheetService {
    /**
     * The accountNumber argument fills the {accountNumber} path segment. SkipUrlLogging supplies a
     * URL form with that segment written as {secret}. The result is a Response around
     * ResponseBody, so the caller checks the status and reads the body itself.
     */
    @GET("api/account/{accountNumber}/epc-qrcode/")
    @SkipUrlLogging(safeUrl = "api/account/{secret}/epc-qrcode/")
    @Nullable
    Object requestQrCode(@Header("Authorization") @NotNull String authCode, @Path("accountNumber") @NotNull String accountNumber, @NotNull Continuation<? super Response<ResponseBody>> continuation);
}
