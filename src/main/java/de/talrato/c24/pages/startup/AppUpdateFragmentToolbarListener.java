/*
 * Toolbar listener for the app update fragment. Back and close both call postponeUpdate on the
 * fragment's view model, and info and search clicks are ignored.
 */
package de.talrato.c24.pages.startup;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;
import de.talrato.c24.pages.startup.viewmodel.StartupViewModel;

public final class AppUpdateFragmentToolbarListener implements C24ToolbarView.ToolbarListener {
    public final AppUpdateNotificationFragment fragment;

    public AppUpdateFragmentToolbarListener(AppUpdateNotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        // Back reuses close, so changing close changes both.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        fragment.getViewModel().postponeUpdate();
    }

    @Override
    public final void onInfoCLicked() {}

    @Override
    public final void onSearchClicked() {}
}
