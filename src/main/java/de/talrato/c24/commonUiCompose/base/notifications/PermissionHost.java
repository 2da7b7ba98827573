/*
 * Supplies what NotificationPermissionCollector needs: a view model to reload the status or show a
 * rationale, and a launcher to request the permission.
 */
package de.talrato.c24.commonUiCompose.base.notifications;

import androidx.activity.result.ActivityResultLauncher;

import de.talrato.c24.commonUiCompose.base.notifications.PushNotificationsViewModel;

import kotlin.Metadata;

@Metadata
public interface PermissionHost<T extends PushNotificationsViewModel> {
    PushNotificationsViewModel getViewModel();

    ActivityResultLauncher getPermissionLauncher();
}
