/*
 * Declares the calls a notification list view handles: opening a deep link with a Context,
 * retrying, showing a list of notifications and going back.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel;

import android.content.Context;

import java.util.List;

@kotlin.Metadata
public interface NotificationListView {
    void openDeeplink(Context context, String str);

    void onRetry();

    void showNotifications(List notifications);

    void onBackPressed();
}
