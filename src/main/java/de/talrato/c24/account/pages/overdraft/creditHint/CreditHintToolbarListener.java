/*
 * Handles toolbar events for the credit hint screen. Back and close both pop the navigation stack
 * through the view model's navigation delegate, while info and search are ignored.
 */
package de.talrato.c24.account.pages.overdraft.creditHint;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class CreditHintToolbarListener implements C24ToolbarView.ToolbarListener {

    public final CreditHintFragment fragment;

    public CreditHintToolbarListener(CreditHintFragment creditHintFragment) {

        this.fragment = creditHintFragment;
    }

    @Override
    public final void onBackClicked() {

        // Back goes through close, so both buttons leave the screen the same way.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {

        // The view model is read at click time. Only the delegate is passed, and the other four
        // arguments stay null or false.
        NavigationUtils2.popBackStackTo(fragment.getViewModel().getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override
    public final void onInfoCLicked() {

    }

    @Override
    public final void onSearchClicked() {

    }
}
