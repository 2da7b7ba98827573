/*
 * Handles toolbar events for the monthly interest screen. Back and close both pop the navigation
 * stack through the view model's navigation delegate, while info and search are ignored.
 */
package de.talrato.c24.account.pages.interestCenter.month;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class InterestCenterMonthToolbarListener implements C24ToolbarView.ToolbarListener {

    public final InterestCenterMonthFragment fragment;

    public InterestCenterMonthToolbarListener(
            InterestCenterMonthFragment interestCenterMonthFragment) {

        this.fragment = interestCenterMonthFragment;
    }

    @Override
    public final void onBackClicked() {

        // Back goes through close, so both buttons leave the screen the same way.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {

        // Only the navigation delegate is supplied; the other four arguments are left null or
        // false.
        NavigationUtils2.popBackStackTo(fragment.getViewModel().getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override
    public final void onInfoCLicked() {

    }

    @Override
    public final void onSearchClicked() {

    }
}
