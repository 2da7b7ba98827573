/*
 * Declares the money transfer endpoints as Retrofit suspend calls that send the token as the
 * Authorization header and return the HTTP Response. One call posts the transfer request. Three
 * confirm calls share the confirm path and differ only in their request body type: password, PIN
 * or biometric.
 */
package de.talrato.c24.base.data.moneytransfer;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Metadata
public interface MoneyTransferService {

    /**
     * Posts the transfer details; a non-2xx status comes back as a Response with a null body
     * rather than as an exception.
     */
    @Nullable
    @POST("api/account/transaction/")
    @SkipUrlLogging(safeUrl = "api/account/transaction/")
    Object requestMoneyTransfer(@Header("Authorization") @NotNull String token,
                                @Body @NotNull MoneyTransferRequest moneyTransferRequest,
                                @NotNull Continuation<? super Response<RequestMoneyTransferResponse>> continuation);

    /**
     * Confirms with a password body; all three confirm methods return
     * ConfirmMoneyTransferResponse, so the caller can handle their results the same way.
     */
    @Nullable
    @POST("api/account/transaction/confirm/")
    @SkipUrlLogging(safeUrl = "api/account/transaction/confirm/")
    Object confirmMoneyTransferPassword(@Header("Authorization") @NotNull String token,
                                @Body @NotNull ConfirmMoneyTransferPasswordRequest confirmMoneyTransferRequest,
                                @NotNull Continuation<? super Response<ConfirmMoneyTransferResponse>> continuation);

    /**
     * Same path and response type as the password variant, but with a PIN body.
     */
    @Nullable
    @POST("api/account/transaction/confirm/")
    @SkipUrlLogging(safeUrl = "api/account/transaction/confirm/")
    Object confirmMoneyTransferPin(@Header("Authorization") @NotNull String token,
                                @Body @NotNull ConfirmMoneyTransferPinRequest confirmMoneyTransferRequest,
                                @NotNull Continuation<? super Response<ConfirmMoneyTransferResponse>> continuation);

    /**
     * Same path again, with a biometric body; the body type is the only thing that tells these
     * three requests apart.
     */
    @Nullable
    @POST("api/account/transaction/confirm/")
    @SkipUrlLogging(safeUrl = "api/account/transaction/confirm/")
    Object confirmMoneyTransferBiometric(@Header("Authorization") @NotNull String token,
                                @Body @NotNull ConfirmMoneyTransferBiometricRequest confirmMoneyTransferRequest,
                                @NotNull Continuation<? super Response<ConfirmMoneyTransferResponse>> continuation);
}
