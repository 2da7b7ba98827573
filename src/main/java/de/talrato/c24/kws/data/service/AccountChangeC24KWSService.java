/*
 * Declares two Retrofit endpoints as Kotlin suspend functions, marked by the trailing Continuation
 * parameter. One GETs a list of process DTOs, and the other POSTs a deeplink request and gets back
 * a deeplink response. Each call puts the caller's string into the Authorization header as given.
 * The result comes back wrapped in a Retrofit Response, so callers must check the status code and
 * body themselves.
 */
package de.talrato.c24.kws.data.service;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.kws.data.network.AccountChangeC24KWSDeeplinkRequest;
import de.talrato.c24.kws.data.network.AccountChangeC24KWSDeeplinkResponse;
import de.talrato.c24.kws.data.network.AccountChangeC24KWSProcessDto;

import java.util.List;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

@Metadata
public interface AccountChangeC24KWSService {
    /**
     * The safeUrl value matches the request path exactly, so a change to one path should be made
     * in both annotations.
     */
    @NotNull
    @SkipUrlLogging(safeUrl = "api/c24kws/processes/")
    @GET("api/c24kws/processes/")
    Object requestCheck24KwsProcesses(
        @NotNull @Header("Authorization") String str,
        @NotNull Continuation<? super Response<List<AccountChangeC24KWSProcessDto>>> continuation
    );

    /**
     * The request object is written as the POST body by the converter configured on the Retrofit
     * instance; this interface sets no content type of its own.
     */
    @NotNull
    @SkipUrlLogging(safeUrl = "api/c24kws/webview/")
    @POST("api/c24kws/webview/")
    Object requestCheck24KwsWebview(
        @NotNull @Header("Authorization") String str,
        @NotNull @Body AccountChangeC24KWSDeeplinkRequest accountChangeC24KWSDeeplinkRequest,
        @NotNull Continuation<? super Response<AccountChangeC24KWSDeeplinkResponse>> continuation
    );
}
