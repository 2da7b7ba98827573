/*
 * Routes toolbar presses on the savings rule overview screen to that fragment's view model. Back
 * and close both end in the same navigation call, while search and info presses do nothing.
 */
package de.talrato.c24.account.pages.savingsRules.overview;

import de.talrato.c24.account.pages.savingsRules.overview.viewModel.NavigateBackToMoreAction;
import de.talrato.c24.account.pages.savingsRules.overview.viewModel.SavingsRuleOverviewViewModel;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class OverviewToolbarListener implements C24ToolbarView.ToolbarListener {
    public final SavingsRuleOverviewFragment fragment;

    public OverviewToolbarListener(SavingsRuleOverviewFragment savingsRuleOverviewFragment) {
        this.fragment = savingsRuleOverviewFragment;
    }

    @Override
    public void onBackClicked() {
        // Back reuses the close path, so both buttons navigate in exactly the same way.
        onCloseClicked();
    }

    @Override
    public void onCloseClicked() {
        final SavingsRuleOverviewViewModel value = fragment.getViewModel();
        // The NavigateBackToMoreAction is built on the same view model and passed to the delegate
        // as the alternative to popping to the previous entry.
        value.getNavigationDelegate().popBackStackToPreviousEntryOrElse(new NavigateBackToMoreAction(value));
    }

    @Override
    public void onSearchClicked() {
    }

    @Override
    public void onInfoCLicked() {
    }
}
