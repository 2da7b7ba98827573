/*
 * Declares two authenticated GET endpoints as Kotlin suspend functions: one yields a provider
 * status and one yields a service response. Each result is wrapped in a Retrofit Response, and the
 * caller supplies the full Authorization header value. Neither method depends on the other, so
 * they may be called in any order.
 */
package de.talrato.c24.kws.data.service;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.kws.data.network.AccountChangeServiceResponse;
import de.talrato.c24.kws.data.network.AccountChangeServiceStatus;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;

@Metadata
public interface AccountChangeService {
    @NotNull
    @SkipUrlLogging(safeUrl = "api/account/switchkit/change/provider/")
    @GET("api/account/switchkit/change/provider/")
    Object requestAccountChangeServiceProvider(
        @NotNull @Header("Authorization") String str,
        @NotNull Continuation<? super Response<AccountChangeServiceStatus>> continuation
    );

    /**
     * Uses the same header contract as the provider call above; a failed status comes back inside
     * the Response rather than as a thrown value.
     */
    @NotNull
    @SkipUrlLogging(safeUrl = "api/account/switchkit/change/service/")
    @GET("api/account/switchkit/change/service/")
    Object requestAccountChangeServiceLinks(
        @NotNull @Header("Authorization") String str,
        @NotNull Continuation<? super Response<AccountChangeServiceResponse>> continuation
    );
}
