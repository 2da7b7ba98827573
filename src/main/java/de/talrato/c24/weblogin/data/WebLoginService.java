/*
 * Retrofit interface for the three web login calls: start a login from a request body, fetch a
 * login's status by its uuid, and log out. Each call carries the caller's Authorization header
 * value and returns the raw Retrofit Response, so the caller checks status codes itself. Start and
 * status declare 400 as a handled status with crash reporting off; logout declares no
 * ErrorHandling.
 */
package de.talrato.c24.weblogin.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Each method is a Kotlin suspend function seen from Java, which is why it takes a Continuation as
 * its last parameter and returns Object instead of the Response.
 */
@Metadata
public interface WebLoginService {

    /**
     * Starte den Web Login.
     *
     * Der Web Login wird mit den im Body stehenden Informationen initalisiert.
     */
    @ErrorHandling(sentryReport = false, statusCodes = {400})
    @SkipUrlLogging(safeUrl = "api/web-login/start/")
    @Nullable
    @POST("api/web-login/start/")
    Object startWebLogin(@Header("Authorization") @NotNull String authorization, @Body @NotNull WebLoginStartRequest webLoginStartRequest, @NotNull Continuation<? super Response<WebLoginStartResponse>> continuation);

    /**
     * Ruft den aktuellen Status Eines Web Logins ab.
     *
     * @return Web Login Status
     */
    @ErrorHandling(sentryReport = false, statusCodes = {400})
    @SkipUrlLogging(safeUrl = "api/web-login/{secret}/status/")
    @Nullable
    @GET("api/web-login/{web_login_uuid}/status/")
    Object getWebLoginStatus(@Header("Authorization") @NotNull String authorization, @Path("web_login_uuid") @NotNull String webLoginUuid, @NotNull Continuation<? super Response<WebLoginStatusResponse>> continuation);

    /**
     * Web Logout
     *
     * Abmelden am Web Login.
     */
    @SkipUrlLogging(safeUrl = "api/web-login/logout/")
    @Nullable
    @POST("api/web-login/logout/")
    Object webLoginLogout(@Header("Authorization") @NotNull String authorization, @NotNull Continuation<? super Response<Unit>> continuation);
}
