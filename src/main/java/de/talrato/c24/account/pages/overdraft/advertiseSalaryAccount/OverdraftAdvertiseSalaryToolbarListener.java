/*
 * Handles toolbar events for the salary account overdraft screen. Back and close both pop the
 * navigation stack through the view model's navigation delegate, while info and search do nothing.
 */
package de.talrato.c24.account.pages.overdraft.advertiseSalaryAccount;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class OverdraftAdvertiseSalaryToolbarListener implements C24ToolbarView.ToolbarListener {

    public final OverdraftAdvertiseSalaryAccountFragment fragment;

    public OverdraftAdvertiseSalaryToolbarListener(
            OverdraftAdvertiseSalaryAccountFragment overdraftAdvertiseSalaryAccountFragment) {

        this.fragment = overdraftAdvertiseSalaryAccountFragment;
    }

    @Override
    public final void onBackClicked() {

        // Back goes through close, so both buttons leave the screen the same way.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {

        // The view model is read when the button is clicked. Only its navigation delegate is
        // passed, and the other four arguments stay null or false.
        NavigationUtils2.popBackStackTo(fragment.getViewModel().getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override
    public final void onInfoCLicked() {

    }

    @Override
    public final void onSearchClicked() {

    }
}
