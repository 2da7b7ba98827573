/*
 * Declares the Retrofit calls for push notifications: the message list, a single message, this
 * device's push token and the push settings. Each returns a Retrofit Response, so an HTTP error
 * code arrives as an unsuccessful response, while a network failure throws; PushTokenSync maps
 * both cases to ApiResult.
 */
package de.talrato.c24.base.notifications.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationService {
    @SkipUrlLogging(safeUrl = "api/pushnotifications/")
    @POST("api/pushnotifications/")
    @ErrorHandling
    suspend fun getPushNotificationList(
        @Header("Authorization") authToken: String,
        @Body postNotificationRequest: PostNotificationRequest,
    ): Response<List<PostNotificationResponse>>

    /**
     * Unlike the list call, this one takes no Authorization parameter; its safeUrl shows {secret}
     * where the message id stands in the path.
     */
    @POST("api/pushnotifications/{messageUuid}/")
    @SkipUrlLogging(safeUrl = "api/pushnotifications/{secret}/")
    @ErrorHandling
    suspend fun getPushNotification(
        @Path("messageUuid") messageUuid: String,
        @Body postNotificationRequest: PostNotificationRequest,
    ): Response<PostNotificationResponse>

    /**
     * sendSyncToken calls this with the platform "android", the FCM token and the user's token as
     * phoneNumber; this call has no Authorization parameter either.
     */
    @PUT("api/user/me/devicetoken/")
    @SkipUrlLogging(safeUrl = "api/user/me/devicetoken/")
    @ErrorHandling
    suspend fun putDeviceToken(
        @Body putDeviceTokenRequest: PutDeviceTokenRequest,
    ): Response<Unit>

    @ErrorHandling
    @SkipUrlLogging(safeUrl = "api/user/me/devicetoken/")
    @HTTP(method = "DELETE", hasBody = true, path = "api/user/me/devicetoken/")
    suspend fun deleteDeviceToken(
        @Header("Authorization") token: String,
        @Body request: DeleteDeviceTokenRequest,
    ): Response<Unit>

    @POST("api/pushnotifications/settings/")
    @SkipUrlLogging(safeUrl = "api/pushnotifications/settings/")
    @ErrorHandling
    suspend fun postPushNotificationSettings(
        @Header("Authorization") authToken: String,
        @Body response: PushNotificationsSettingsResponse,
    ): Response<Unit>

    @GET("api/pushnotifications/settings/")
    @SkipUrlLogging(safeUrl = "api/pushnotifications/settings/")
    @ErrorHandling
    suspend fun getPushNotificationSettings(
        @Header("Authorization") authToken: String,
    ): Response<PushNotificationsSettingsResponse>
}
