/*
 * Retrofit interface for the push notification API: fetching notifications, registering and
 * removing the device token, and reading and writing notification settings. Each method is a
 * suspending call returning a Response, so non-2xx replies come back as a Response rather than as
 * an exception.
 */
package de.talrato.c24.base.notifications.data;

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging;
import de.talrato.c24.base.network.annotations.ErrorHandling;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

@Metadata
public interface NotificationService {

  @Nullable
  @SkipUrlLogging(safeUrl = "api/pushnotifications/")
  @POST("api/pushnotifications/")
  @ErrorHandling
  Object getPushNotificationList(
          @NotNull @Header("Authorization") String authToken,
          @NotNull @Body PostNotificationRequest postNotificationRequest,
          @NotNull Continuation<? super Response<List<PostNotificationResponse>>> continuation);

  /**
   * Sends no Authorization header, unlike the list call; its safeUrl puts {secret} in place of the
   * message uuid path segment.
   */
  @POST("api/pushnotifications/{messageUuid}/")
  @SkipUrlLogging(safeUrl = "api/pushnotifications/{secret}/")
  @Nullable
  @ErrorHandling
  Object getPushNotification(
          @NotNull @Path("messageUuid") String messageUuid,
          @NotNull @Body PostNotificationRequest postNotificationRequest,
          @NotNull Continuation<? super Response<PostNotificationResponse>> continuation);

  /**
   * PUT carrying the token in the body and, unlike the delete call, taking no Authorization header
   * argument.
   */
  @PUT("api/user/me/devicetoken/")
  @SkipUrlLogging(safeUrl = "api/user/me/devicetoken/")
  @ErrorHandling
  @Nullable
  Object putDeviceToken(
      @NotNull @Body PutDeviceTokenRequest putDeviceTokenRequest,
      @NotNull Continuation<? super Response<Unit>> continuation);

  @ErrorHandling
  @Nullable
  @SkipUrlLogging(safeUrl = "api/user/me/devicetoken/")
  @HTTP(method = "DELETE", hasBody = true, path = "api/user/me/devicetoken/")
  Object deleteDeviceToken(
      @NotNull @Header("Authorization") String token,
      @NotNull @Body DeleteDeviceTokenRequest request,
      @NotNull Continuation<? super Response<Unit>> continuation);

  /**
   * Posts settings using the PushNotificationsSettingsResponse type as the body, the same type the
   * GET below returns.
   */
  @POST("api/pushnotifications/settings/")
  @SkipUrlLogging(safeUrl = "api/pushnotifications/settings/")
  @ErrorHandling
  @Nullable
  Object postPushNotificationSettings(
      @NotNull @Header("Authorization") String authToken,
      @NotNull @Body PushNotificationsSettingsResponse response,
      @NotNull Continuation<? super Response<Unit>> continuation);

  @GET("api/pushnotifications/settings/")
  @SkipUrlLogging(safeUrl = "api/pushnotifications/settings/")
  @ErrorHandling
  @Nullable
  Object getPushNotificationSettings(
      @NotNull @Header("Authorization") String authToken,
      @NotNull Continuation<? super Response<PushNotificationsSettingsResponse>> continuation);
}
