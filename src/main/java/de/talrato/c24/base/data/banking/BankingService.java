/*
 * Declares the Retrofit calls for the user's banking data. They cover internal and external
 * account lists, account and investment pages, transaction and authorization-hold details,
 * banking-provider state, and editing or deleting an account. Every method is a Kotlin suspend
 * function that takes the full Authorization header value. Each returns a Response, so error
 * statuses reach the caller as a Response rather than as an exception. Several calls add a boolean
 * internal query parameter, sent as internal=true or internal=false.
 */
package de.talrato.c24.base.data.banking;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.data.account.UpdateBankAccountRequest;
import de.talrato.c24.base.data.banking.accountDetailTransaction.GetAccountDetailResponse;
import de.talrato.c24.base.data.banking.transactiondetail.TransactionDetailDto;
import de.talrato.c24.base.network.annotations.ErrorHandling;
import de.talrato.c24.base.network.annotations.ErrorKeys;
import de.talrato.c24.base.network.annotations.TaggedRequest;
import de.talrato.c24.base.network.annotations.Timeout;

import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata
public interface BankingService {
   /**
    * The path is relative, so Retrofit resolves it against the base URL configured for the
    * service.
    */
   @GET("api/v3/user/me/accounts/internal/")
   @Timeout(
           duration = 30,
           unit = TimeUnit.SECONDS
   )
   @SkipUrlLogging(
           safeUrl = "api/v3/user/me/accounts/internal/"
   )
   @Nullable
   Object getInternalBankingAccounts(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<GetInternalAccountsResponse>> continuation);
   
   /**
    * Uses the same 30 second timeout as the internal list, but adds an error key and its own
    * error-handling settings.
    */
   @GET("api/v3/user/me/accounts/external/")
   @ErrorKeys(
           errorKeys = "UIN_DOWN"
   )
   @Timeout(
           duration = 30,
           unit = TimeUnit.SECONDS
   )
   @SkipUrlLogging(
           safeUrl = "api/v3/user/me/accounts/external/"
   )
   @ErrorHandling(
           sentryReport = false,
           statusCodes = 503
   )
   @Nullable
   Object getExternalBankingAccounts(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<GetExternalAccountsResponse>> continuation);
   
   /**
    * Retrofit URL-encodes the transaction id into the path and appends internal as a query, so id
    * 42 with internal false requests .../transaction/42/?internal=false.
    */
   @GET("api/v3/user/me/transaction/{transactionId}/")
   @SkipUrlLogging(
           safeUrl = "api/v3/user/me/transaction/{secret}/"
   )
   @ErrorHandling(
           sentryReport = false,
           isActivityErrorSnackBar = true,
           statusCodes = {400, 404},
           unknownErrorSnackBar = true
   )
   @Nullable
   Object getTransactionDetailData(@Header("Authorization") @NotNull String authorization, @Path("transactionId") @NotNull String transactionId, @Query("internal") boolean internal, @NotNull Continuation<? super Response<TransactionDetailDto>> continuation);
   
   /**
    * Returns the same TransactionDetailDto type as getTransactionDetailData, so both kinds of
    * detail share one result type.
    */
   @GET("api/user/me/authorization-hold/{key}/")
   @SkipUrlLogging(
           safeUrl = "api/user/me/authorization-hold/{secret}"
   )
   @ErrorHandling(
           statusCodes = {404},
           sentryReport = false
   )
   @Nullable
   Object getAuthorizationHoldDetailData(@Header("Authorization") @NotNull String authorization, @Path("key") @NotNull String key, @NotNull Continuation<? super Response<TransactionDetailDto>> continuation);
   
   @GET("api/v3/user/me/accountpage/{accountNumber}/")
   @SkipUrlLogging(
           safeUrl = "api/v3/user/me/accountpage/{secret}"
   )
   @Nullable
   Object getDataForAccount(@Header("Authorization") @NotNull String authorization, @Path("accountNumber") @NotNull String accountNumber, @Query("internal") boolean internal, @NotNull Continuation<? super Response<GetAccountDetailResponse>> continuation);
   
   /**
    * Reuses GetAccountDetailResponse from getDataForAccount, but addresses the entry by investment
    * identifier and sends no internal flag.
    */
   @GET("api/user/me/accounts/external/investments/{investmentIdentifier}/")
   @SkipUrlLogging(
           safeUrl = "api/user/me/accounts/external/investments/{secret}"
   )
   @ErrorHandling
   @Nullable
   Object getDataForInvestmentOfferingAccount(@Header("Authorization") @NotNull String authorization, @Path("investmentIdentifier") @NotNull String investmentIdentifier, @NotNull Continuation<? super Response<GetAccountDetailResponse>> continuation);
   
   /**
    * type fills the provider segment of a v2 path that ends in /state.
    */
   @GET("api/km-mw/api/examplecorp/bank-interface-service/v2/financialData/bankingProvider/{type}/state")
   @SkipUrlLogging(
           safeUrl = "api/km-mw/api/examplecorp/bank-interface-service/v2/financialData/bankingProvider/{secret}/state"
   )
   @ErrorHandling
   @Nullable
   Object requestBankingProviderStatus(@Header("Authorization") @NotNull String authorization, @Path("type") @NotNull String type, @NotNull Continuation<? super Response<BankingProviderStatus>> continuation);
   
   /**
    * The PATCH sends request as its body through the configured converter. With Response<Unit>,
    * the caller learns the outcome only from the status.
    */
   @PATCH("api/user/me/account/{accountNumber}/")
   @SkipUrlLogging(
           safeUrl = "api/user/me/account/{secret}"
   )
   @Nullable
   Object updateBankAccount(@Header("Authorization") @NotNull String authorization, @Path("accountNumber") @NotNull String accountNumber, @Query("internal") boolean internal, @Body @NotNull UpdateBankAccountRequest request, @NotNull Continuation<? super Response<Unit>> continuation);
   
   /**
    * Deletes a single account on the multibanking path, whereas deleteBankConnection in
    * FinDataNetworkService removes a whole connection.
    */
   @DELETE("api/multibanking/accounts/{bankAccountId}/")
   @TaggedRequest
   @SkipUrlLogging(
           safeUrl = "api/multibanking/accounts/{secret}"
   )
   @Nullable
   Object deleteBankAccount(@Header("Authorization") @NotNull String authorization, @Path("bankAccountId") @NotNull String bankAccountId, @NotNull Continuation<? super Response<Unit>> continuation);
}
