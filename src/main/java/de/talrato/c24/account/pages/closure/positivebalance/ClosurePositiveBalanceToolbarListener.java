/*
 * Toolbar callbacks for the positive-balance closure fragment. Back pops the fragment's navigation
 * stack, close hands off to the activity's back handling, and search and info do nothing.
 */
package de.talrato.c24.account.pages.closure.positivebalance;

import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class ClosurePositiveBalanceToolbarListener implements C24ToolbarView.ToolbarListener {

    public final ClosurePositiveBalanceFragment fragment;

    public ClosurePositiveBalanceToolbarListener(ClosurePositiveBalanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBackClicked() {
        // Set first, so the flag is already in place before navigation leaves this fragment.
        fragment.setCloseKeyboardOnDestroy(true);
        // The remaining arguments, including 15, are passed as fixed values.
        NavigationUtils2.popBackStackTo(fragment.getNavigationDelegate(), null, false, null, null, 15);
    }

    @Override
    public void onCloseClicked() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        fragment.requireActivity().onBackPressed();
    }

    @Override
    public void onSearchClicked() {
    }

    @Override
    public void onInfoCLicked() {
    }
}
