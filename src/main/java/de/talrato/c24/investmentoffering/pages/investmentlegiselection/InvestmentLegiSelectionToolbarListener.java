/*
 * Sends the legi selection fragment's toolbar presses to its view model's navigation delegate and
 * then hides the keyboard.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.toolbar.C24ToolbarView;

public final class InvestmentLegiSelectionToolbarListener implements C24ToolbarView.ToolbarListener {

    public final InvestmentLegiSelectionFragment fragment;

    public InvestmentLegiSelectionToolbarListener(InvestmentLegiSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCloseClicked() {
        InvestmentLegiSelectionFragment investmentLegiSelectionFragment = this.fragment;
        // Pops back to the relegi summary destination with the inclusive flag off, so it can leave
        // several pages at once but keeps that summary on the stack.
        investmentLegiSelectionFragment.getViewModel().getInvestmentOfferingNavigationDelegate().popBackStack(R.id.investmentOfferingRelegiSummaryFragment, false, null, null);
        // Both navigating handlers close the keyboard only after the pop has been requested.
        investmentLegiSelectionFragment.closeKeyboard();

    }

    @Override
    public final void onBackClicked() {
        InvestmentLegiSelectionFragment investmentLegiSelectionFragment = this.fragment;
        // Pops this page itself (inclusive), without arguments or a fallback.
        investmentLegiSelectionFragment.getViewModel().getInvestmentOfferingNavigationDelegate().popBackStack(null, true, null, null);
        investmentLegiSelectionFragment.closeKeyboard();
    }

    /**
     * Search and info presses are accepted but have no effect on this page.
     */
    @Override
    public final void onSearchClicked() {

    }

    @Override
    public final void onInfoCLicked() {

    }
}
