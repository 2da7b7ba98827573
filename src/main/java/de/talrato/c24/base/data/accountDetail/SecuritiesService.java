/*
 * Declares a paged HTTP GET for the securities of one account, called as a Kotlin suspend function
 * that yields the raw Retrofit Response. The account number is a path segment, and offset and
 * limit go in the query string.
 */
package de.talrato.c24.base.data.accountDetail;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata
public interface SecuritiesService {
    /**
     * The logged form of the URL shows {secret} where the account number would be. With offset 0
     * and limit 20 the request path is .../securities/{accountNumber}/?offset=0&limit=20.
     */
    @SkipUrlLogging(safeUrl = "api/user/me/securities/{secret}/")
    @ErrorHandling
    @GET("api/user/me/securities/{accountNumber}/")
    @Nullable
    Object requestSecurities(@Header("Authorization") @NotNull String authorization, @Path("accountNumber") @NotNull String accountNumber, @Query("offset") int offset, @Query("limit") int limit, @NotNull Continuation<? super Response<SecuritiesResponse>> continuation);
}
