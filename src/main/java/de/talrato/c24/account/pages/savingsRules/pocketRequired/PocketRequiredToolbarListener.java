/*
 * Handles toolbar presses on the pocket-required savings rule screen. Back is routed to close,
 * close pops the back stack through the fragment's view model, and search and info are no-ops.
 */
package de.talrato.c24.account.pages.savingsRules.pocketRequired;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class PocketRequiredToolbarListener implements C24ToolbarView.ToolbarListener {
    public final SavingsRulePocketRequiredFragment fragment;

    public PocketRequiredToolbarListener(SavingsRulePocketRequiredFragment savingsRulePocketRequiredFragment) {
        this.fragment = savingsRulePocketRequiredFragment;
    }

    @Override
    public void onBackClicked() {
        onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        // Passes the view model's navigation delegate to the default-argument form of
        // popBackStackTo, with null, false, null, null and 15 as they stand.
        NavigationUtils2.popBackStackTo$default(fragment.getViewModel().getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override
    public void onSearchClicked() {
    }

    @Override
    public void onInfoCLicked() {
    }
}
