/*
 * Reacts to each emitted Unit by driving the notification-permission flow for a fragment. If the
 * permission is already granted, it asks the host's view model to reload the status. If the
 * fragment says a rationale should be shown, it starts a coroutine in the view model's scope to
 * show it. Otherwise it asks the host's launcher to request the permission.
 */
package de.talrato.c24.commonUiCompose.base.notifications;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import androidx.core.content.ContextCompat;

import de.talrato.c24.commonUiCompose.base.BaseComposeFragment;
import de.talrato.c24.commonUiCompose.base.notifications.PushNotificationsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowCollector;

public final class NotificationPermissionCollector implements FlowCollector<Unit> {
    public final BaseComposeFragment fragment;
    public final PermissionHost host;

    @Override
    public final Object emit(Unit unit, Continuation<? super Unit> continuation) {
        Context context = this.fragment.getContext();
        // A return of 0 is PERMISSION_GRANTED; a null context skips this branch and falls through
        // to the rationale check instead.
        if (context != null && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            this.host.getViewModel().loadNotificationStatus();
        } else if (this.fragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
            PushNotificationsViewModel viewModel = this.host.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowPermissionRationaleBlock(viewModel));
        } else {
            this.host.getPermissionLauncher().launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }

    public NotificationPermissionCollector(PermissionHost<?> permissionHost, BaseComposeFragment<?> baseComposeFragment) {
        this.host = permissionHost;
        this.fragment = baseComposeFragment;
    }
}
