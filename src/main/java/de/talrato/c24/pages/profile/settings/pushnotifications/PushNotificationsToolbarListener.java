/*
 * Handles toolbar taps for the push-notification settings fragment. Back and close both call
 * popBackStackToPreviousEntryOrElse on the view model's navigation delegate, passing a
 * NavigateBackHandler built on that same view model. Info and search do nothing.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.NavigateBackHandler;
import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.PushNotificationSettingsViewModel;

public final class PushNotificationsToolbarListener implements C24ToolbarView.ToolbarListener {
    public final PushNotificationsFragment fragment;

    @Override
    public final void onBackClicked() {
        // Back goes through the close path, so both buttons share one navigation route.
        this.onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // The view model is read once here so that the handler and the navigation delegate come
        // from the same instance.
        PushNotificationSettingsViewModel viewModel = this.fragment.getViewModel();
        // A new handler is created on each tap and bound to the view model read just above.
        NavigateBackHandler navigateBackHandler = new NavigateBackHandler(viewModel);
        viewModel.getNavigationDelegate().popBackStackToPreviousEntryOrElse(navigateBackHandler);
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }

    public PushNotificationsToolbarListener(PushNotificationsFragment fragment) {
        this.fragment = fragment;
    }
}
