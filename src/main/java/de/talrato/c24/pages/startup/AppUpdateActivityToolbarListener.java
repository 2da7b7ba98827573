/*
 * Toolbar listener for the app update activity. Back and close both postpone the update through
 * the view model from getStartViewModel(), while info and search clicks do nothing.
 */
package de.talrato.c24.pages.startup;

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class AppUpdateActivityToolbarListener implements C24ToolbarView.ToolbarListener {
    public final AppUpdateNotificationActivity activity;

    public AppUpdateActivityToolbarListener(AppUpdateNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackClicked() {
        // Routing back through close keeps both paths identical.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        activity.getStartViewModel().postponeUpdate();
    }

    @Override
    public final void onInfoCLicked() {}

    @Override
    public final void onSearchClicked() {}
}
