/*
 * Handles toolbar events for the debug log fragment. Back and close both pop the navigation back
 * stack through the fragment's navigation delegate, and the info and search buttons do nothing.
 */
package de.talrato.c24.pages.tracking;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class DebugLogToolbarListener implements C24ToolbarView.ToolbarListener {
    public final DebugLogFragment fragment;

    public DebugLogToolbarListener(DebugLogFragment debugLogFragment) {
        this.fragment = debugLogFragment;
    }

    @Override
    public final void onBackClicked() {
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        NavigationUtils2.popBackStackTo(this.fragment.getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
