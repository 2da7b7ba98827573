/*
 * Handles toolbar events for the tracking settings screen: back and close both pop the back stack
 * through the fragment's navigation delegate, while search and info taps do nothing.
 */
package de.talrato.c24.pages.profile.settings.disableTracking;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class DisableTrackingToolbarListener implements C24ToolbarView.ToolbarListener {
    public final DisableTrackingFragment fragment;

    public DisableTrackingToolbarListener(DisableTrackingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onBackClicked() {
        this.onCloseClicked();
    }

    @Override
    public final void onSearchClicked() {
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onCloseClicked() {
        // Unlike the contract recognition listener, this pops through the navigation delegate
        // rather than a fragment method.
        NavigationUtils2.popBackStackTo$default(this.fragment.getNavigationDelegate(), null, false, null, null, 15);
    }
}
