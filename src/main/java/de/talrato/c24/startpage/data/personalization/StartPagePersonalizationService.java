/*
 * Retrofit interface for two server-side settings, the account order and the quick action order.
 * Each setting has a GET and a PATCH on the same relative path, and the caller passes the
 * Authorization header value on every call. The trailing Continuation lets Kotlin callers use each
 * method as a suspend function that yields a Retrofit Response, so the caller can check the HTTP
 * status and body. Each path is also given to @SkipUrlLogging as its safe URL.
 */
package de.talrato.c24.startpage.data.personalization;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;

@Metadata
public interface StartPagePersonalizationService {
  /*
   * ACCOUNT ORDER:
   * ------------------------------
   */
  @SkipUrlLogging(safeUrl = "api/appstorage/customAccountOrder/")
  @GET("api/appstorage/customAccountOrder/")
  @NotNull
  Object getStartAccountOrder(@NotNull @Header("Authorization") String authToken,
                              @NotNull Continuation<? super Response<StartPageAccountOrderResponse>> continuation);

  @SkipUrlLogging(safeUrl = "api/appstorage/customAccountOrder/")
  @ErrorHandling
  @PATCH("api/appstorage/customAccountOrder/")
  @NotNull
  Object patchStartPageAccountOrder(@NotNull @Header("Authorization") String authToken,
                                    @Body @NotNull StartPageAccountOrderResponse accountOrderResponse,
                                    @NotNull Continuation<? super Response<StartPageAccountOrderResponse>> continuation);

  /*
   * QUICK ACTIONS
   * ------------------------------
   */
  @SkipUrlLogging(safeUrl = "api/appstorage/customQuickActionOrder/")
  @GET("api/appstorage/customQuickActionOrder/")
  @NotNull
  Object getStartPageQuickActions(@NotNull @Header("Authorization") String authToken,
                                  @NotNull Continuation<? super Response<StartPageQuickActionResponse>> continuation);

  @SkipUrlLogging(safeUrl = "api/appstorage/customQuickActionOrder/")
  @ErrorHandling
  @PATCH("api/appstorage/customQuickActionOrder/")
  @NotNull
  Object patchStartPageQuickActions(@NotNull @Header("Authorization") String authToken,
                                    @Body @NotNull StartPageQuickActionResponse quickActionResponse,
                                    @NotNull Continuation<? super Response<StartPageQuickActionResponse>> continuation);
}
