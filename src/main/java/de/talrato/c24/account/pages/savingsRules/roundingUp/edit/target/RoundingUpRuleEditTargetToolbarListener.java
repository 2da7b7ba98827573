/*
 * Handles toolbar presses on the target edit screen: back and close both pop the back stack
 * through the fragment view model's navigation delegate, while info and search presses are
 * ignored.
 */
package de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target;

import de.talrato.c24.account.pages.savingsRules.roundingUp.edit.target.viewModel.RoundingUpEditViewModel;
import de.talrato.c24.base.navigation.NavigationUtils2;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class RoundingUpRuleEditTargetToolbarListener implements C24ToolbarView.ToolbarListener {
    public final RoundingUpRuleEditTargetFragment fragment;

    public RoundingUpRuleEditTargetToolbarListener(RoundingUpRuleEditTargetFragment roundingUpRuleEditTargetFragment) {
        this.fragment = roundingUpRuleEditTargetFragment;
    }

    @Override
    public final void onBackClicked() {
        // Back delegates to close, so both buttons share one exit path and a change to it covers
        // both.
        onCloseClicked();
    }

    @Override
    public final void onCloseClicked() {
        // mask 15: all optional arguments take their defaults
        NavigationUtils2.popBackStackTo(this.fragment.getViewModel().getNavigationDelegate(), null, false, null, null, 15);
    }

    /**
     * Intentionally empty: info and search trigger nothing here.
     */
    @Override
    public final void onInfoCLicked() {
    }

    @Override
    public final void onSearchClicked() {
    }
}
