/*
 * Declares the suspending Retrofit calls that the notification center makes against the app
 * service API, each sending the caller's Authorization header. Read calls return the parsed body
 * wrapped in Response. The PATCH calls return either no body or the updated notification. Each
 * call carries its own SkipUrlLogging form of its URL.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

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
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Metadata
public interface NotificationCenterService {
    /**
     * The page number is sent as the page query parameter, and the response is the list of
     * notification DTOs for that page. Only this call and the unopened count carry ErrorHandling.
     */
    @GET("api/appservice/user/notifications/")
    @SkipUrlLogging(safeUrl = "api/appservice/user/notifications/")
    @ErrorHandling
    @Nullable
    Object getNotifications(@Header("Authorization") @NotNull String bearerToken,
                            @Query("page") int page,
                            @NotNull Continuation<? super Response<List<NotificationCenterNotificationDto>>> continuation);

    /**
     * Returns the number of unopened notifications wrapped in GetUnopenedNotificationsResponse.
     */
    @GET("api/appservice/user/notifications/unopened/")
    @SkipUrlLogging(safeUrl = "api/appservice/user/notifications/unopened/")
    @ErrorHandling
    @Nullable
    Object getUnopenedNotificationsCount(@Header("Authorization") @NotNull String bearerToken,
                                         @NotNull Continuation<? super Response<GetUnopenedNotificationsResponse>> continuation);

    /**
     * Sends the seen notifications as a PatchNotificationsSeenBody. The response body is Unit, so
     * success shows only in the status.
     */
    @SkipUrlLogging(safeUrl = "api/appservice/user/notifications/seen/")
    @PATCH("api/appservice/user/notifications/seen/")
    @Nullable
    Object patchNotificationsSeen(@Header("Authorization") @NotNull String bearerToken,
                                  @Body @NotNull PatchNotificationsSeenBody patchNotificationsSeenBody,
                                  @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * Takes no body and returns Unit, so only the status tells whether the server marked
     * everything read.
     */
    @SkipUrlLogging(safeUrl = "api/appservice/user/notifications/mark-all-as-read/")
    @PATCH("api/appservice/user/notifications/mark-all-as-read/")
    @Nullable
    Object patchNotificationsMarkAllAsRead(@Header("Authorization") @NotNull String bearerToken,
                                           @NotNull Continuation<? super Response<Unit>> continuation);

    /**
     * The uuid fills the notificationUuid path segment. The logging form uses a different
     * placeholder, so the uuid does not appear in that form.
     */
    @SkipUrlLogging(safeUrl = "api/appservice/user/notification/{secret}/opened/")
    @PATCH("api/appservice/user/notification/{notificationUuid}/opened/")
    @Nullable
    Object patchNotificationOpened(@Header("Authorization") @NotNull String bearerToken,
                                   @Path("notificationUuid") @NotNull String notificationUuid,
                                   @NotNull Continuation<? super Response<NotificationCenterNotificationDto>> continuation);

    /**
     * Loads one content page whose id fills the id path segment and returns it as a
     * SinglePageContentDto; the logging form uses a different placeholder for the id.
     */
    @SkipUrlLogging(safeUrl = "api/appservice/content_pages/{secret}/")
    @GET("api/appservice/content_pages/{id}/")
    @Nullable
    Object getSinglePageContent(@Header("Authorization") @NotNull String bearerToken,
                                @Path("id") @NotNull String pageId,
                                @NotNull Continuation<? super Response<SinglePageContentDto>> continuation);
}
