/*
 * Declares the Retrofit calls of the notification center: the paged listing, the unopened count,
 * the seen, archived and mark-all-as-read patches, marking one notification opened, and fetching
 * one content page. Every call takes the complete Authorization header value from its caller and
 * returns the raw Response, so status checks and body reading happen where it is called.
 */
package de.talrato.c24.platform.pages.notificationcenter.data

import de.talrato.c24.base.crashreporting.annotations.SkipUrlLogging
import de.talrato.c24.base.network.annotations.ErrorHandling
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationCenterService {
    /**
     * The page number is sent as the query parameter page, for example page=2. The reply is typed
     * as a plain list, with no total or next-page field.
     */
    @GET("api/appservice/user/notifications/")
    @SkipUrlLogging(safeUrl = "api/appservice/user/notifications/")
    @ErrorHandling
    suspend fun getNotifications(
        @Header("Authorization") token: String,
        @Query("page") pageNumber: Int,
    ): Response<List<NotificationCenterNotificationDto>>

    @GET("api/appservice/user/notifications/unopened/")
    @SkipUrlLogging(safeUrl = "api/appservice/user/notifications/unopened/")
    @ErrorHandling
    suspend fun getUnopenedNotificationsCount(
        @Header("Authorization") bearerToken: String,
    ): Response<GetUnopenedNotificationsResponse>

    /**
     * The body names the notifications to mark seen. The reply is typed as Unit, so its body is
     * not read.
     */
    @SkipUrlLogging(safeUrl = "api/appservice/user/notifications/seen/")
    @PATCH("api/appservice/user/notifications/seen/")
    suspend fun patchNotificationsSeen(
        @Header("Authorization") headers: String,
        @Body body: PatchNotificationsSeenBody,
    ): Response<Unit>

    /**
     * Archives the notifications with the given ids; like the seen patch, the call carries no body
     * in its reply.
     */
    @SkipUrlLogging(safeUrl = "api/appservice/user/notifications/archived/")
    @PATCH("api/appservice/user/notifications/archived/")
    suspend fun patchNotificationsArchived(
        @Header("Authorization") headers: String,
        @Body body: PatchNotificationsArchivedBody,
    ): Response<Unit>

    /**
     * Sends no body and no ids, only the Authorization header.
     */
    @SkipUrlLogging(safeUrl = "api/appservice/user/notifications/mark-all-as-read/")
    @PATCH("api/appservice/user/notifications/mark-all-as-read/")
    suspend fun patchNotificationsMarkAllAsRead(
        @Header("Authorization") bearerToken: String,
    ): Response<Unit>

    /**
     * The uuid fills {notificationUuid} in the request path, while the safeUrl names that segment
     * {secret}. The reply is parsed as a single NotificationCenterNotificationDto, the same type
     * the listing returns for each element.
     */
    @SkipUrlLogging(safeUrl = "api/appservice/user/notification/{secret}/opened/")
    @PATCH("api/appservice/user/notification/{notificationUuid}/opened/")
    suspend fun patchNotificationOpened(
        @Header("Authorization") bearerToken: String,
        @Path("notificationUuid") notificationUuid: String,
    ): Response<NotificationCenterNotificationDto>

    /**
     * pageId fills {id} in the path, and the safeUrl shows {secret} there. The path lies under
     * content_pages rather than under user notifications.
     */
    @SkipUrlLogging(safeUrl = "api/appservice/content_pages/{secret}/")
    @GET("api/appservice/content_pages/{id}/")
    suspend fun getSinglePageContent(
        @Header("Authorization") bearerToken: String,
        @Path("id") pageId: String,
    ): Response<SinglePageContentDto>
}
