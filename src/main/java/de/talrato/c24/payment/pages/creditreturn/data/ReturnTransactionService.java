/*
 * Declares the Retrofit endpoints behind the return calls: all three POST to the same
 * api/account/transaction/{transactionId}/return/ path, with the transaction id filled into the
 * path and the Authorization header set from authHeader. They differ only in the request body
 * type, so only the body tells biometric, password and PIN verification apart. Each is a suspend
 * function returning a Response of ReturnTransactionResponse, so callers read the status and error
 * body themselves instead of getting an exception on non-2xx codes.
 */
package de.talrato.c24.payment.pages.creditreturn.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

@Metadata
public interface ReturnTransactionService {
   @SkipUrlLogging(
      safeUrl = "api/account/transaction/{secret}/return/"
   )
   @POST("api/account/transaction/{transactionId}/return/")
   @Nullable
   Object returnTransactionBiometricVerification(@Header("Authorization") @NotNull String authHeader, @Path("transactionId") @NotNull String transactionId, @Body @NotNull ReturnTransactionBiometricRequest request, @NotNull Continuation<? super Response<ReturnTransactionResponse>> continuation);

   @SkipUrlLogging(
      safeUrl = "api/account/transaction/{secret}/return/"
   )
   @POST("api/account/transaction/{transactionId}/return/")
   @Nullable
   Object returnTransactionPasswordVerification(@Header("Authorization") @NotNull String authHeader, @Path("transactionId") @NotNull String transactionId, @Body @NotNull ReturnTransactionPasswordRequest request, @NotNull Continuation<? super Response<ReturnTransactionResponse>> continuation);

   @SkipUrlLogging(
      safeUrl = "api/account/transaction/{secret}/return/"
   )
   @POST("api/account/transaction/{transactionId}/return/")
   @Nullable
   Object returnTransactionPinVerification(@Header("Authorization") @NotNull String authHeader, @Path("transactionId") @NotNull String transactionId, @Body @NotNull ReturnTransactionPinRequest request, @NotNull Continuation<? super Response<ReturnTransactionResponse>> continuation);
}
