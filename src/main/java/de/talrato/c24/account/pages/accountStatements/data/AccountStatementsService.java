/*
 * Retrofit declarations for two authorised GET calls, one listing the statements of an account and
 * one fetching statements of charges. Both are suspend functions that return the whole Response,
 * so a non-2xx status comes back as a Response rather than being thrown.
 */
package de.talrato.c24.account.pages.accountStatements.data;

import de.talrato.c24.account.data.statementOfCharges.GetStatementOfChargesResponse;
import de.talrato.c24.account.pages.accountStatements.data.accountstatements.ProfileAccountStatementResponse;
import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.Timeout;

import java.util.concurrent.TimeUnit;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

@Metadata
public interface AccountStatementsService {

    /**
     * The account number fills the path placeholder; the safeUrl given to SkipUrlLogging puts
     * {secret} in its place. This call alone carries a 60-second Timeout.
     */
    @SkipUrlLogging(safeUrl = "api/account/{secret}/statements/")
    @Timeout(duration = 60, unit = TimeUnit.SECONDS)
    @GET("api/account/{accountNumber}/statements/")
    @Nullable
    Object requestAvailableAccountStatements(@Header("Authorization") @NotNull String authorization, @Path("accountNumber") @NotNull String accountNumber, @NotNull Continuation<? super Response<ProfileAccountStatementResponse>> continuation);


    /**
     * Takes only the Authorization header, no path value; this call sets no Timeout of its own.
     */
    @SkipUrlLogging(safeUrl = "api/statements-of-charges/")
    @GET("api/statements-of-charges/")
    @Nullable
    Object requestStatementOfCharges(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<GetStatementOfChargesResponse>> continuation);

}
